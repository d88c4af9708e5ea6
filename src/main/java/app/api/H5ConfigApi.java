package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.H5ConfigBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.walk.core.net.service.IndexH5Api;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class H5ConfigApi {

    public static final H5ConfigApi INSTANCE = new H5ConfigApi();

    @NotNull
    public final f_2<BaseDataBean<H5ConfigBean>> requestH5Config() {
        f_2<BaseDataBean<H5ConfigBean>> compose = ApiClient.INSTANCE.create(IndexH5Api.class).indexH5Param(new HashMap<String, String>()).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(H…dSchedulers.mainThread())");
        return compose;
    }
}
