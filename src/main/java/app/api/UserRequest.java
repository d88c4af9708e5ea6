/*
 * Groups the LoginApi account calls: sendMobileCode, doMobileLogin, doBindWechat and
 * registerTourist. Each static method creates LoginApi through ApiClient, forwards the caller's
 * String map unchanged, and returns an Observable subscribed on the IO scheduler and observed on
 * the Android main thread. Three of them return UserBean, while sendMobileCode returns a String
 * payload.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.LoginApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class UserRequest {
    public static final UserRequest INSTANCE = new UserRequest();

    @NotNull
    public static final Observable<BaseDataBean<UserBean>> bindWechat(@Nullable HashMap<String, String> params) {
        return ApiClient.INSTANCE.create(LoginApi.class).doBindWechat(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<UserBean>> mobileLogin(@Nullable HashMap<String, String> params) {
        return ApiClient.INSTANCE.create(LoginApi.class).doMobileLogin(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Typed as BaseDataBean<String>, so no UserBean comes back from this step.
     */
    @NotNull
    public static final Observable<BaseDataBean<String>> sendMobileCode(@Nullable HashMap<String, String> params) {
        return ApiClient.INSTANCE.create(LoginApi.class).sendMobileCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only this method marks params NotNull; the other three accept null.
     */
    @NotNull
    public static final Observable<BaseDataBean<UserBean>> registerTourist(@NotNull HashMap<String, String> params) {
        return ApiClient.INSTANCE.create(LoginApi.class).registerTourist(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
