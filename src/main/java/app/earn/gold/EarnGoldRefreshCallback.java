/*
 * Callback that copies the cached user's money and point into the fragment's earn data and redraws
 * the total-gold and money texts from the cache. It reaches the fragment through the
 * GetGoldResponseConsumer that created it.
 */
package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

public final class EarnGoldRefreshCallback implements EarnGoldFragment.VideoRewardCallback {
   public final GetGoldResponseConsumer callback;

   public EarnGoldRefreshCallback(GetGoldResponseConsumer callback) {
      this.callback = callback;
   }

   @Override
   public void onComplete() {
      EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(this.callback.fragment);
      // This throws if the fragment has no earn data; a missing cached user throws the same way
      // below.
      if(earnGoldBean == null) {
         Intrinsics.throwNpe();
      }

      UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
      if(userBean == null) {
         Intrinsics.throwNpe();
      }

      earnGoldBean.money = userBean.money;
      earnGoldBean = EarnGoldFragment.getEarnGoldData(this.callback.fragment);
      if(earnGoldBean == null) {
         Intrinsics.throwNpe();
      }

      userBean = UserInfoCache.INSTANCE.getUserBean();
      if(userBean == null) {
         Intrinsics.throwNpe();
      }

      earnGoldBean.point = userBean.point;
      TextView textView = EarnGoldFragment.getTotalGoldText(this.callback.fragment);
      userBean = UserInfoCache.INSTANCE.getUserBean();
      if(userBean == null) {
         Intrinsics.throwNpe();
      }

      // The point is shown as a plain number, so 1200 becomes "1200".
      textView.setText((CharSequence)String.valueOf(userBean.point));
      textView = EarnGoldFragment.getMoneyText(callback.fragment);
      StringBuilder builder = (new StringBuilder()).append('≈');
      userBean = UserInfoCache.INSTANCE.getUserBean();
      if(userBean == null) {
         Intrinsics.throwNpe();
      }

      // Money gets a '≈' prefix and a '元' suffix, so 0.12 becomes "≈0.12元".
      textView.setText((CharSequence)builder.append(userBean.money).append('元').toString());
   }
}
