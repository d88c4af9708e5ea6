package app.earn.gold;

import android.view.View;

/**
 * Shows the earn-way dialog of the given BarrierFragment.
 */
public final class EarnPageClickListener implements View.OnClickListener {

   public final BarrierFragment stepFragment;

   public EarnPageClickListener(BarrierFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public final void onClick(View view) {
      BarrierFragment.invokeShowEarnWayDialog(this.stepFragment);
   }
}
