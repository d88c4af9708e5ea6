/*
 * Applies a successful user-info response to local state. It caches the returned user and records
 * how far the server's step count is ahead of the step service's total. It then stamps today's
 * date and the server step count into the MainFragment keys and posts a LoginEvent. A single
 * stateless INSTANCE is shared.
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

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import rx.functions.Action1;

/**
 * This class observes any userBean update
 * for updating local data.
 */
public final class StepDataConsumer implements Action1<BaseDataBean<UserBean>> {
    public static final StepDataConsumer INSTANCE = new StepDataConsumer();

    @Override
    public final void call(BaseDataBean<UserBean> baseDataBean) {
        // Ignores responses without data or whose code fails the areEqual check against "200".
        if ((baseDataBean != null ? baseDataBean.data : null) != null && Intrinsics.areEqual(baseDataBean.code, "200")) {
            UserInfoCache.INSTANCE.saveUserBean(baseDataBean.data);
            // Only a positive gap is stored. For example, a server count of 5000 against a service
            // total of 3200 saves 1800, while 3000 against 3200 saves 0 rather than a negative
            // value.
            if (baseDataBean.data.stepNumber > StepService.Companion.getTotalSteps()) {
                PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), baseDataBean.data.stepNumber - StepService.Companion.getTotalSteps());
            } else {
                PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
            }

            PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.Today.getDateValue());
            // Both this key and the next receive the full server stepNumber, not the gap saved
            // above.
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), baseDataBean.data.stepNumber);
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), baseDataBean.data.stepNumber);
            // Posted last, after the cache write and all preference writes.
            EventBus.getDefault().post(new LoginEvent());
        }
    }
}
