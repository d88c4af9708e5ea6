/*
 * Wraps four calls of the remote DoublePointApi service, each subscribed on RxJava's io scheduler
 * with results observed on the Android main thread. The two receive methods send the caller's
 * secret under the key "doublePointSecret". The start and info requests send empty maps and both
 * yield a StartDoubleBean.
 */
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
        // A null secret throws here, before any map or request is built.
        Intrinsics.checkParameterIsNotNull(doublePointSecret, "doublePointSecret");
        HashMap<String, String> params = new HashMap<>();
        params.put("doublePointSecret", doublePointSecret);
        // The remote interface has the same simple name as this class, so it is written fully
        // qualified.
        return ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).receiveDoublePoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<GetGoldBean>> requestDoubleSignPoint(@NotNull String doublePointSecret) {
        Intrinsics.checkParameterIsNotNull(doublePointSecret, "doublePointSecret");
        HashMap<String, String> params = new HashMap<>();
        params.put("doublePointSecret", doublePointSecret);
        // Same single-entry map as requestDoublePoint, but sent to receiveDoubleSignPoint; both
        // return a GetGoldBean.
        return ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).receiveDoubleSignPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<StartDoubleBean>> requestStartDouble() {
        // Takes no caller input; the empty map is the whole request body given to
        // newChangeDoublePoint.
        return ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).newChangeDoublePoint(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<StartDoubleBean>> requestDoubleInfo() {
        return ApiClient.INSTANCE.create(app.remote.api.DoublePointApi.class).doubleInfo(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
