/*
 * A single-method singleton for claiming the reading reward. The caller's params pass to
 * ReadingPointApi unchanged, and the returned Observable subscribes on io and observes on the
 * Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.ReadingPointApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ReadingPointRequest {
    public static final ReadingPointRequest INSTANCE = new ReadingPointRequest();

    /**
     * Forwards to receiveReadingPoint on ReadingPointApi but yields a BarrierBean, the same type
     * BarrierStormRequest.barrier returns.
     */
    @NotNull
    public final Observable<BaseDataBean<BarrierBean>> receiveReadingPoint(@Nullable HashMap<String, String> params) {
        // A new ReadingPointApi is taken from ApiClient on each call; this class caches nothing.
        return ApiClient.INSTANCE.create(ReadingPointApi.class)
                .receiveReadingPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
