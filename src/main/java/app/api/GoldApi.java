package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.WithdrawApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class GoldApi {

    public static final GoldApi INSTANCE = new GoldApi();

    @NotNull
    public final f_2<BaseDataBean<GetGoldBean>> requestGold(@Nullable HashMap<String, String> param) {
        f_2<BaseDataBean<GetGoldBean>> compose = ApiClient.INSTANCE.create(WithdrawApi.class).applyWithdraw(param).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(W…dSchedulers.mainThread())");
        return compose;
    }
}
