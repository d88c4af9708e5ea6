package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AccessBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.AccessWithdrawApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class AccessApi {

    public static final AccessApi INSTANCE = new AccessApi();

    @NotNull
    public final f_2<BaseDataBean<AccessBean>> requestAccess() {
        f_2<BaseDataBean<AccessBean>> compose = ApiClient.INSTANCE.create(AccessWithdrawApi.class).accessOtherWithdraw(new HashMap<String, String>()).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(A…dSchedulers.mainThread())");
        return compose;
    }
}
