package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AppConfig;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.InitializeInfoApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class AppConfigApi {

    public static final AppConfigApi INSTANCE = new AppConfigApi();

    @NotNull
    public final f_2<BaseDataBean<AppConfig>> requestAppConfig() {
        f_2<BaseDataBean<AppConfig>> compose = ApiClient.INSTANCE.create(InitializeInfoApi.class).initializeInfo(new HashMap<String, String>()).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(A…dSchedulers.mainThread())");
        return compose;
    }
}
