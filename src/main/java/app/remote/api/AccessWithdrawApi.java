package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AccessBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:接口请求連接配置
public interface AccessWithdrawApi {


    //简述:领取提现次数
    @FormUrlEncoded
    @POST("/point/accessOtherWithdraw")
    Observable<BaseDataBean<AccessBean>> accessOtherWithdraw(@FieldMap HashMap<String, String> map);
}
