/*
 * Serializes any value to JSON bytes with fastjson and wraps them in an application/json UTF-8
 * request body.
 */
package app.net.converter

import com.alibaba.fastjson.JSON
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class JsonRequestBodyConverter<T> : Converter<T, RequestBody> {
    companion object{
        /**
         * Parsed once and shared by all instances.
         */
        private val JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
    }
    override fun convert(value: T): RequestBody {
        return RequestBody.create(
            JSON_MEDIA_TYPE, JSON.toJSONBytes(value)
        )
    }
}
