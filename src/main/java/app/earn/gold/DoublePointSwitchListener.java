/*
 * Checked-change handler for the double-point switch. A set ad-rewarded flag swallows one change.
 * Otherwise a change is acted on only while the suppress flag is true, which TouchFlagListener
 * sets on touch. The handler reports the position and current state. Turning the switch on then
 * starts a reward video, and turning it off shows the double-gold dialog, each only when the
 * cached state differs.
 */
package app.earn.gold;

import android.widget.CompoundButton;

import ad.sdk.adapter.UserInfoCache;
import app.api.PlaceholderApi;
import com.jalrarix.walke.model.bean.UserBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DoublePointSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final MineFragment mineFragment;

   public DoublePointSwitchListener(MineFragment mineFragment) {
      this.mineFragment = mineFragment;
   }
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if(MineFragment.isAdRewarded(mineFragment)) {
         // Clearing the flag means only this one change is skipped.
         MineFragment.setAdRewarded(this.mineFragment, false);
      } else {
         if(!MineFragment.isSuppressSwitchListener(this.mineFragment)) {
            return;
         }

         HashMap map = new HashMap();
         map.put("position", "2");
         UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
         // With no cached user the value is the string "null"; with startDoublePoint set to 1 it
         // is "1".
         map.put("open", String.valueOf(userBean != null?Integer.valueOf(userBean.startDoublePoint):null));
         PlaceholderApi.INSTANCE.doNothing(map);
         if(isChecked) {
            userBean = UserInfoCache.INSTANCE.getUserBean();
            if(userBean == null) {
               Intrinsics.throwNpe();
            }

            // If double points are already on, no video is played.
            if(userBean.startDoublePoint != 1) {
               MineFragment.playRewardVideo(this.mineFragment);
            }
         }

         if(!isChecked) {
            userBean = UserInfoCache.INSTANCE.getUserBean();
            if(userBean == null) {
               Intrinsics.throwNpe();
            }

            // The double-gold dialog is shown only while double points are currently on.
            if(userBean.startDoublePoint == 1) {
               MineFragment.invokeShowDoubleGoldDialog(this.mineFragment);
            }
         }

      }
   }

}
