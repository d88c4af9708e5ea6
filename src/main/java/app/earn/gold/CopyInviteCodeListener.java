/*
 * Click handler that copies the cached user's invite code through MineFragment.copyInviteCode and
 * then shows a fixed toast.
 */
package app.earn.gold;

import android.view.View;

import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;
import com.jalrarix.walke.model.bean.UserBean;
import kotlin.jvm.internal.Intrinsics;

public final class CopyInviteCodeListener implements View.OnClickListener {
   public final MineFragment mineFragment;

   public CopyInviteCodeListener(MineFragment mineFragment) {
      this.mineFragment = mineFragment;
   }

   @Override
   public final void onClick(View view) {
      MineFragment fragment = this.mineFragment;
      UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
      // With no cached user this throws a NullPointerException, so the click fails before anything
      // is copied.
      if(userBean == null) {
         Intrinsics.throwNpe();
      }

      String inviteCode = userBean.inviteCode;
      // This also throws if the cached user has no invite code.
      Intrinsics.checkExpressionValueIsNotNull(inviteCode, "UserInfoManager.getUserInfo()!!.inviteCode");
      MineFragment.copyInviteCode(fragment, inviteCode);
      // The toast is shown after the copy call returns.
      ToastHelper.instance.showToast("复制成功");
   }
}
