/*
 * Fetches the app configuration through InitializeInfoApi with an empty parameter map. The request
 * runs on RxJava's io scheduler and the AppConfig result is delivered on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AppConfig;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.InitializeInfoApi;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class AppConfigApi {

    /**
     * requestAppConfig is static, so this instance is not needed to call it.
     */
    public static final AppConfigApi INSTANCE = new AppConfigApi();

    @NotNull
    public static final Observable<BaseDataBean<AppConfig>> requestAppConfig() {
        return ApiClient.INSTANCE.create(InitializeInfoApi.class).initializeInfo(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
