/*
 * Routes a click on the user center, based on the cached user. With no user, or with valid equal
 * to 0, it opens the login chooser. Any other value opens PersonalActivity; both are started from
 * the owning MineFragment.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.ChooseLoginActicity;
import com.jalrarix.walke.view.activity.PersonalActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用户中心点击
 */
public final class UserCenterClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public UserCenterClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
        // If INSTANCE were null, throwNpe would raise a NullPointerException here, before
        // getUserBean is called.
        if (userInfoCache == null) {
            Intrinsics.throwNpe();
        }

        UserBean userBean = userInfoCache.getUserBean();
        // A missing user or a cached user with valid equal to 0 is sent to login. Any other value
        // opens the personal page.
        if (userBean == null || userBean.valid == 0) {
            Intent intent = new Intent(this.owner.getContext(), ChooseLoginActicity.class);
            this.owner.startActivity(intent);
        } else {
            Intent intent = new Intent(this.owner.getContext(), PersonalActivity.class);
            this.owner.startActivity(intent);
        }

    }
}
