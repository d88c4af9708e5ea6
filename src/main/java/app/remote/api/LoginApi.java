package app.remote.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//简述:接口请求連接配置
public interface LoginApi {

    //简述:游客注册
    @FormUrlEncoded
    @POST("/login/doRegisterTourist")
    Observable<BaseDataBean<UserBean>> registerTourist(@FieldMap HashMap<String, String> map);

    //简述:登录
    @FormUrlEncoded
    @POST("/login/doMobileLogin")
    Observable<BaseDataBean<UserBean>> doMobileLogin(@FieldMap HashMap<String, String> map);

    //简述:发送手机验证码
    @FormUrlEncoded
    @POST("/login/sendMobileCode")
    Observable<BaseDataBean<String>> sendMobileCode(@FieldMap HashMap<String, String> map);

    //简述:绑定微信
    @FormUrlEncoded
    @POST("/login/doBindWechat")
    Observable<BaseDataBean<UserBean>> doBindWechat(@FieldMap HashMap<String, String> map);


}
