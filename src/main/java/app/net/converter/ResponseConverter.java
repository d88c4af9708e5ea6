/*
 * Turns an encrypted response body into the requested type. It reads the whole body as UTF-8,
 * decrypts it with AesCipher under ConfigBean.key, and parses it with fastjson into the Type given
 * at construction. Before that typed parse, any money and point values in a "data" object are
 * written into the cached user and saved through UserInfoCache. As a result, any response can
 * refresh the user's balance as a side effect.
 */
package app.net.converter;

import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.UserInfoCache;

import app.ads.AesCipher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

public final class ResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Type type;

    public ResponseConverter(@NotNull Type type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    @Override
    public T convert(@NotNull ResponseBody value) throws IOException {
        Intrinsics.checkParameterIsNotNull(value, "value");
        //将InputStream转换成String并且转换成json object
        BufferedSource source = Okio.buffer(value.source());
        String encryptData = source.readUtf8();
        // The source is closed right after the full read, so decryption always works on the
        // complete text.
        source.close();
        String dataStr = AesCipher.decrypt(encryptData, ConfigBean.key);
        JSONObject json = JSON.parseObject(dataStr);
        // Copy money and point values from an object "data" into the cached user
        if (json.get("data") instanceof JSONObject) {
            JSONObject data = json.getJSONObject("data");
            if (data != null && UserInfoCache.INSTANCE.getUserBean() != null) {
                if (data.containsKey("money")) {
                    UserBean user = UserInfoCache.INSTANCE.getUserBean();
                    if (user != null) {
                        // fastjson's getFloatValue and getIntValue give 0 for a null value, so a
                        // key that is present but null resets the field to 0.
                        user.money = data.getFloatValue("money");
                        UserBean current = UserInfoCache.INSTANCE.getUserBean();
                        if (current == null) {
                            throw null;
                        }
                        UserInfoCache.INSTANCE.saveUserBean(current);
                    } else {
                        throw null;
                    }
                }
                if (data.containsKey("point")) {
                    UserBean user = UserInfoCache.INSTANCE.getUserBean();
                    if (user != null) {
                        user.point = data.getIntValue("point");
                        UserBean current = UserInfoCache.INSTANCE.getUserBean();
                        if (current == null) {
                            throw null;
                        }
                        UserInfoCache.INSTANCE.saveUserBean(current);
                    } else {
                        throw null;
                    }
                }
            }
        }
        // The decrypted text is parsed a second time here, into the target type, whatever happened
        // in the user update above.
        return JSON.parseObject(dataStr, type, new Feature[0]);
    }
}
