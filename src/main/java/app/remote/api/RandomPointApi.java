/*
 * Declares one form-encoded POST that claims the random-entry reward; the reply parses into a
 * BarrierBean, the same payload type that the barrier and reading reward calls use.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RandomPointApi {

    //简述:领取随机入场奖励
    @FormUrlEncoded
    @POST("/random/receiveRandomPositionPoint ")
    Observable<BaseDataBean<BarrierBean>> receiveRandomPositionPoint(@FieldMap HashMap<String, String> map);
}
