/*
 * Declares one form-encoded POST to the asset center that returns the home-page H5 parameters as
 * an H5ConfigBean wrapped in BaseDataBean.
 */
package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.H5ConfigBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface H5ConfigApi {

    //简述:获取首页H5参数
    @FormUrlEncoded
    @POST("/center/indexH5Param")
    Observable<BaseDataBean<H5ConfigBean>> indexH5Param(@FieldMap HashMap<String, String> map);
}
