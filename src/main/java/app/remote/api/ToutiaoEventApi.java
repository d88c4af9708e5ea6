/*
 * Reports the activation event with a GET, so the map's entries go into the URL query string
 * instead of a form body.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ToutiaoEventApi {

    /**
     * 今日头条上报激活事件
     * @param map 参数
     */
    @GET("/toutiao/activeEvent")
    Observable<BaseDataBean<String>> activeEvent(@QueryMap HashMap<String, String> map);
}
