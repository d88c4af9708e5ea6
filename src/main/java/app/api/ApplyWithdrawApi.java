/*
 * Wraps WithdrawApi.applyWithdraw, so callers get the withdrawal result, a BaseDataBean of
 * GetGoldBean, already set to work on the io scheduler and deliver on the main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.WithdrawApi;
import rx.Observable;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class ApplyWithdrawApi {

    public static final ApplyWithdrawApi INSTANCE = new ApplyWithdrawApi();

    @NotNull
    public final Observable<BaseDataBean<GetGoldBean>> applyWithdraw(@Nullable HashMap<String, String> param) {
        // param passes through unchecked, null included, and the caller decides its keys.
        return ApiClient.INSTANCE.create(WithdrawApi.class).applyWithdraw(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
