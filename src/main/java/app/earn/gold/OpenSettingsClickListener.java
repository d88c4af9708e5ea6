/*
 * Click handler that opens SettingActivity from the fragment.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.SettingActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
   public final MineFragment mineFragment;

   public OpenSettingsClickListener(MineFragment mineFragment) {
      this.mineFragment = mineFragment;
   }
   @Override
   public final void onClick(View view) {
      // Fragment.startActivity throws if the fragment is not attached to an activity.
      Intent intent = new Intent(this.mineFragment.getContext(), SettingActivity.class);
      this.mineFragment.startActivity(intent);
   }

}
