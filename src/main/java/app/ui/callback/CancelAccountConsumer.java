/*
 * Final step of the cancellation chain, given the server's answer to the visitor registration. It
 * rebases the locally counted steps against the new account's server count and records today as
 * the last gold date and the main screen's date. It then stores the new user, clears the activity
 * stack and starts MainActivity from the application context.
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
import rx.functions.Action1;

/**
 * After the account is cancelled and a visitor registered, stores step offsets, saves the user and
 * restarts from a fresh MainActivity. Unlike the settings log-out, use time is not reset.
 */
public final class CancelAccountConsumer implements Action1<BaseDataBean<UserBean>> {
    public final CancelAccountConfirmListener owner;

    public CancelAccountConsumer(CancelAccountConfirmListener cancelAccountConfirmListener) {
        this.owner = cancelAccountConfirmListener;
    }

    @Override
    public final void call(BaseDataBean<UserBean> baseDataBean) {
        // An answer without user data changes nothing, as a failed request does.
        if (baseDataBean.data == null) {
            return;
        }
        // Keeps only the server steps above the local total, else 0. Server 5000 and local 3000
        // store 2000.
        if (baseDataBean.data.stepNumber > StepService.Companion.getTotalSteps()) {
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), baseDataBean.data.stepNumber - StepService.Companion.getTotalSteps());
        } else {
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
        }
        // The gold date gets today, and both the last-exchange and last-gold step keys get the
        // server stepNumber; for example, server 5000 stores 5000 under each key.
        PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.INSTANCE.getCurrentDate());
        PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), baseDataBean.data.stepNumber);
        PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), baseDataBean.data.stepNumber);
        // The user bean is saved before any activity is finished or started.
        UserInfoCache.INSTANCE.saveUserBean(baseDataBean.data);
        // Finishes every open activity before MainActivity is started.
        ActivityStack.INSTANCE.finishAll();
        PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainActivity.Companion.getDateKey(), DateHelper.INSTANCE.getCurrentDate());
        // The settings activity only supplies the context for the intent's component; the launch
        // goes through MyApplication.appContext, which stays valid after finishAll.
        Intent intent = new Intent(this.owner.owner.activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.appContext.startActivity(intent);
    }
}
