/*
 * Static helpers for the TurntableApi endpoints. Each one builds the API through ApiClient, calls
 * one method with the given Integer-valued map, and returns an Observable that subscribes on the
 * IO scheduler and emits on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetLuckBean;
import com.jalrarix.walke.model.bean.LuckBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.TurntableApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class LuckRequest {
    public static final LuckRequest INSTANCE = new LuckRequest();

    @NotNull
    public static final Observable<BaseDataBean<GetLuckBean>> fetchGetLuck(@Nullable HashMap<String, Integer> params) {
        // Calls drawTurntable, whose result is typed as GetLuckBean.
        return ApiClient.INSTANCE.create(TurntableApi.class).drawTurntable(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<LuckBean>> fetchLuck(@Nullable HashMap<String, Integer> params) {
        // Reads turntableInfo, whose result is typed as LuckBean; a null map is forwarded as is.
        return ApiClient.INSTANCE.create(TurntableApi.class).turntableInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
