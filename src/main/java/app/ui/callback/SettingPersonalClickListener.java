package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.PersonalActivity;
import com.jalrarix.walke.view.activity.SettingActivity;

/**
 * Opens PersonalActivity from the settings screen on click, with no extras, using the settings
 * activity as the launching context.
 */
public final class SettingPersonalClickListener implements View.OnClickListener {
   public final SettingActivity activity;

   public SettingPersonalClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, PersonalActivity.class);
      this.activity.startActivity(intent);
   }
}
