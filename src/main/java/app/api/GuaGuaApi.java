package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.ScratchCardApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class GuaGuaApi {
    public static final GuaGuaApi INSTANCE = new GuaGuaApi();

    @NotNull
    public final f_2<BaseDataBean<GuaGuaBean>> requestGuaGua(@Nullable HashMap<String, String> param) {
        f_2<BaseDataBean<GuaGuaBean>> compose = ApiClient.INSTANCE.create(ScratchCardApi.class).viewScratchVideo(param).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(G…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public final f_2<BaseDataBean<GuaGuaBean>> requestGuaGuaAlt(@Nullable HashMap<String, String> param) {
        f_2<BaseDataBean<GuaGuaBean>> compose = ApiClient.INSTANCE.create(ScratchCardApi.class).scratchInfo(param).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(G…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public final f_2<BaseDataBean<GetGuaGuaBean>> requestGetGuaGua(@Nullable HashMap<String, String> param) {
        f_2<BaseDataBean<GetGuaGuaBean>> compose = ApiClient.INSTANCE.create(ScratchCardApi.class).drawScratch(param).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(G…dSchedulers.mainThread())");
        return compose;
    }
}
