package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:接口请求連接配置
public interface SignApi {

    //简述: doSign    签到
    @FormUrlEncoded
    @POST("/point/doSign")
    Observable<BaseDataBean<GetGoldBean>> doSign(@FieldMap HashMap<String, String> map);

}
