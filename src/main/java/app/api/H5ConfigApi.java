/*
 * Requests the H5 configuration from the remote H5ConfigApi, which is named in full because it
 * shares this class's name. It sends an empty map, subscribes on RxJava's io scheduler and
 * observes on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.H5ConfigBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class H5ConfigApi {

    public static final H5ConfigApi INSTANCE = new H5ConfigApi();

    @NotNull
    public static final Observable<BaseDataBean<H5ConfigBean>> requestH5Config() {
        return ApiClient.INSTANCE.create(app.remote.api.H5ConfigApi.class).indexH5Param(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
