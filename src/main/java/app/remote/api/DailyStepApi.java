package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:每日步数奖励

public interface DailyStepApi {

    //简述:步数奖励
    @FormUrlEncoded
    @POST("/point/receiveDailyStepPoint")
    Observable<BaseDataBean<GetGoldBean>> receiveDailyStepPoint(@FieldMap HashMap<String, String> map);

}
