/*
 * Keeps the signed-in UserBean in a static field backed by a JSON string in preferences, and keeps
 * AppInfo.token in step with it. getUserBean loads lazily on first use, and saveUserBean writes
 * through to all three places.
 */
package ad.sdk.adapter;

import app.ads.PrefsHelper;
import app.common.json.JsonUtils;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.model.bean.AppInfo;
import com.jalrarix.walke.model.bean.UserBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoCache {
    public static final UserInfoCache INSTANCE = new UserInfoCache();
    public static UserBean userBean;
    public static String userInfoKey = "user_info_bean_json";
    public static String tokenKey = "token";
    @NotNull
    public static String stepUserKey = "step_user";

    @NotNull
    public static final String getStepUserKey() {
        return stepUserKey;
    }

    @Nullable
    public static final UserBean getUserBean() {
        // An empty stored string yields a fresh UserBean and leaves AppInfo.token as it is; a
        // stored string is parsed and its token copied to AppInfo.
        if (userBean == null) {
            String json = PrefsHelper.instance.getStringValue(MyApplication.appContext, userInfoKey);
            if (json.length() > 0) {
                userBean = JsonUtils.fromJson(json, UserBean.class);
                // If parsing yields null, the cache stays null and the next call reads preferences
                // again.
                AppInfo.token = userBean != null ? userBean.token : null;
            } else {
                userBean = new UserBean();
            }
        }
        return userBean;
    }


    public static final void saveUserBean(@NotNull UserBean userInfo) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        userBean = userInfo;
        PrefsHelper.instance.saveString(MyApplication.appContext, userInfoKey, JsonUtils.toJson(userInfo));
        AppInfo.token = userInfo.token;
    }
}
