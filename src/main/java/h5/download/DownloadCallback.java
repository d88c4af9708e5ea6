/*
 * Hooks that a caller passes to startDownload; isCancelled is polled on every progress event.
 */
package h5.download;

public interface DownloadCallback {
    void onStart();

    void onProgress(float progress);

    void onComplete();

    boolean isCancelled();
}
