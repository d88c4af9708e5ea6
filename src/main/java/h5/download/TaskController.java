/*
 * Download task handle: the runnables here start or pause it, and read its progress, state, url,
 * package name and icon for notifications.
 */
package h5.download;

public interface TaskController {
    void start();

    void setProgress(int progress);

    void setResult(boolean success, String text);

    void pause();

    void setStatus(int status);

    void cancel();

    float getProgress();

    boolean isRunning();

    boolean isInstalled();

    String getUrl();

    String getPackageName();

    String getIcon();
}
