/*
 * Applies a successful visitor registration after log-out. It writes the new user's step baselines
 * and today's date through PrefsHelper, caches the UserBean in UserInfoCache, clears ActivityStack
 * and starts MainActivity from the application context. The owning PersonalLogoutClickListener
 * supplies only the activity that builds the Intent. Every preference write happens before
 * MainActivity is started.
 */
package app.ui.callback;

import android.content.Intent;

import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.step.service.StepService;
import com.jalrarix.walke.view.activity.MainActivity;

import ad.sdk.adapter.UserInfoCache;
import app.ads.ActivityStack;
import app.ads.PrefsHelper;
import app.config.DateHelper;
import app.earn.gold.MainFragment;

import rx.functions.Action1;

public final class PersonalLogoutConsumer implements Action1<BaseDataBean<UserBean>> {
   /**
    * Only its activity field is read, as the Intent's context.
    */
   public final PersonalLogoutClickListener owner;

   /**
    * Runs after log-out and visitor registration. It stores step values, saves the user, finishes
    * every open activity, then starts a fresh MainActivity.
    */
   @Override
   public final void call(BaseDataBean<UserBean> bean) {
      // An answer without user data changes nothing, as a failed request does.
      if (bean.data == null) {
         return;
      }
      // Store the part of the server's step count not yet counted locally
      if(bean.data.stepNumber > StepService.Companion.getTotalSteps()) {
         // Example: server 5000 and local 3200 store 1800. If local is 5000 or more, 0 is stored,
         // so the value is never negative.
         PrefsHelper.instance.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), bean.data.stepNumber - StepService.Companion.getTotalSteps());
      } else {
         PrefsHelper.instance.saveInt(MyApplication.appContext, UserInfoCache.INSTANCE.getStepUserKey(), 0);
      }

      // Today's date is saved together with the step values to mark them as today's.
      PrefsHelper.instance.saveString(MyApplication.appContext, MainFragment.Companion.getLastGetGoldTimeKey(), DateHelper.INSTANCE.getToday());
      // Both baselines take the server's full step count, while the step-user key above holds only
      // the difference; with server 5000 and local 3200 these two store 5000.
      PrefsHelper.instance.saveInt(MyApplication.appContext, MainFragment.Companion.getLastExchangeStepKey(), bean.data.stepNumber);
      PrefsHelper.instance.saveInt(MyApplication.appContext, MainFragment.Companion.getLastGetGoldStepsKey(), bean.data.stepNumber);
      // The user is cached only after all the step values are written.
      UserInfoCache.INSTANCE.saveUserBean(bean.data);
      // All open activities are finished before MainActivity starts.
      ActivityStack.instance.finishAll();
      // MainActivity's date key is written after the stack is cleared and before the start.
      PrefsHelper.instance.saveString(MyApplication.appContext, MainActivity.Companion.getDateKey(), DateHelper.INSTANCE.getToday());
      Intent intent = new Intent(this.owner.activity, MainActivity.class);
      // FLAG_ACTIVITY_NEW_TASK, which is required because the start goes through the application
      // context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      MyApplication.appContext.startActivity(intent);
   }

   public PersonalLogoutConsumer(PersonalLogoutClickListener owner) {
      this.owner = owner;
   }
}
