/*
 * Declares one form-encoded POST that fetches the startup configuration; the map becomes form
 * fields, and the reply parses into a BaseDataBean holding an AppConfig.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.AppConfig;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InitializeInfoApi {

    //简述:获取初始化配置
    @FormUrlEncoded
    @POST("/common/initialize/info")
    Observable<BaseDataBean<AppConfig>> initializeInfo(@FieldMap HashMap<String, String> map);
}
