/*
 * Rewrites outgoing POST form requests into an encrypted JSON body before they are sent. Each form
 * field is copied into a map, and all but three named fields are encrypted with AesCipher under
 * ConfigBean.key. Then token, channel, version and type are added, and fastjson serializes the
 * map. Requests that are not POST, or whose body is not a FormBody, pass through unchanged.
 */
package app.net.converter;

import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.AppInfo;

import app.ads.AesCipher;

import com.alibaba.fastjson.JSON;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.Nullable;

public final class EncryptInterceptor implements Interceptor {
    public static final EncryptInterceptor INSTANCE = new EncryptInterceptor();

    @Override
    @Nullable
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Intrinsics.checkExpressionValueIsNotNull(request, "chain.request()");
        // The method check is an exact string match on "POST", and the instanceof test also rules
        // out a null body.
        if (Intrinsics.areEqual(request.method(), "POST") && request.body() instanceof FormBody) {
            FormBody.Builder newBuilder = new FormBody.Builder();
            RequestBody requestBody;

            FormBody formBody = (FormBody) request.body();
            HashMap<String, String> jsonMap = new HashMap();
            int i = 0;
            int count;
            if (formBody != null) {
                count = formBody.size();
            } else {
                throw null;
            }

            // Keys come from encodedName, so a percent-encoded field name stays encoded in the
            // JSON, while values come from the decoded value(i). If two fields share a name, only
            // the last value is kept, because the map replaces the earlier entry.
            while (i < count) {
                String encryptStr;
                String name;
                // These fields are sent as they are, all others are encrypted
                if (!Intrinsics.areEqual(formBody.encodedName(i), "doublePointSecret") && !Intrinsics.areEqual(formBody.encodedName(i), "stepData") && !Intrinsics.areEqual(formBody.encodedName(i), "androidId")) {
                    name = formBody.encodedName(i);
                    Intrinsics.checkExpressionValueIsNotNull(name, "formBody.encodedName(i)");
                    encryptStr = AesCipher.encrypt(formBody.value(i), ConfigBean.key);
                    Intrinsics.checkExpressionValueIsNotNull(encryptStr, "AesCipher.encrypt(formBody.value(i), ConfigBean.key)");
                    jsonMap.put(name, encryptStr);
                } else {
                    name = formBody.encodedName(i);
                    Intrinsics.checkExpressionValueIsNotNull(name, "formBody.encodedName(i)");
                    encryptStr = formBody.value(i);
                    Intrinsics.checkExpressionValueIsNotNull(encryptStr, "formBody.value(i)");
                    jsonMap.put(name, encryptStr);
                }

                newBuilder.add(formBody.name(i), formBody.value(i));
                i++;
            }

            // These entries are added after the loop, so they overwrite any form field with the
            // same name. Of the four, only token goes out unencrypted.
            jsonMap.put("token", AppInfo.token);
            jsonMap.put("channel", AesCipher.encrypt(AppInfo.channel, ConfigBean.key));
            jsonMap.put("version", AesCipher.encrypt(AppInfo.version, ConfigBean.key));
            jsonMap.put("type", AesCipher.encrypt("1", ConfigBean.key));
            // The content type changes from form encoding to JSON. The rebuilt request keeps the
            // original URL and headers and swaps in this body.
            requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(jsonMap));
            request = request.newBuilder().post(requestBody).build();
            Intrinsics.checkExpressionValueIsNotNull(request, "request.newBuilder().post(requestBody).build()");
        }

        return chain != null ? chain.proceed(request) : null;
    }
}
