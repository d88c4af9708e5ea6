/*
 * Opens the reader. It sets a white title bar with black text, passes the cached user's id as the
 * out user id, opens the reader, and then flags the fragment for a gold check.
 */
package app.earn.gold;

import android.graphics.Color;
import android.view.View;

import ad.sdk.adapter.UserInfoCache;

import com.jalrarix.walke.model.bean.UserBean;
import com.iBookStar.views.YmConfig;

import kotlin.jvm.internal.Intrinsics;

public final class OpenReaderClick implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);
        UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
        UserBean userBean = userInfoCache.getUserBean();
        if (userBean != null) {
            YmConfig.setOutUserId(String.valueOf(userBean.id));
            YmConfig.openReader();
            MainFragment.setNeedsGoldCheck(this.fragment, true);
            return;
        }
        // With no cached user the tap throws a NullPointerException, after the title-bar colours
        // are already set and before the gold-check flag is raised.
        Intrinsics.throwNpe();
        throw null;
    }

    public OpenReaderClick(MainFragment fragment) {
        this.fragment = fragment;
    }
}
