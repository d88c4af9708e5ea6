/*
 * Two static pass-throughs to fastjson that add no settings. Parse failures reach the caller as
 * fastjson's exceptions.
 */
package app.common.json;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to and from beans, with fastjson.
 */
public final class JsonUtils {

    /**
     * The bean read from the text, or null for an empty text.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
