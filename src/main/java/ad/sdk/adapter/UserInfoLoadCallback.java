/*
 * Handles the user-info reply. It acts only on a non-null body with code "200" and non-null data:
 * step baselines and today's date are saved, the user is cached and the listener's onSuccess runs.
 * Any other reply is dropped without calling the listener.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;

import app.ads.PrefsHelper;
import app.config.DateHelper;
import app.earn.gold.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoLoadCallback implements rx.functions.Action1<BaseDataBean<UserBean>> {
    public final LoginHelper.LoginListener listener;

    @Override
    public final void call(BaseDataBean<UserBean> it) {
        UserBean data = it != null ? it.data : null;
        if (data != null && Intrinsics.areEqual(it != null ? it.code : null, "200")) {
            // Saves how far the server step count is ahead of the local total, never below zero:
            // server 5000 against local 3200 stores 1800, and server 3000 against 3200 stores 0.
            if (it.data.stepNumber > StepService.Companion.getTotalSteps()) {
                PrefsHelper.instance.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), it.data.stepNumber - StepService.Companion.getTotalSteps());
            } else {
                PrefsHelper.instance.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
            }

            PrefsHelper.instance.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.Today.getTodayDate());
            PrefsHelper.instance.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), it.data.stepNumber);
            PrefsHelper.instance.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), it.data.stepNumber);
            // Saving the user also updates AppInfo.token, so the token is set before onSuccess
            // runs.
            UserInfoCache.INSTANCE.saveUserBean(it.data);
            listener.onSuccess();
        }

    }

    public UserInfoLoadCallback(LoginHelper.LoginListener listener) {
        this.listener = listener;
    }
}
