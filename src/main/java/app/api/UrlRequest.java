/*
 * Sends a request to a caller-supplied URL through UrlApi.requestByUrl and exposes the response
 * data as a String. The work is subscribed on the IO scheduler and observed on the Android main
 * thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.net.converter.ApiClient;
import app.remote.api.UrlApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class UrlRequest {
    public static final UrlRequest INSTANCE = new UrlRequest();

    @NotNull
    public final Observable<BaseDataBean<String>> fetchByUrl(@NotNull String url, @NotNull HashMap<String, String> params) {
        return ApiClient.INSTANCE.create(UrlApi.class).requestByUrl(url, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
