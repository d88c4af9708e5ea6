/*
 * Handles the withdraw response. The loading dialog is dismissed first for every response. Only
 * code "200" logs an analytics event with the app channel, shows a success toast, copies the new
 * point and money balances into the cached user, saves that user and reloads the withdraw screen.
 */
package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.WithDrawActivity;
import com.umeng.analytics.MobclickAgent;

import ad.sdk.adapter.UserInfoCache;
import app.ads.LoadingDialogManager;
import app.ads.ToastHelper;

import rx.functions.Action1;

public final class WithDrawSuccessConsumer implements Action1<BaseDataBean<GetGoldBean>> {
   public final WithDrawActivity activity;

   public WithDrawSuccessConsumer(WithDrawActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void call(BaseDataBean<GetGoldBean> bean) {
      LoadingDialogManager.instance.dismissLoading();
      if ("200".equals(bean.code)) {
         MobclickAgent.onEvent(this.activity, "withdraw", AppInfo.channel);
         ToastHelper.instance.showToast("提现成功");
         UserBean user = UserInfoCache.INSTANCE.getUserBean();
         // The cached user and the response data are dereferenced without null checks, so a "200"
         // response needs data.
         user.hasWithdraw = 1;
         user = UserInfoCache.INSTANCE.getUserBean();
         user.point = bean.data.point;
         user = UserInfoCache.INSTANCE.getUserBean();
         user.money = bean.data.money;
         UserInfoCache cache = UserInfoCache.INSTANCE;
         UserBean current = UserInfoCache.INSTANCE.getUserBean();
         // Saved only after all three fields are set, so the stored copy holds the full update;
         // loadDataList and refreshViews then run against the new balances.
         cache.saveUserBean(current);
         this.activity.loadDataList();
         this.activity.refreshViews();
      }

   }
}
