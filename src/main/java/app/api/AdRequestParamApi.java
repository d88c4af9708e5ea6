/*
 * Implements AdRequestApi by calling the AdRequestApi that ApiClient creates. It adds thread
 * scheduling: subscription happens on the io scheduler, and results come back on the Android main
 * thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.AdRequestApi;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class AdRequestParamApi implements AdRequestApi {

    public static final AdRequestParamApi INSTANCE = new AdRequestParamApi();

    @Override
    @NotNull
    public Observable<BaseDataBean<String>> applyAdRequestParam(@Nullable HashMap<String, String> param) {
        // A new API instance is taken from ApiClient on every call, and param is passed on
        // unchecked.
        return ApiClient.INSTANCE.create(AdRequestApi.class).applyAdRequestParam(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
