/*
 * Click handler that opens ChooseLoginActicity through the fragment's own startActivity.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.ChooseLoginActicity;

public final class LoginActivityClickListener implements View.OnClickListener {
   public final MineFragment mineFragment;

   public LoginActivityClickListener(MineFragment mineFragment) {
      this.mineFragment = mineFragment;
   }
   @Override
   public final void onClick(View view) {
      // Fragment.startActivity throws if the fragment is not attached to an activity.
      Intent intent = new Intent(this.mineFragment.getContext(), ChooseLoginActicity.class);
      this.mineFragment.startActivity(intent);
   }

}
