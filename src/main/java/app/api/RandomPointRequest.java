/*
 * Claims the reward for one random-position point, named by uniqueNo. The result is an Observable
 * of BarrierBean that works on the io scheduler and delivers on the main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.RandomPointApi;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class RandomPointRequest {
    public static final RandomPointRequest INSTANCE = new RandomPointRequest();

    @NotNull
    public final Observable<BaseDataBean<BarrierBean>> receiveRandomPoint(@NotNull String uniqueNo) {
        // A null uniqueNo throws here, before any map or request exists.
        Intrinsics.checkParameterIsNotNull(uniqueNo, "uniqueNo");
        HashMap<String, String> params = new HashMap<>();
        // The map sent holds only this uniqueNo entry.
        params.put("uniqueNo", uniqueNo);
        return ApiClient.INSTANCE.create(RandomPointApi.class).receiveRandomPositionPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
