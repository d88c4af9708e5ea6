/*
 * Reacts to a finished APK download on the settings screen by launching the system package
 * installer for the file, or by routing the user to the install-unknown-apps permission screen
 * when this app may not yet request installs. Only onComplete acts; the start, progress and
 * failure callbacks are empty. The permission dialog gets a SettingPermissionDialogListener that
 * reads this listener's activity field back, so that field is the shared link between the two.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.view.activity.SettingActivity;

import java.io.File;

import org.jetbrains.annotations.Nullable;

import app.ads.DialogHelper;
import app.api.DownloadManager;

public final class ApkDownloadListener implements DownloadManager.DownloadListener {
   /**
    * Screen that owns the download; SettingPermissionDialogListener also reads it to open the
    * permission settings.
    */
   public final SettingActivity activity;

   @Override
   public void onFailure() {
   }

   @Override
   public void onProgress(@Nullable String path, long current, long total, int progress) {
   }

   @Override
   public void onStart(@Nullable String path, long total) {
   }

   public ApkDownloadListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onComplete(@Nullable String path, @Nullable String url, long total) {
      File file = new File(path);
      // The gate applies only on Android 8.0 (API 26) and up when the app also targets API 26 or
      // higher; older devices or older targets skip straight to the install intent.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O && !this.activity.getPackageManager().canRequestPackageInstalls()) {
         // Ask the user to grant the install permission first
         DialogHelper.showDialog(this.activity, "提示", "没有安装权限", "返回", "打开权限", null, new SettingPermissionDialogListener(this));
      } else {
         try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".walker_fileprovider", file);
               // Grants the installer read access to the content URI.
               intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               intent.setDataAndType(uri, "application/vnd.android.package-archive");
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O && !this.activity.getPackageManager().canRequestPackageInstalls()) {
                  Toast.makeText(MyApplication.appContext, "没有安装权限", Toast.LENGTH_SHORT).show();
                  return;
               }
            } else {
               // Before Android 7.0 the installer still accepts the plain file URI.
               intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any exception from resolving the URI or starting the installer is caught below and
            // dropped.
            this.activity.getApplicationContext().startActivity(intent);
         } catch (Exception e) {
         }
      }

   }
}
