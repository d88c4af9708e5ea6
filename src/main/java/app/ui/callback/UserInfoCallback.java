/*
 * Handles the user-info response after a phone login. When the code is 200 and data is present, it
 * stores a step offset, today's date and the server step count in preferences. It then caches the
 * user, posts a LoginEvent on the EventBus and closes the login activity. Otherwise it shows the
 * response message as a toast.
 */
package app.ui.callback;

import android.content.Context;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.LoginEvent;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;

import ad.sdk.adapter.UserInfoCache;
import app.config.DateHelper;
import app.ads.PrefsHelper;
import app.ads.ToastHelper;
import app.earn.gold.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoCallback implements rx.functions.Action1<BaseDataBean<UserBean>> {
    public final PhoneLoginClickListener owner;

    public UserInfoCallback(PhoneLoginClickListener phoneLoginClickListener) {
        this.owner = phoneLoginClickListener;
    }

    @Override
    public final void call(BaseDataBean<UserBean> baseDataBean) {
        // Success requires both non-null data and a code of exactly "200". A null response falls
        // through to a toast with a null message.
        if ((baseDataBean != null ? baseDataBean.data : null) != null && Intrinsics.areEqual(baseDataBean != null ? baseDataBean.code : null, "200")) {
            // The saved offset is the server steps minus the locally counted steps, with a floor
            // of 0. For example, 5000 on the server and 1200 locally stores 3800, while 1000 on
            // the server and 1200 locally stores 0.
            if (baseDataBean.data.stepNumber > StepService.Companion.getTotalSteps()) {
                PrefsHelper instance = PrefsHelper.instance;
                Context context = MyApplication.appContext;
                // Each write checks the application context first. If the context is missing, a
                // NullPointerException stops the handler and leaves earlier writes in place.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                instance.saveInt(context, UserInfoCache.INSTANCE.getStepUserKey(), baseDataBean.data.stepNumber - StepService.Companion.getTotalSteps());
            } else {
                PrefsHelper instance2 = PrefsHelper.instance;
                Context context2 = MyApplication.appContext;
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                instance2.saveInt(context2, UserInfoCache.INSTANCE.getStepUserKey(), 0);
            }
            PrefsHelper instance3 = PrefsHelper.instance;
            Context context3 = MyApplication.appContext;
            if (context3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Today's date is stored under the last-gold-time key. The same server step count is
            // then written under both the exchange key and the gold-steps key.
            instance3.saveString(context3, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.Today.getTodayDate());
            PrefsHelper instance4 = PrefsHelper.instance;
            Context context4 = MyApplication.appContext;
            if (context4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            instance4.saveInt(context4, MainFragment.Companion.getLastExchangeStepKey(), baseDataBean.data.stepNumber);
            PrefsHelper instance5 = PrefsHelper.instance;
            Context context5 = MyApplication.appContext;
            if (context5 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            instance5.saveInt(context5, MainFragment.Companion.getLastGetGoldStepsKey(), baseDataBean.data.stepNumber);
            // Preferences and the user cache are written before the LoginEvent is posted, and the
            // activity is closed last. The activity is reached through the phone-login listener
            // that created this callback.
            UserInfoCache.INSTANCE.saveUserBean(baseDataBean.data);
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
            this.owner.activity.finish();
            return;
        }
        ToastHelper.instance.showToast(baseDataBean != null ? baseDataBean.msg : null);
    }
}
