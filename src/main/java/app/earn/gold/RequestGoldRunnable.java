/*
 * Runnable that submits an empty parameter map to the fragment's presenter, passing the fragment
 * itself as the second argument.
 */
package app.earn.gold;

import java.util.HashMap;

public final class RequestGoldRunnable implements Runnable {
   public final EarnGoldFragment fragment;

   public RequestGoldRunnable(EarnGoldFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      EarnGoldFragment.getPresenter(this.fragment).submitParams(new HashMap<String, String>(), this.fragment);
   }
}
