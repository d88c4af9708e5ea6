/*
 * Declares the point-earning calls, and each one sends the caller's map as form fields. One method
 * posts to a URL chosen at run time, and the others post to fixed paths that start with a slash
 * and so resolve against the base host.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.TuiaGameCountBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

//简述:接口请求連接配置
public interface EarnPointApi {

    //简述:向传入的地址提交请求
    @FormUrlEncoded
    @POST
    Observable<BaseDataBean<GetGoldBean>> requestByUrl(@Url String url, @FieldMap HashMap<String, String> map);

    //简述:玩游戏初始情况
    @FormUrlEncoded
    @POST("/point/queryTuiaGameNumber")
    Observable<BaseDataBean<TuiaGameCountBean>> queryTuiaGameNumber(@FieldMap HashMap<String, String> map);

    /**
     * Fetches the earn-points summary, which parses into an EarnGoldBean inside the wrapper.
     */
    @FormUrlEncoded
    @POST("/point/getEarnPointInfo")
    Observable<BaseDataBean<EarnGoldBean>> getEarnPointInfo(@FieldMap HashMap<String, String> map);

}
