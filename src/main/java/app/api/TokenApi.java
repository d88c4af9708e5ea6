package app.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.AdRequestApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class TokenApi implements AdRequestApi {

    public static final TokenApi INSTANCE = new TokenApi();

    @Override
    @NotNull
    public f_2<BaseDataBean<String>> applyAdRequestParam(@Nullable HashMap<String, String> param) {
        ApiClient apiClient = ApiClient.INSTANCE;
        f_2<BaseDataBean<String>> compose = apiClient.create(AdRequestApi.class).applyAdRequestParam(param).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(A…dSchedulers.mainThread())");
        return compose;
    }
}
