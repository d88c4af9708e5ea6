/*
 * Plugs JSON conversion into Retrofit. Every request body is serialized by
 * JsonRequestBodyConverter, and every response is converted to its declared type by
 * ResponseConverter.
 */
package app.net.converter

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JsonConverterFactory : Converter.Factory() {

    companion object {
        fun create(): JsonConverterFactory {
            return JsonConverterFactory()
        }
    }


    /**
     * 返回需要的 RequestBodyConverter （用于  @Body） 把对象转化为 json 字符串
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Returned for any type and annotations, so this factory handles every @Body parameter it
        // is asked about.
        return JsonRequestBodyConverter<Any>()
    }

    /**
     * 用于转换 Response -> 响应的对象
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The declared type is passed on so the converter knows what to produce.
        return ResponseConverter<Any>(type)
    }
}
