/*
 * Posts form fields to whatever URL the caller passes and returns the reply's raw string payload
 * inside the wrapper.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UrlApi {
    @FormUrlEncoded
    @POST
    Observable<BaseDataBean<String>> requestByUrl(@Url String url, @FieldMap HashMap<String, String> map);
}
