/*
 * Implements BarrierApi by delegating each call to the BarrierApi built by ApiClient, then moving
 * the subscription onto RxJava's IO scheduler and the results onto the Android main thread.
 * Callers that hold a BarrierApi therefore get this threading without setting it up themselves.
 * Both methods follow the same chain.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.model.bean.StormBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.BarrierApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class BarrierStormRequest implements BarrierApi {
    public static final BarrierStormRequest INSTANCE = new BarrierStormRequest();

    @Override
    @NotNull
    public Observable<BaseDataBean<BarrierBean>> barrier(@Nullable HashMap<String, String> params) {
        // ApiClient.create is called again on every invocation, and params, null included, is
        // passed through unchanged.
        return ApiClient.INSTANCE.create(BarrierApi.class).barrier(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    @NotNull
    public Observable<BaseDataBean<StormBean>> barrierProgress(@Nullable HashMap<String, String> params) {
        // The result is a StormBean rather than the BarrierBean returned by barrier; the same map
        // type is forwarded unchanged.
        return ApiClient.INSTANCE.create(BarrierApi.class).barrierProgress(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
