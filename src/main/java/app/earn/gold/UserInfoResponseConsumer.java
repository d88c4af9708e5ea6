/*
 * Processes a user-info response for EarnGoldFragment; it does nothing unless the code is "200"
 * and data is present. It saves several values in preferences: the step offset between the server
 * count and StepService's total, today's date, and the server step count under the last-get-gold
 * and last-exchange keys. It then caches the user and shows a loading dialog. Last, it sets the
 * fragment's last pause time to 0 and posts a LoginEvent.
 */
package app.earn.gold;

import android.content.Context;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.LoginEvent;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;

import ad.sdk.adapter.UserInfoCache;
import app.ads.LoadingDialogManager;
import app.ads.PrefsHelper;
import app.config.DateHelper;

public final class UserInfoResponseConsumer implements rx.functions.Action1<BaseDataBean<UserBean>> {
    public final EarnGoldFragment fragment;

    @Override
    public final void call(BaseDataBean<UserBean> it) {
        if (it != null && it.data != null && "200".equals(it.code)) {
            // The offset is the server steps minus the local total only when the server is ahead:
            // 5000 against a local 3200 stores 1800. Otherwise 0 is stored, so the saved offset is
            // never negative.
            if (it.data.stepNumber > StepService.Companion.getTotalSteps()) {
                Context context = MyApplication.appContext;
                if (context == null) {
                    throw new NullPointerException();
                }
                PrefsHelper.INSTANCE.putInt(
                        context,
                        UserInfoCache.INSTANCE.getStepUserKey(),
                        it.data.stepNumber - StepService.Companion.getTotalSteps()
                );
            } else {
                Context context = MyApplication.appContext;
                if (context == null) {
                    throw new NullPointerException();
                }
                PrefsHelper.INSTANCE.putInt(context, UserInfoCache.INSTANCE.getStepUserKey(), 0);
            }

            // Each write reads MyApplication.appContext again and throws if it is null, keeping
            // any writes already made.
            Context context = MyApplication.appContext;
            if (context == null) {
                throw new NullPointerException();
            }
            PrefsHelper.INSTANCE.putString(
                    context,
                    MainFragment.Companion.getLastGetGoldTimeKey(),
                    DateHelper.INSTANCE.todayDate()
            );
            // 记录当前总步数
            context = MyApplication.appContext;
            if (context == null) {
                throw new NullPointerException();
            }
            PrefsHelper.INSTANCE.putInt(
                    context,
                    MainFragment.Companion.getLastGetGoldStepsKey(),
                    it.data.stepNumber
            );
            // 记录当前用户步数
            context = MyApplication.appContext;
            if (context == null) {
                throw new NullPointerException();
            }
            PrefsHelper.INSTANCE.putInt(
                    context,
                    MainFragment.Companion.getLastExchangeStepKey(),
                    it.data.stepNumber
            );
            UserInfoCache.INSTANCE.saveUserBean(it.data);

            LoadingDialogManager.INSTANCE.showLoading(fragment.getContext(), "加载中。。。");

            EarnGoldFragment.setLastPauseTime(fragment, 0L);

            // The event is posted after saveUserBean, so subscribers that read UserInfoCache see
            // the new user.
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        }
    }

    public UserInfoResponseConsumer(EarnGoldFragment fragment) {
        this.fragment = fragment;
    }
}
