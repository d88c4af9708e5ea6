package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.PointInfo;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:刷新数据
public interface PointInfoApi {

    /**
     * 刷新数据
     * @param map 参数
     */
    @FormUrlEncoded
    @POST("/center/pointInfo")
    Observable<BaseDataBean<PointInfo>> pointInfo(@FieldMap HashMap<String, Integer> map);
}
