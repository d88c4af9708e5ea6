/*
 * Dialog-queue listener that, when its turn to show comes, opens the double-point dialog only if
 * ads are enabled and the cached user has isNewCustomer, hasShowDoubleDialog and startDoublePoint
 * all equal to 0.
 */
package app.earn.gold;

import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.DialogQueue;
import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.model.bean.UserBean;

public final class NewCustomerCheckCallback implements DialogQueue.DialogListener {
   public final MainFragment stepFragment;

   public NewCustomerCheckCallback(MainFragment stepFragment) {
      this.stepFragment = stepFragment;
   }

   @Override
   public void onDialogShow() {
      UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
      // The user is read from the cache again before each check; if any read finds no cached user,
      // nothing is shown.
      if(userBean != null && userBean.isNewCustomer == 0) {
         userBean = UserInfoCache.INSTANCE.getUserBean();
         if(userBean != null && userBean.hasShowDoubleDialog == 0 && AdShowSwitch.instance.isAdEnabled()) {
            userBean = UserInfoCache.INSTANCE.getUserBean();
            if(userBean != null && userBean.startDoublePoint == 0) {
               MainFragment.invokeShowDoubleDialog(this.stepFragment);
            }

         }
      }
   }
}
