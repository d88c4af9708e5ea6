/*
 * Wraps the PointInfoApi pointInfo call so that the request runs on RxJava's IO scheduler and its
 * BaseDataBean<PointInfo> result is observed on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.PointInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.PointInfoApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PointInfoRequest {
    public static final PointInfoRequest INSTANCE = new PointInfoRequest();

    /**
     * This is an instance method, so callers reach it through INSTANCE; params may be null and is
     * forwarded unchanged.
     */
    @NotNull
    public final Observable<BaseDataBean<PointInfo>> fetchPointInfo(@Nullable HashMap<String, Integer> params) {
        return ApiClient.INSTANCE.create(PointInfoApi.class).pointInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
