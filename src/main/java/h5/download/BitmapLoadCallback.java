/*
 * Receives the result of an image load started by DownloadManager.loadBitmap and stores the loaded
 * bitmap in that manager's bitmap cache under the icon key. A failed load leaves the cache
 * unchanged.
 */
package h5.download;

import android.graphics.Bitmap;

import imageloader.ImageLoader;

public class BitmapLoadCallback implements ImageLoader.Callback {
    public final DownloadManager manager;
    public final String key;

    public BitmapLoadCallback(DownloadManager manager, String icon) {
        this.manager = manager;
        this.key = icon;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onLoaded(Bitmap bitmap, String url) {
        DownloadManager.getBitmapCache(manager).put(key, bitmap);
    }
}
