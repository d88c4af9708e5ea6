/*
 * Applies a successful user-info response while WithDrawActivity is open. It writes the same
 * step-gap, date and step-count preferences that StepDataConsumer writes, but here the user is
 * cached after those writes rather than before. It then rebuilds the activity's option list and
 * views and finally posts a LoginEvent.
 */
package app.ui.callback;

import ad.sdk.adapter.UserInfoCache;
import app.ads.PrefsHelper;
import app.config.DateHelper;
import app.earn.gold.MainFragment;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.LoginEvent;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;
import com.jalrarix.walke.view.activity.WithDrawActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import rx.functions.Action1;

/**
 * Callback for user info response when WithDraw activity is visible.
 */
public final class WithDrawUserInfoConsumer implements Action1<BaseDataBean<UserBean>> {
    public final WithDrawActivity activity;

    public WithDrawUserInfoConsumer(WithDrawActivity wdActivity) {
        this.activity = wdActivity;
    }


    @Override
    public final void call(BaseDataBean<UserBean> baseDataBean) {
        // Continues only when data is non-null and the areEqual check of code against "200" passes; any
        // other response is ignored without touching the activity.
        if ((baseDataBean != null ? baseDataBean.data : null) != null
                && Intrinsics.areEqual(baseDataBean != null ? baseDataBean.code : null, "200")) {
            // Saves the server's lead over StepService's total, or 0 when there is none, so the
            // value is never negative. For example, a server count of 4200 against a local 4000
            // stores 200.
            if (baseDataBean.data.stepNumber > StepService.Companion.getTotalSteps()) {
                PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), baseDataBean.data.stepNumber - StepService.Companion.getTotalSteps());
            } else {
                PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
            }
            PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.Today.getDateValue());
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), baseDataBean.data.stepNumber);
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), baseDataBean.data.stepNumber);
            // The cache is written before the activity reloads, so anything those calls read from
            // UserInfoCache sees the new user.
            UserInfoCache.INSTANCE.saveUserBean(baseDataBean.data);
            // Reload runs in a fixed order: the data list first, then initViews, then
            // refreshViews.
            activity.loadDataList();
            activity.initViews();
            activity.refreshViews();
            // The event is posted only after the activity has been refreshed.
            EventBus.getDefault().post(new LoginEvent());
        }
    }
}
