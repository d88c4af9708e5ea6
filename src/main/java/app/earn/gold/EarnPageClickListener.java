/*
 * Click handler that keeps no state besides the fragment given at construction and delegates to
 * MainFragment.invokeShowEarnWayDialog on every click.
 */
package app.earn.gold;

import android.view.View;

/**
 * Shows the earn-way dialog of the given MainFragment.
 */
public final class EarnPageClickListener implements View.OnClickListener {

   public final MainFragment stepFragment;

   public EarnPageClickListener(MainFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public final void onClick(View view) {
      MainFragment.invokeShowEarnWayDialog(this.stepFragment);
   }
}
