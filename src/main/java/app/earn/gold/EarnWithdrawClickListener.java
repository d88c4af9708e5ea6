/*
 * Click handler that opens WithDrawActivity from the fragment that owns the button.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

/**
 * Opens the withdraw screen, started through the fragment.
 */
public final class EarnWithdrawClickListener implements View.OnClickListener {
   public final EarnGoldFragment fragment;

   public EarnWithdrawClickListener(EarnGoldFragment fragment) {
      this.fragment = fragment;
   }
   @Override
   public final void onClick(View view) {
      // The fragment's context builds the explicit intent, and the fragment itself starts the
      // activity.
      Intent intent = new Intent(this.fragment.getContext(), WithDrawActivity.class);
      this.fragment.startActivity(intent);
   }
}
