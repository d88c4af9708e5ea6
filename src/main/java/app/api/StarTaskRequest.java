/*
 * Starts a star task on the server through StarTaskApi. The call comes back as an Observable that
 * subscribes on io and delivers on the main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.StarTaskApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class StarTaskRequest {
    public static final StarTaskRequest INSTANCE = new StarTaskRequest();

    /**
     * Calls startStarTask. The reply carries only a String payload, and params pass through
     * without a null check.
     */
    @NotNull
    public final Observable<BaseDataBean<String>> startStarTask(@Nullable HashMap<String, String> params) {
        // ApiClient.create is called for each request, and this class keeps no reference to the
        // result.
        return ApiClient.INSTANCE.create(StarTaskApi.class).startStarTask(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
