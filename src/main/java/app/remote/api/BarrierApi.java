package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.model.bean.StormBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:接口请求連接配置
public interface BarrierApi {

    //简述:开始游戏
    @FormUrlEncoded
    @POST("/point/barrier")
    Observable<BaseDataBean<BarrierBean>> barrier(@FieldMap HashMap<String, String> map);

    //简述:请求配置
    @FormUrlEncoded
    @POST("/point/barrierProgress")
    Observable<BaseDataBean<StormBean>> barrierProgress(@FieldMap HashMap<String, String> map);

}
