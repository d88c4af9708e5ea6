package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.TuiaGameCountBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.EarnPointApi;
import g.d.b.Intrinsics;
import k.f_2;
import k.g.a_2;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class EarnGoldApi {
    /**
     * Unlike the other api classes here, this has no shared instance, so callers construct it.
     */
    @NotNull
    public final f_2<BaseDataBean<EarnGoldBean>> requestEarnGold(@NotNull HashMap<String, String> params) {
        Intrinsics.b(params, "params");
        f_2<BaseDataBean<EarnGoldBean>> compose = ApiClient.INSTANCE.create(EarnPointApi.class).getEarnPointInfo(params).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(E…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public final f_2<BaseDataBean<TuiaGameCountBean>> requestGameCount() {
        f_2<BaseDataBean<TuiaGameCountBean>> compose = ApiClient.INSTANCE.create(EarnPointApi.class).queryTuiaGameNumber(new HashMap<String, String>()).b(a_2.b()).a(AndroidSchedulers.mainThread());
        Intrinsics.a(compose, "RetrofitFactory.create(E…dSchedulers.mainThread())");
        return compose;
    }
}
