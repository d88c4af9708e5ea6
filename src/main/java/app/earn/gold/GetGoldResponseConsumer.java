/*
 * Rx callback for a get-gold response. A code "200" reply with data is handed to the result
 * callback. Its money and point are then copied into both the fragment's earn data and the cached
 * user, the two totals are redrawn, and the success dialog is opened with an
 * EarnGoldRefreshCallback. Any other reply only shows the response message as a toast.
 */
package app.earn.gold;

import android.widget.TextView;

import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import rx.functions.Action1;
import kotlin.jvm.internal.Intrinsics;

public final class GetGoldResponseConsumer implements Action1<BaseDataBean<GetGoldBean>> {
   public final EarnGoldFragment fragment;
   public final EarnGoldFragment.GoldResultCallback callback;

   public GetGoldResponseConsumer(EarnGoldFragment fragment, EarnGoldFragment.GoldResultCallback callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public final void call(BaseDataBean<GetGoldBean> it) {
      // The success path needs a non-null response, non-null data and a code of exactly "200"; a
      // null code or "201" falls to the toast branch.
      if((it != null ? it.data : null) != null && Intrinsics.areEqual(it.code, "200")) {
         EarnGoldFragment.GoldResultCallback resultCallback = this.callback;
         GetGoldBean data = it.data;
         Intrinsics.checkExpressionValueIsNotNull(data, "it.data");
         // This runs before any stored money or point value changes.
         resultCallback.onResult(data);
         EarnGoldBean earnGoldBean = EarnGoldFragment.getEarnGoldData(this.fragment);
         if(earnGoldBean == null) {
            Intrinsics.throwNpe();
         }

         data = it.data;
         if(data == null) {
            Intrinsics.throwNpe();
         }

         // The fragment's earn data and the cached user both take money and point from the
         // response, which keeps the two in step.
         earnGoldBean.money = data.money;
         earnGoldBean = EarnGoldFragment.getEarnGoldData(this.fragment);
         if(earnGoldBean == null) {
            Intrinsics.throwNpe();
         }

         earnGoldBean.point = it.data.point;
         UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
         // This throws if no user is cached; the fragment's earn data above is held to the same
         // rule.
         if(userBean == null) {
            Intrinsics.throwNpe();
         }

         if(it == null) {
            Intrinsics.throwNpe();
         }

         userBean.point = it.data.point;
         userBean = UserInfoCache.INSTANCE.getUserBean();
         if(userBean == null) {
            Intrinsics.throwNpe();
         }

         data = it.data;
         if(data == null) {
            Intrinsics.throwNpe();
         }
         userBean.money = data.money;
         TextView textView = EarnGoldFragment.getTotalGoldText(this.fragment);
         userBean = UserInfoCache.INSTANCE.getUserBean();
         if(userBean == null) {
            Intrinsics.throwNpe();
         }

         // The texts are filled from the cached user just updated, so point 500 and money 0.05
         // give "500" and "≈0.05元".
         textView.setText((CharSequence)String.valueOf(userBean.point));
         textView = EarnGoldFragment.getMoneyText(this.fragment);
         StringBuilder builder = (new StringBuilder()).append('≈');
         userBean = UserInfoCache.INSTANCE.getUserBean();
         if(userBean == null) {
            Intrinsics.throwNpe();
         }

         textView.setText((CharSequence)builder.append(userBean.money).append('元').toString());
         EarnGoldFragment earnGoldFragment = this.fragment;
         data = it.data;
         Intrinsics.checkExpressionValueIsNotNull(data, "it.data");
         // The refresh callback wraps this consumer so it can reach the same fragment later.
         EarnGoldFragment.showStormSuccessDialogFrom(earnGoldFragment, data, false, new EarnGoldRefreshCallback(this));
      } else {
         ToastHelper toastHelper = ToastHelper.instance;
         if(it != null) {
            toastHelper.showToast(it.msg);
         } else {
            // With a null response, the toast receives null.
            toastHelper.showToast((String)null);
         }
      }

   }
}
