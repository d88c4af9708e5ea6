package app.net.converter;

import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.UserBean;

import ad.sdk.adapter.UserInfoCache;

import app.ads.AesCipher;

import g.d.b.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.jetbrains.annotations.NotNull;

public final class ResponseConverter<T> implements j.d_2<ResponseBody, T> {
    public final Type type;

    public ResponseConverter(@NotNull Type type) {
        Intrinsics.b(type, "type");
        this.type = type;
    }

    @Override
    public T a(@NotNull ResponseBody value) throws IOException {
        Intrinsics.b(value, "value");
        //将InputStream转换成String并且转换成json object
        BufferedSource source = Okio.buffer(value.source());
        String encryptData = source.readUtf8();
        source.close();
        String dataStr = AesCipher.decrypt(encryptData, ConfigBean.key);
        e.b.a.e_2 json = e.b.a.a_2.b(dataStr);
        // Copy money and point values from an object "data" into the cached user
        if (json.get("data") instanceof e.b.a.e_2) {
            e.b.a.e_2 data = json.e("data");
            if (data != null && UserInfoCache.INSTANCE.getUserBean() != null) {
                if (data.containsKey("money")) {
                    UserBean it = UserInfoCache.INSTANCE.getUserBean();
                    if (it != null) {
                        float money = data.c("money");
                        it.money = money;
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
                    UserBean it2 = UserInfoCache.INSTANCE.getUserBean();
                    if (it2 != null) {
                        int step = data.d("point");
                        it2.point = step;
                        UserBean current2 = UserInfoCache.INSTANCE.getUserBean();
                        if (current2 == null) {
                            throw null;
                        }
                        UserInfoCache.INSTANCE.saveUserBean(current2);
                    } else {
                        throw null;
                    }
                }
            }
        }
        return e.b.a.a_2.a(dataStr, type, new e.b.a.a.d_2[0]);
    }
}
