package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:提现接口
public interface WithdrawApi {


    //简述: 提交提现申请
    @FormUrlEncoded
    @POST("/center/applyWithdraw")
    Observable<BaseDataBean<GetGoldBean>> applyWithdraw(@FieldMap HashMap<String, String> map);


}
