package app.earn.gold;

import app.ads.ViewAnimations;

/**
 * Runs the floatLarge animation on the top gold and turntable views.
 */
public final class HideViewsRunnable implements Runnable {
   public final BarrierFragment stepFragment;

   public HideViewsRunnable(BarrierFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public final void run() {
      ViewAnimations.floatLarge(BarrierFragment.getTvTopGold3(this.stepFragment));
      ViewAnimations.floatLarge(BarrierFragment.getTvTopTurntable(this.stepFragment));
   }
}
