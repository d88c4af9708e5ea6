/*
 * Issues two requests through EarnPointApi. The earn-point query forwards the caller's map as
 * given, and the game-count query sends an empty map. Both run on RxJava's io scheduler and emit
 * on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.TuiaGameCountBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.EarnPointApi;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Unlike the other request classes here, this one has no shared INSTANCE, so callers construct it
 * to use its instance methods.
 */
public final class EarnGoldApi {
    @NotNull
    public final Observable<BaseDataBean<EarnGoldBean>> requestEarnGold(@NotNull HashMap<String, String> params) {
        // A null map throws here rather than reaching getEarnPointInfo.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return ApiClient.INSTANCE.create(EarnPointApi.class).getEarnPointInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public final Observable<BaseDataBean<TuiaGameCountBean>> requestGameCount() {
        return ApiClient.INSTANCE.create(EarnPointApi.class).queryTuiaGameNumber(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
