/*
 * A DownloadTaskBase carrying the manager and the url, package, tuiaId and icon values, whose
 * onFinish is empty; a finished download leaves all state untouched.
 */
package h5.download;

import com.mediamain.android.base.download.IntegrateH5DownloadManager;

public class NoopInstallHandler extends DownloadTaskBase {
    public final IntegrateH5DownloadManager downloadManager;

    public NoopInstallHandler(IntegrateH5DownloadManager manager, String url, String urlPackage, String tuiaId, String icon) {
        super(url, urlPackage, tuiaId, icon);
        this.downloadManager = manager;
    }

    @Override
    public void onFinish(String tuia) {

    }
}
