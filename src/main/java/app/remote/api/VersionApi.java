/*
 * Declares one form-encoded POST that checks for an app update; the reply parses into a
 * BaseDataBean holding an UpdateAppBean.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UpdateAppBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:检查版本更新
public interface VersionApi {

    @FormUrlEncoded
    @POST("/common/version")
    Observable<BaseDataBean<UpdateAppBean>> version(@FieldMap HashMap<String, String> map);

}
