/*
 * Makes three ScratchCardApi calls: video, info and draw. Each passes the caller's map through
 * unchanged, with the request on RxJava's io scheduler and the result on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.ScratchCardApi;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class GuaGuaApi {
    public static final GuaGuaApi INSTANCE = new GuaGuaApi();

    @NotNull
    public static final Observable<BaseDataBean<GuaGuaBean>> requestGuaGuaVideo(@Nullable HashMap<String, String> param) {
        return ApiClient.INSTANCE.create(ScratchCardApi.class).viewScratchVideo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<GuaGuaBean>> requestGuaGuaInfo(@Nullable HashMap<String, String> param) {
        return ApiClient.INSTANCE.create(ScratchCardApi.class).scratchInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public static final Observable<BaseDataBean<GetGuaGuaBean>> requestGetGuaGua(@Nullable HashMap<String, String> param) {
        // Unlike the video and info calls, which yield GuaGuaBean, the draw call yields a
        // GetGuaGuaBean.
        return ApiClient.INSTANCE.create(ScratchCardApi.class).drawScratch(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
