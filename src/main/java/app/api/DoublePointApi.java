package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class DoublePointApi {

    public static final DoublePointApi INSTANCE = new DoublePointApi();

    @NotNull
    public static final Observable<BaseDataBean<GetGoldBean>> requestDoublePoint(@NotNull String doublePointSecret) {
        Intrinsics.checkParameterIsNotNull(doublePointSecret, "doublePointSecret");
        HashMap<String, String> params = new HashMap<>();
        params.put("doublePointSecret", doublePointSecret);
        Observable<BaseDataBean<GetGoldBean>> compose = ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).receiveDoublePoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public static final Observable<BaseDataBean<GetGoldBean>> requestDoubleSignPoint(@NotNull String doublePointSecret) {
        Intrinsics.checkParameterIsNotNull(doublePointSecret, "doublePointSecret");
        HashMap<String, String> params = new HashMap<>();
        params.put("doublePointSecret", doublePointSecret);
        Observable<BaseDataBean<GetGoldBean>> compose = ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).receiveDoubleSignPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public static final Observable<BaseDataBean<StartDoubleBean>> requestStartDouble() {
        Observable<BaseDataBean<StartDoubleBean>> compose = ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).newChangeDoublePoint(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }

    @NotNull
    public static final Observable<BaseDataBean<StartDoubleBean>> requestDoubleInfo() {
        Observable<BaseDataBean<StartDoubleBean>> compose = ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).doubleInfo(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(compose, "RetrofitFactory.create(D…dSchedulers.mainThread())");
        return compose;
    }
}
