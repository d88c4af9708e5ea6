/*
 * On a barrier response, hides the view, sets the reader's title bar to white and black, and
 * passes in the cached user's id. It then opens the reader and flags the owner fragment to check
 * gold.
 */
package app.earn.gold;

import android.graphics.Color;
import android.view.View;

import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.iBookStar.views.YmConfig;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class OpenReaderCallback implements Action1<BaseDataBean<BarrierBean>> {
    public final TopGoldClickListener fragment;
    public final View view;

    @Override
    public final void call(BaseDataBean<BarrierBean> baseDataBean) {
        View view = this.view;
        view.setVisibility(View.GONE);
        YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        // With no cached user a NullPointerException is thrown after the view is hidden and the
        // colors are set, so the reader does not open.
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        YmConfig.setOutUserId(String.valueOf(userBean.id));
        YmConfig.openReader();
        MainFragment.setNeedsGoldCheck(fragment.owner, true);
    }

    public OpenReaderCallback(TopGoldClickListener topGoldClickListener, View view) {
        fragment = topGoldClickListener;
        this.view = view;
    }
}
