/*
 * Sends a request to a caller-supplied URL through EarnPointApi.requestByUrl and expects a
 * GetGoldBean in the response. The call runs on the IO scheduler and results arrive on the Android
 * main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.net.converter.ApiClient;
import app.remote.api.EarnPointApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class UrlGoldRequest {
    public static final UrlGoldRequest INSTANCE = new UrlGoldRequest();

    @NotNull
    public final Observable<BaseDataBean<GetGoldBean>> fetchGoldByUrl(@NotNull String url, @NotNull HashMap<String, String> params) {
        // url and params go straight to requestByUrl without any checks here.
        return ApiClient.INSTANCE.create(EarnPointApi.class)
                .requestByUrl(url, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
