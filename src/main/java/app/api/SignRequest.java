/*
 * Sends a sign-in request through SignApi and yields a BaseDataBean of GetGoldBean. The network
 * work runs on the io scheduler and the result arrives on the main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.net.converter.ApiClient;
import app.remote.api.SignApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SignRequest {
    public static final SignRequest INSTANCE = new SignRequest();

    /**
     * Takes no input. doSign always gets a new empty map, so no fields from the caller reach this
     * request.
     */
    @NotNull
    public final Observable<BaseDataBean<GetGoldBean>> doSign() {
        // subscribeOn chooses where the request runs, and observeOn chooses where the caller's
        // callbacks run.
        return ApiClient.INSTANCE.create(SignApi.class).doSign(new HashMap<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
