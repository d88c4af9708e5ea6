/*
 * Offers one withdraw-access request through the AccessWithdrawApi service from ApiClient, sent
 * with an empty parameter map. The request runs on RxJava's io scheduler and its result is
 * delivered on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AccessBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.AccessWithdrawApi;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public final class AccessApi {

    /**
     * requestAccess is an instance method, so callers reach it through this shared instance.
     */
    public static final AccessApi INSTANCE = new AccessApi();

    @NotNull
    public final Observable<BaseDataBean<AccessBean>> requestAccess() {
        return ApiClient.INSTANCE.create(AccessWithdrawApi.class).accessOtherWithdraw(new HashMap<String, String>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
