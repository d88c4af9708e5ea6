/*
 * A DownloadTaskBase built from an IntegrateH5DownloadManager and the url, package, tuiaId and
 * icon values. Its onFinish is empty, so a finished download triggers no follow-up here.
 */
package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class NoopDownloadHandler extends DownloadTaskBase {
    public final IntegrateH5DownloadManager downloadManager;

    public NoopDownloadHandler(IntegrateH5DownloadManager manager, String url, String urlPackage, String tuiaId, String icon) {
        super(url, urlPackage, tuiaId, icon);
        this.downloadManager = manager;
    }

    @Override
    public void onFinish(String tuia) {

    }
}
