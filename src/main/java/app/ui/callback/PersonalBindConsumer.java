/*
 * Applies the user returned by a bind request. It saves a step offset and three markers in
 * preferences, caches the user, marks the status text as bound with no icon, and posts a
 * LoginEvent on the default EventBus. A reply with null data changes nothing.
 */
package app.ui.callback;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.LoginEvent;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;
import com.jalrarix.walke.view.activity.PersonalActivity;

import ad.sdk.adapter.UserInfoCache;
import app.config.DateHelper;
import app.earn.gold.MainFragment;
import app.ads.PrefsHelper;
import rx.functions.Action1;

public final class PersonalBindConsumer implements Action1<BaseDataBean<UserBean>> {
    public final PersonalActivity activity;

    public PersonalBindConsumer(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void call(BaseDataBean<UserBean> baseDataBean) {
        if ((baseDataBean != null ? baseDataBean.data : null) != null) {
            // The saved offset is the server count minus the service total and is never negative:
            // 5000 against 3200 stores 1800, while 3000 against 3200 stores 0.
            if (baseDataBean.data.stepNumber > StepService.Companion.getTotalSteps()) {
                PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), baseDataBean.data.stepNumber - StepService.Companion.getTotalSteps());
            } else {
                PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
            }
            // The date marker gets today's date, and both step markers get the same server count.
            PrefsHelper.INSTANCE.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.INSTANCE.getCurrentDate());
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), baseDataBean.data.stepNumber);
            PrefsHelper.INSTANCE.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), baseDataBean.data.stepNumber);
            UserInfoCache.INSTANCE.saveUserBean(baseDataBean.data);
            this.activity.getWechatStatusText().setText("已绑定");
            // Passing null for all four sides removes any icon next to the status text.
            this.activity.getWechatStatusText().setCompoundDrawables(null, null, null, null);
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        }
    }
}
