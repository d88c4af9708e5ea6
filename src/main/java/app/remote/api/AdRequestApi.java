/*
 * Declares one form-encoded POST that sends the caller's map as form fields and gets back a
 * wrapped string of ad request parameters.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdRequestApi {

    //简述:申请广告请求参数
    @FormUrlEncoded
    @POST("/ad/applyAdRequestParam")
    Observable<BaseDataBean<String>> applyAdRequestParam(@FieldMap HashMap<String, String> map);

}
