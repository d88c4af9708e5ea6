package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.RandomPointApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class BarrierApi {
    public static final BarrierApi INSTANCE = new BarrierApi();

    @NotNull
    public final f_2<BaseDataBean<BarrierBean>> requestBarrier(@NotNull String point) {
        Intrinsics.b(point, "point");
        HashMap<String, String> parm = new HashMap<>();
        parm.put("uniqueNo", point);
        f_2<BaseDataBean<BarrierBean>> compose = ApiClient.INSTANCE.create(RandomPointApi.class).receiveRandomPositionPoint(parm).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(G…dSchedulers.mainThread())");
        return compose;
    }
}
