/*
 * Singleton that starts OkDownload tasks into one storage directory and works out an app's
 * download status from shared preferences, the saved apk file and the installed package list. It
 * also posts a single notification that shows progress, an install prompt or an open prompt.
 * startDownload attaches a ProgressDownloadListener that feeds the caller's DownloadCallback. Each
 * notification calls loadBitmap, whose ImageLoader callback fills bitmapCache, so a later
 * notification for the same icon can show the loaded picture. The download switch is read only
 * inside getInstance.
 */
package h5.download;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.mediamain.android.R;
import com.mediamain.android.base.download.broadcast.NotificationBroadCast;
import com.mediamain.android.base.util.FoxBaseLogUtils;
import com.mediamain.android.base.util.FoxBaseSPUtils;
import com.mediamain.android.base.util.FoxBaseUtils;

import h5.util.NameUtils;
import h5.util.StorageUtils;
import h5.util.report.ExceptionReporter;
import imageloader.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class DownloadManager {
    /**
     * Created lazily in getInstance. It is volatile so that the double-checked locking there hands
     * other threads a fully built object.
     */
    public static volatile DownloadManager instance;
    /**
     * Set from preferences, defaulting to true, only when getInstance creates the singleton. Until
     * then it is false, so an instance built through the public constructor before getInstance
     * runs makes startDownload return null.
     */
    public static boolean downloadSupported;
    /**
     * Maps an icon url to its loaded bitmap. BitmapLoadCallback fills it, and buildNotification
     * reads it as the large icon.
     */
    public final HashMap<String, Bitmap> bitmapCache;
    /**
     * Maps an icon url to its ImageLoader future. An entry stops loadBitmap from requesting the
     * same icon again; cancelDownload removes it.
     */
    public final HashMap<String, Future<Bitmap>> pendingBitmaps;
    public final String downloadDir;

    public DownloadManager() {
        bitmapCache = new HashMap<>(10);
        pendingBitmaps = new HashMap<>(10);
        // Every task built by startDownload writes into this directory, under the caller's file
        // name.
        downloadDir = StorageUtils.getDirPath("tm");
    }

    /**
     * Static bridge that DelayedDownloadTask uses to reach the instance method.
     */
    public static NotificationManagerCompat buildNotification(DownloadManager manager, String url, String title, String icon, int progress, boolean installed, String tuiaId, boolean downloading) {
        return manager.buildNotification(url, title, icon, progress, installed, tuiaId, downloading);
    }

    /**
     * Static accessor that BitmapLoadCallback uses to store loaded icons.
     */
    public static HashMap<String, Bitmap> getBitmapCache(DownloadManager manager) {
        return manager.bitmapCache;
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                    // The flag is read once, together with the instance creation, so a later
                    // change to the preference is not seen by this field.
                    downloadSupported = FoxBaseSPUtils.getInstance().getBoolean("tuia_sdk_isSupportDownload", true);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to getDownloadStatus2. packageName serves as the preferences key and as the source
     * of the apk file name, while url is the value matched against installed package names.
     */
    public DownloadStatus getDownloadStatus(String packageName, String url, boolean isPause) {
        return getDownloadStatus2(packageName, url, isPause);
    }

    /**
     * Same as buildNotification. Progress below 100 shows a bar, exactly 100 the install prompt
     * and above 100 the open prompt. Passing downloading false cancels notification 1 instead of
     * posting it.
     */
    public NotificationManagerCompat showNotification(String url, String title, String icon, int progress, boolean installed, String tuiaId, boolean downloading) {
        return buildNotification(url, title, icon, progress, installed, tuiaId, downloading);
    }

    /**
     * The key is looked up in pendingBitmaps, so it must be an icon url: the pending image load is
     * interrupted and forgotten, and an unknown key is ignored.
     */
    public void cancelDownload(String url) {
        if (pendingBitmaps.containsKey(url)) {
            pendingBitmaps.get(url).cancel(true);
            pendingBitmaps.remove(url);
        }
    }

    /**
     * Start the download of a file
     *
     * @param url              下载地址
     * @param fileName         下载的文件名称
     * @param icon             下载完成通知栏的图标地址
     * @param supportBreakpoint 文件已下载完成时是否跳过下载
     * @param priority         任务优先级
     * @param callback         下载回调接口
     * @return 下载任务，不支持下载或参数为空时返回 null
     */
    public DownloadTask startDownload(String url, String fileName, String icon, boolean supportBreakpoint, int priority, DownloadCallback callback) {
        // Downloads can be turned off through the preference read in getInstance; in that case
        // nothing is enqueued.
        if (!downloadSupported) {
            FoxBaseLogUtils.d("Current setting not support download");
            return null;
        }
        // A null or empty url or file name returns null with nothing enqueued.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        // With supportBreakpoint true, OkDownload ends the task at once if the file is already
        // complete.
        DownloadTask task = new DownloadTask.Builder(url, downloadDir, fileName)
                .setMinIntervalMillisCallbackProcess(50) // 进度回调的最小时间间隔
                .setPassIfAlreadyCompleted(supportBreakpoint)
                .setPriority(priority)
                .build();
        // Enqueued asynchronously. The listener relays start, progress and end events to callback,
        // and a null callback makes it ignore all of them.
        task.enqueue(new ProgressDownloadListener(this, callback, url, icon));
        return task;
    }

    /**
     * The checks run in this order. A missing app gives DOWNLOAD_FAIL, and a package installed
     * under the name url gives INSTALLED. With no preferences entry under packageName, the apk
     * file decides between UN_INSTALL and UN_DOWNLOAD. Otherwise a recorded download is
     * STOP_DOWNLOAD or DOWNLOADING, depending on isPause, unless OkDownload has lost its
     * breakpoint.
     */
    public final DownloadStatus getDownloadStatus2(String packageName, String url, boolean isPause) {
        try {
            Application app = FoxBaseUtils.getApp();
            if (app == null) {
                return DownloadStatus.DOWNLOAD_FAIL;
            }
            if (isPackageInstalled(app, url)) {
                //已安装该应用
                return DownloadStatus.INSTALLED;
            } else if (!FoxBaseSPUtils.getInstance().containsKey(packageName)) {
                // The file name is the encoded packageName plus a fixed suffix, in the same
                // storage area that startDownload uses. A file present here is treated as fully
                // downloaded.
                File apkFile = StorageUtils.getFile("tm", NameUtils.encode(packageName) + "tm.apk");
                if (apkFile != null && apkFile.exists()) {
                    //已下载完成
                    return DownloadStatus.UN_INSTALL;
                } else {
                    //没有下载该应用
                    return DownloadStatus.UN_DOWNLOAD;
                }
            } else {
                //正在下载该应用
                String downloadInfo = FoxBaseSPUtils.getInstance().getString(packageName, "");
                // An empty entry skips the breakpoint check and falls through to the paused or
                // downloading result.
                if (!TextUtils.isEmpty(downloadInfo)) {
                    // The entry is comma separated, with the breakpoint id in the second field;
                    // for example, "x,42" looks up id 42. An entry without a comma skips the
                    // lookup.
                    String[] values = downloadInfo.split(",");
                    if (values != null && values.length > 1) {
                        BreakpointInfo info = OkDownload.with().breakpointStore().get(Integer.parseInt(values[1]));
                        // OkDownload keeps no progress for that id, so the app is reported as not
                        // downloaded even though the preferences key exists.
                        if (info == null) {
                            return DownloadStatus.UN_DOWNLOAD;
                        }
                    }
                }
                if (isPause) {
                    return DownloadStatus.STOP_DOWNLOAD;
                }
                return DownloadStatus.DOWNLOADING;
            }
        } catch (Exception e) {
            // This also covers a second field that is not an integer, which makes parseInt throw.
            return DownloadStatus.DOWNLOAD_FAIL;
        }
    }

    /**
     * Builds one notification whose content depends on progress and whose tap sends a broadcast to
     * NotificationBroadCast with url, title (as packageName), icon and tuiaId. It then posts the
     * notification under id 1, or cancels id 1. It returns the compat manager, or null after
     * reporting any exception.
     */
    public final NotificationManagerCompat buildNotification(String url, String title, String icon, int progress, boolean installed, String tuiaId, boolean downloading) {
        try {
            int downloadIcon = R.drawable.fox_notification_download;
            ContextWrapper context = FoxBaseUtils.getApp();
            Intent intent = new Intent(context, NotificationBroadCast.class);
            intent.putExtra("url", url);
            intent.putExtra("packageName", title);
            intent.putExtra("icon", icon);
            intent.putExtra("tuiaId", tuiaId);

            // The request code is url.hashCode(), so calls with the same url share one
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras. A null url throws here
            // and ends in the catch.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                    url.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Starts the icon load if it has not been requested yet. If the load is still running,
            // this post falls back to the download drawable, and later posts use the cached
            // bitmap.
            loadBitmap(icon, context);
            Bitmap largeBitmap = null;
            if (bitmapCache.containsKey(icon)) {
                largeBitmap = bitmapCache.get(icon);
            }
            // Notification channels exist only from Android O on. Creating an existing channel id
            // again does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("channelId", "channelName", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("channelDescription");
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager manager = (NotificationManager) FoxBaseUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
            }

            // Before Android O the compat builder ignores the channel id.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "channelId");
            Notification notification;

            // Example: progress 37 shows a bar at 37 of 100, with the paused title when installed
            // is true. 100 shows the install prompt, and anything above 100 (callers pass 200)
            // shows the open prompt. Negative values also take this first branch.
            if (progress < 100) {
                notification = notificationBuilder
                        .setContentTitle(installed ? "暂停下载" : "正在下载")
                        .setSmallIcon(downloadIcon)
                        .setLargeIcon(largeBitmap == null ? BitmapFactory.decodeResource(context.getResources(), downloadIcon) : largeBitmap)
                        .setDefaults(0)
                        .setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimary))
                        .setCategory(NotificationCompat.CATEGORY_REMINDER)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{0})
                        .setSound(null)
                        .setProgress(100, progress, false)
                        .build();
            } else if (progress == 100) {
                // Unlike the progress branch, this one uses DEFAULT_ALL and has no progress bar.
                notification = notificationBuilder
                        .setContentTitle("立即安装")
                        .setContentText("点击领取福利")
                        .setSmallIcon(downloadIcon)
                        .setLargeIcon(largeBitmap == null ? BitmapFactory.decodeResource(context.getResources(), downloadIcon) : largeBitmap)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimary))
                        .setCategory(NotificationCompat.CATEGORY_REMINDER)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{0})
                        .setSound(null)
                        .build();
            } else {
                notification = notificationBuilder
                        .setContentTitle("立即打开")
                        .setContentText("点击领取福利")
                        .setSmallIcon(downloadIcon)
                        .setLargeIcon(largeBitmap == null ? BitmapFactory.decodeResource(context.getResources(), downloadIcon) : largeBitmap)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimary))
                        .setCategory(NotificationCompat.CATEGORY_REMINDER)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{0})
                        .setSound(null)
                        .build();
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context.getApplicationContext());
            // Every call uses id 1, so at most one download notification is visible and each post
            // replaces the previous one.
            if (downloading) {
                notificationManager.notify(1, notification);
            } else {
                // The notification just built is discarded, and whatever id 1 currently shows is
                // removed.
                notificationManager.cancel(1);
            }
            return notificationManager;
        } catch (Exception exception) {
            // Errors are reported and swallowed, so callers must handle a null result.
            ExceptionReporter.report(exception);
        }
        return null;
    }


    /**
     * Start the download Task,here provide two kinds of download mode
     *
     * @param task     download task
     * @param listener download callback
     * @param flag     1-enqueue (asynchronous);2-execute (synchronous)
     */
    public void startTask(@NonNull DownloadTask task, DownloadListener listener, int flag) {
        // Any flag value other than 1 or 2 leaves the task unstarted.
        if (flag == 1) {
            task.enqueue(listener);
        } else if (flag == 2) {
            task.execute(listener);
        }
    }

    /**
     * Requests each icon url once for as long as its future stays in pendingBitmaps. An empty icon
     * or a null context skips loading.
     */
    public final void loadBitmap(String icon, Context context) {
        if (!TextUtils.isEmpty(icon) && context != null) {
            if (!pendingBitmaps.containsKey(icon)) {
                // The callback stores the result in bitmapCache under the same icon key.
                Future<Bitmap> future = ImageLoader.getInstance().load(context, 0, icon, new BitmapLoadCallback(this, icon));
                pendingBitmaps.put(icon, future);
            }
        }
    }

    /**
     * Results of getDownloadStatus2. DOWNLOAD_FAIL also covers a missing application context and
     * any exception during the check.
     */
    public enum DownloadStatus {
        UN_DOWNLOAD, DOWNLOADING/**下载中**/, UN_INSTALL/**未安装**/, INSTALLED/**已安装**/, STOP_DOWNLOAD, DOWNLOAD_FAIL
    }

    /**
     * Scans every installed package for an exact name match. A null or empty name returns false.
     */
    public final boolean isPackageInstalled(Context context, String packagename) {
        if (TextUtils.isEmpty(packagename)) {
            return false;
        }
        // Flags 0 request only basic package info, which is enough to read packageName.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (packagename.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }
}
