/*
 * Declares one form-encoded POST that claims the home-page reading reward and returns a
 * BarrierBean payload wrapped in BaseDataBean.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:领取奖励

public interface ReadingPointApi {

    @FormUrlEncoded
    @POST("/point/receiveIndexReadingPoint")
    Observable<BaseDataBean<BarrierBean>> receiveReadingPoint(@FieldMap HashMap<String, String> map);

}
