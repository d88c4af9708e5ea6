/*
 * Runnable that, when run, calls ViewAnimations.floatLarge on the fragment's top gold view and
 * then on its top turntable view.
 */
package app.earn.gold;

import app.ads.ViewAnimations;

public final class HideViewsRunnable implements Runnable {
   public final MainFragment stepFragment;

   public HideViewsRunnable(MainFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public final void run() {
      ViewAnimations.floatLarge(MainFragment.getTvTopGold3(this.stepFragment));
      ViewAnimations.floatLarge(MainFragment.getTvTopTurntable(this.stepFragment));
   }
}
