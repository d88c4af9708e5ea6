/*
 * Claims the red packet reward. The caller's params go unchanged to RedPacketApi, and the reply
 * comes back as a BaseDataBean of GetGoldBean.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.converter.ApiClient;
import app.remote.api.RedPacketApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RedPacketRequest {
    public static final RedPacketRequest INSTANCE = new RedPacketRequest();

    /**
     * Forwards to receiveRedPacketPoint. Work subscribes on the io scheduler and results arrive on
     * the main thread, so subscribers may touch views directly.
     */
    @NotNull
    public final Observable<BaseDataBean<GetGoldBean>> receiveRedPacketPoint(@Nullable HashMap<String, String> params) {
        // params may be null and is not checked. INSTANCE has no fields, so calls share nothing
        // through this class.
        return ApiClient.INSTANCE.create(RedPacketApi.class)
                .receiveRedPacketPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
