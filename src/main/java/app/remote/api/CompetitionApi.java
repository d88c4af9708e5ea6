package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.RaceBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:接口请求連接配置
public interface CompetitionApi {

    //简述:领取奖励
    @FormUrlEncoded
    @POST("/competition/join")
    Observable<BaseDataBean<GetGoldBean>> joinCompetition(@FieldMap HashMap<String, Integer> map);

    //简述:赛跑
    @FormUrlEncoded
    @POST("/competition/getEntryRecord")
    Observable<BaseDataBean<RaceBean>> entryRecord(@FieldMap HashMap<String, Integer> map);
}
