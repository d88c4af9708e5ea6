/*
 * Click handler that opens ChooseLoginActicity through the fragment's context rather than through
 * the fragment itself.
 */
package app.earn.gold;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.ChooseLoginActicity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLaunchClickListener implements View.OnClickListener {

   public final MineFragment mineFragment;

   public LoginLaunchClickListener(MineFragment mineFragment) {
      this.mineFragment = mineFragment;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.mineFragment.getContext(), ChooseLoginActicity.class);
      Context context = this.mineFragment.getContext();
      // This throws when the fragment is detached and has no context.
      if(context == null) {
         Intrinsics.throwNpe();
      }

      // The same context that built the intent above is used to start it.
      context.startActivity(intent);
   }
}
