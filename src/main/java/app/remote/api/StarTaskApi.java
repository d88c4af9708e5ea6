/*
 * Declares one form-encoded POST that starts the star-path task reward; its payload comes back as
 * a plain string, not a bean.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StarTaskApi {

    //简述:星途任务奖励
    @FormUrlEncoded
    @POST("/point/startStarTaskPoint")
    Observable<BaseDataBean<String>> startStarTask(@FieldMap HashMap<String, String> map);

}
