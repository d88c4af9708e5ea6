// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk): the listener for an app download started
// from an ad. The stand-in downloads nothing; a reward video's download button reports started and
// finished.
package com.wannuosili.sdk;

public interface WNAdDownloadListener {
    void onDownloadStarted(long id, String url, String path);

    void onDownloadFailed(String url, String path);

    void onDownloadFinished(long id, String url, String path);
}
