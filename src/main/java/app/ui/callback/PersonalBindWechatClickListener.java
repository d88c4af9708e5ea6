package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.PersonalActivity;

import ad.sdk.adapter.UserInfoCache;

/**
 * On click, starts the personal activity's WeChat login flow unless the cached user's bindWechat
 * flag is already 1.
 */
public final class PersonalBindWechatClickListener implements View.OnClickListener {
   public final PersonalActivity activity;

   public PersonalBindWechatClickListener(PersonalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      UserBean user = UserInfoCache.INSTANCE.getUserBean();
      // Any value other than 1, including 0, counts as not bound.
      if(user.bindWechat != 1) {
         this.activity.launchWechatLogin();
      }

   }
}
