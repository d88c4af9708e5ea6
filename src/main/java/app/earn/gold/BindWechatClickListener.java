/*
 * Click handler for the bind-WeChat newbie task. It shares the 500 ms debounce on
 * EarnGoldFragment's last-refresh time. It reads the cached user: if bindWechat is 0 it calls
 * openEarnPageFrom. Otherwise it posts the claim with an empty map and lets BindWechatCallback
 * update the view, counter and task.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.view.View;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;

public final class BindWechatClickListener implements View.OnClickListener {

    public final EarnGoldFragment fragment;
    public final Ref.ObjectRef viewRef;
    public final Ref.ObjectRef countRef;
    public final EarnGoldBean.NewbieTaskList task;

    public BindWechatClickListener(EarnGoldFragment fragment, Ref.ObjectRef viewRef, Ref.ObjectRef countRef, EarnGoldBean.NewbieTaskList task) {
        this.fragment = fragment;
        this.viewRef = viewRef;
        this.countRef = countRef;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks within 500 ms of the previous one only update the timestamp
        if (currentTime - EarnGoldFragment.getLastRefreshTime(fragment) < 500L) {
            EarnGoldFragment.setLastRefreshTime(fragment, currentTime);
        } else {
            EarnGoldFragment.setLastRefreshTime(fragment, currentTime);
            UserBean user = UserInfoCache.INSTANCE.getUserBean();
            // A cached user must exist; without one, throwNpe throws.
            if (user == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The branch depends on the user's bindWechat flag, not on the task's isComplete. A
            // value of 0 takes the open path, and any other value claims.
            if (user.bindWechat == 0) {
                EarnGoldFragment.openEarnPageFrom(fragment);
            } else {
                String path = "/point/receiveBindWechatPoint";
                HashMap params = new HashMap();
                EarnGoldFragment.GoldResultCallback callback = new BindWechatCallback(this);
                EarnGoldFragment.requestEarnData(fragment, path, params, callback);
            }
        }
    }
}
