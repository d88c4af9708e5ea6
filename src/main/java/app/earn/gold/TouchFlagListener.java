/*
 * Touch listener that sets MineFragment's suppress-switch flag on every touch;
 * DoublePointSwitchListener needs that flag before it acts on a switch change.
 */
package app.earn.gold;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class TouchFlagListener implements View.OnTouchListener {
   public final MineFragment mineFragment;

   public TouchFlagListener(MineFragment mineFragment) {
      this.mineFragment = mineFragment;
   }
   @Override
   public boolean onTouch(@Nullable View view, @Nullable MotionEvent event) {
      boolean res = false;
      MineFragment.setSuppressSwitchListener(mineFragment, true);
      // Returning false leaves the touch unconsumed, so the view still handles it normally.
      return res;
   }

}
