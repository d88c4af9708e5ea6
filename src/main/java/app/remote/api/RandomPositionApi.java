/*
 * Declares one form-encoded POST that applies for a random entry; its payload is a list of
 * ShowTopInfoBean entries rather than a single bean, so callers must handle several results.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RandomPositionApi {

    //简述:申请随机入场
    @FormUrlEncoded
    @POST("/random/applyRandomPosition")
    Observable<BaseDataBean<ArrayList<ShowTopInfoBean>>> applyRandomPosition(@FieldMap HashMap<String, String> map);
}
