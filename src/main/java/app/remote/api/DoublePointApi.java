/*
 * Declares the reward-doubling calls: two point endpoints return a GetGoldBean, and two
 * asset-center endpoints return a StartDoubleBean. Each method sends the caller's map as form
 * fields in a POST body.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:双倍金币

public interface DoublePointApi {

    //简述:奖励金币乘以2
    @FormUrlEncoded
    @POST("/point/receiveDoublePoint")
    Observable<BaseDataBean<GetGoldBean>> receiveDoublePoint(@FieldMap HashMap<String, String> map);

    //简述:签到奖励金币乘以2
    @FormUrlEncoded
    @POST("/point/receiveDoubleSignPoint")
    Observable<BaseDataBean<GetGoldBean>> receiveDoubleSignPoint(@FieldMap HashMap<String, String> map);

    /**
     * Shares the StartDoubleBean result type with doubleInfo below, so both asset-center calls
     * parse their replies into the same bean.
     */
    @FormUrlEncoded
    @POST("/center/newChangeDoublePoint")
    Observable<BaseDataBean<StartDoubleBean>> newChangeDoublePoint(@FieldMap HashMap<String, String> map);

    //简述:资产中心翻倍
    @FormUrlEncoded
    @POST("/center/doubleInfo")
    Observable<BaseDataBean<StartDoubleBean>> doubleInfo(@FieldMap HashMap<String, String> map);


}
