package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.PersonalActivity;
import com.jalrarix.walke.view.activity.PhoneLoginActicity;

import ad.sdk.adapter.UserInfoCache;

/**
 * On click, opens the phone login screen from the personal screen unless the cached user already
 * has a phone bound.
 */
public final class PersonalBindPhoneClickListener implements View.OnClickListener {
   public final PersonalActivity activity;

   public PersonalBindPhoneClickListener(PersonalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      UserBean user = UserInfoCache.INSTANCE.getUserBean();
      // A bindMobile of 1 means bound; any other value, including 0, opens the login screen. The
      // cached user is dereferenced, so it has to be present.
      if(user.bindMobile != 1) {
         Intent intent = new Intent(this.activity, PhoneLoginActicity.class);
         this.activity.startActivity(intent);
      }

   }
}
