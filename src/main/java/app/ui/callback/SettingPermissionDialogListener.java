package app.ui.callback;

import com.jalrarix.walke.view.activity.SettingActivity;

import app.ui.dialog.CommonDialog;

/**
 * Click handler that ApkDownloadListener passes to the install-permission dialog; it asks the
 * settings activity to open the unknown-app-sources settings for itself.
 */
public final class SettingPermissionDialogListener implements CommonDialog.DialogClickListener {
   public final ApkDownloadListener downloadListener;

   public SettingPermissionDialogListener(ApkDownloadListener downloadListener) {
      this.downloadListener = downloadListener;
   }

   @Override
   public final void onClick() {
      SettingActivity activity = this.downloadListener.activity;
      activity.openUnknownAppSourcesSettings(activity);
   }
}
