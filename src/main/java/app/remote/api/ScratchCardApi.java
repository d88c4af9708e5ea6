package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:接口请求連接配置
public interface ScratchCardApi {

    //简述:刮卡子界面刷新数据
    @FormUrlEncoded
    @POST("/scratch/info")
    Observable<BaseDataBean<GuaGuaBean>> scratchInfo(@FieldMap HashMap<String, String> map);

    //简述:领取刮卡的奖励
    @FormUrlEncoded
    @POST("/scratch/draw")
    Observable<BaseDataBean<GetGuaGuaBean>> drawScratch(@FieldMap HashMap<String, String> map);


    //简述:增加机会
    @FormUrlEncoded
    @POST("/scratch/viewVideo")
    Observable<BaseDataBean<GuaGuaBean>> viewScratchVideo(@FieldMap HashMap<String, String> map);

}
