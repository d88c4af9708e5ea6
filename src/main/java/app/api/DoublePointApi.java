package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.walk.core.net.service.DoublePointService;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class DoublePointApi {

    public static final DoublePointApi INSTANCE = new DoublePointApi();

    @NotNull
    public final f_2<BaseDataBean<GetGoldBean>> requestDoublePoint(@NotNull String doublePointSecret) {
        Intrinsics.b(doublePointSecret, "doublePointSecret");
        HashMap<String, String> parm = new HashMap<>();
        parm.put("doublePointSecret", doublePointSecret);
        f_2<BaseDataBean<GetGoldBean>> compose = ApiClient.INSTANCE.create(DoublePointService.class).receiveDoublePoint(parm).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public final f_2<BaseDataBean<GetGoldBean>> requestDoublePointAlt(@NotNull String doublePointSecret) {
        Intrinsics.b(doublePointSecret, "doublePointSecret");
        HashMap<String, String> parm = new HashMap<>();
        parm.put("doublePointSecret", doublePointSecret);
        f_2<BaseDataBean<GetGoldBean>> compose = ApiClient.INSTANCE.create(DoublePointService.class).receiveDoubleSignPoint(parm).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public final f_2<BaseDataBean<StartDoubleBean>> requestStartDouble() {
        f_2<BaseDataBean<StartDoubleBean>> compose = ApiClient.INSTANCE.create(DoublePointService.class).newChangeDoublePoint(new HashMap<String, String>()).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public final f_2<BaseDataBean<StartDoubleBean>> requestStartDoubleAlt() {
        f_2<BaseDataBean<StartDoubleBean>> compose = ApiClient.INSTANCE.create(DoublePointService.class).doubleInfo(new HashMap<String, String>()).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }
}
