/*
 * Declares two form-encoded POSTs for the lucky wheel: one refreshes its state into a LuckBean,
 * and the other draws a prize into a GetLuckBean.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetLuckBean;
import com.jalrarix.walke.model.bean.LuckBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both calls take maps with Integer values, which Retrofit converts to text form fields.
 */
public interface TurntableApi {

    //简述:刷新
    @FormUrlEncoded
    @POST("/turntable/info")
    Observable<BaseDataBean<LuckBean>> turntableInfo(@FieldMap HashMap<String, Integer> map);

    //简述:领取抽奖奖励
    @FormUrlEncoded
    @POST("/turntable/draw")
    Observable<BaseDataBean<GetLuckBean>> drawTurntable(@FieldMap HashMap<String, Integer> map);

}
