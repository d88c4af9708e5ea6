/*
 * Applies the answer of the visitor registration started by SettingLogoutClickListener. It follows
 * the same steps as PersonalLogoutConsumer, plus a reset of UseTimeTracker. The date comes from
 * DateHelper.getCurrentDate and the helpers are reached through INSTANCE. Preferences, the
 * use-time reset and the cached user are all written before ActivityStack is cleared, and
 * MainActivity is started last.
 */
package app.ui.callback;

import android.content.Intent;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;
import com.jalrarix.walke.view.activity.MainActivity;

import ad.sdk.adapter.UserInfoCache;
import app.config.DateHelper;
import app.earn.gold.MainFragment;
import app.ads.ActivityStack;
import app.ads.PrefsHelper;
import app.ads.UseTimeTracker;
import rx.functions.Action1;

/**
 * After log-out and visitor registration, resets local step and use-time state, saves the user and restarts
 * from a fresh MainActivity.
 */
public final class SettingLogoutConsumer implements Action1<BaseDataBean<UserBean>> {
    /**
     * Only its activity field is read, as the Intent's context.
     */
    public final SettingLogoutClickListener owner;

    public SettingLogoutConsumer(SettingLogoutClickListener settingLogoutClickListener) {
        this.owner = settingLogoutClickListener;
    }

    @Override
    public final void call(BaseDataBean<UserBean> baseDataBean) {
        // An answer without user data changes nothing, as a failed request does.
        if (baseDataBean.data == null) {
            return;
        }
        // Stores only the server steps above the local total, or 0. Server 5000 and local 3000
        // store 2000.
        if (baseDataBean.data.stepNumber > StepService.Companion.getTotalSteps()) {
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), baseDataBean.data.stepNumber - StepService.Companion.getTotalSteps());
        } else {
            // Local 5000 or more against server 5000 stores 0, so the value never goes negative.
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
        }
        // The date is stored with the step values to mark them as the current day's.
        PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.INSTANCE.getCurrentDate());
        // Both baselines take the full server count, not the difference stored above.
        PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), baseDataBean.data.stepNumber);
        PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), baseDataBean.data.stepNumber);
        // Use time is reset before the new user is saved.
        UseTimeTracker.INSTANCE.reset();
        UserInfoCache.INSTANCE.saveUserBean(baseDataBean.data);
        // All open activities are finished first, so MainActivity becomes the only screen.
        ActivityStack.INSTANCE.finishAll();
        // MainActivity's date key is written after the stack is cleared, just before the start.
        PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainActivity.Companion.getDateKey(), DateHelper.INSTANCE.getCurrentDate());
        Intent intent = new Intent(this.owner.activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context, not
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.appContext.startActivity(intent);
    }
}
