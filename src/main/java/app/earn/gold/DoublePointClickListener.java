/*
 * Handles a tap on the double-gold control. It sends a map holding the position and the user's
 * current double-point flag to a placeholder API call. It then either tells the user that the mode
 * is already on or asks the main fragment to show a rewarded video ad. If any step throws, the
 * exception is swallowed and the remaining steps are skipped.
 */
package app.earn.gold;

import android.view.View;

import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;
import app.api.PlaceholderApi;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

public final class DoublePointClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public DoublePointClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("position", "1");
            UserInfoCache companion2 = UserInfoCache.INSTANCE;
            UserBean bean = companion2.getUserBean();
            // With no cached user, the flag is written as the string "null" rather than being left
            // out of the map.
            map.put("open", String.valueOf(bean != null ? Integer.valueOf(bean.startDoublePoint) : null));
            PlaceholderApi.INSTANCE.doNothing(map);
            final UserInfoCache companion3 = UserInfoCache.INSTANCE;
            UserBean bean2 = companion3.getUserBean();
            if (bean2 != null && bean2.startDoublePoint == 1) {
                ToastHelper.instance.showToast("双倍金币模式已开启，赶紧赚金币吧~");
            } else {
                MainFragment.invokeShowVideoRewardAd(this.fragment);
            }
        } catch (Exception ignored) {
        }
    }
}
