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

public final class BarrierApi {
    public static final BarrierApi INSTANCE = new BarrierApi();

    @NotNull
    public final Observable<BaseDataBean<BarrierBean>> requestBarrier(@NotNull String point) {
        Intrinsics.checkParameterIsNotNull(point, "point");
        HashMap<String, String> parm = new HashMap<>();
        parm.put("uniqueNo", point);
        Observable<BaseDataBean<BarrierBean>> compose = ApiClient.INSTANCE.create(RandomPointApi.class).receiveRandomPositionPoint(parm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(compose, "RetrofitFactory.create(G…dSchedulers.mainThread())");
        return compose;
    }
}
