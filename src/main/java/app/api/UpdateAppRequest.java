/*
 * Queries VersionApi.version with the given map and returns its UpdateAppBean result on an
 * Observable that is subscribed on the IO scheduler and observed on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UpdateAppBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.VersionApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class UpdateAppRequest {
    public static final UpdateAppRequest INSTANCE = new UpdateAppRequest();

    @NotNull
    public static final Observable<BaseDataBean<UpdateAppBean>> fetchUpdateApp(@Nullable HashMap<String, String> params) {
        // params may be null and is passed through as is.
        return ApiClient.INSTANCE.create(VersionApi.class).version(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
