/*
 * Fetches a list of ShowTopInfoBean by calling RandomPositionApi.applyRandomPosition. The request
 * runs on RxJava's IO scheduler and the result is observed on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.RandomPositionApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ShowTopRequest {
    public static final ShowTopRequest INSTANCE = new ShowTopRequest();

    @NotNull
    public static final Observable<BaseDataBean<ArrayList<ShowTopInfoBean>>> fetchShowTop(@Nullable HashMap<String, String> params) {
        // The response type wraps an ArrayList, so subscribers receive the whole list inside one
        // BaseDataBean rather than one emission per item.
        return ApiClient.INSTANCE.create(RandomPositionApi.class)
                .applyRandomPosition(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
