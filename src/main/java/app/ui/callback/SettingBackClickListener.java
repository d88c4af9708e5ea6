package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.SettingActivity;

/**
 * Closes the settings screen when its back view is clicked, returning to whichever activity lies
 * below it.
 */
public final class SettingBackClickListener implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingBackClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
