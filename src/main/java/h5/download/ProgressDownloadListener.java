/*
 * OkDownload listener created by DownloadManager.startDownload. It turns byte offsets into a
 * percent and forwards start, progress and end events to a DownloadCallback. On each progress
 * event it also polls isCancelled: a cancelled caller stops the OkDownload task, and
 * DelayedDownloadTask posts a notification at the reached percent 500 ms later. With a null
 * callback every event is ignored.
 */
package h5.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.mediamain.android.base.util.FoxBaseThreadUtils;

import java.util.concurrent.TimeUnit;

public class ProgressDownloadListener extends DownloadListener1 {
    public final DownloadManager manager;
    public final DownloadCallback callback;
    public final String url;
    public final String icon;

    public ProgressDownloadListener(DownloadManager manager, DownloadCallback callback, String url, String icon) {
        this.manager = manager;
        this.callback = callback;
        this.url = url;
        this.icon = icon;
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        if (callback == null) {
            return;
        }
        // Percent of bytes received, e.g. 512 of 2048 bytes gives 25.0. An unknown length (0)
        // gives 0.
        float progress = totalLength > 0 ? ((float) currentOffset * 100 / totalLength) : 0;
        // Cancellation is noticed only here. A task therefore stops at the first progress event
        // after the caller marks it cancelled, and that event's percent never reaches onProgress.
        if (callback.isCancelled()) {
            task.cancel();
            DelayedDownloadTask downloadTask = new DelayedDownloadTask(this, progress);
            // The notification is posted from the delayed background task, not from this download
            // callback.
            FoxBaseThreadUtils.executeBySingleWithDelay(downloadTask, 500, TimeUnit.MILLISECONDS);
        } else {
            callback.onProgress(progress);
        }
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
        // This runs for every end cause, including cancel and error. The callback must check its
        // own stored progress to recognise a finished download, as StatsDownloadCallback does.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

    }
}
