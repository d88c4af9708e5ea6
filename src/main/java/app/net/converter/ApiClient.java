/*
 * Builds one shared Retrofit instance in a static initializer, and create hands out service
 * proxies from it. All services share one OkHttp client with 20-second connect, read and write
 * timeouts. That client retries failed connections and sends every request through
 * EncryptInterceptor, and responses are parsed by JsonConverterFactory.
 */
package app.net.converter;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    @NotNull
    public static final String SIGNATURE = "sampleuser";
    public static Retrofit retrofit;

    public final OkHttpClient createClient() {
        return (new OkHttpClient.Builder()).connectTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(EncryptInterceptor.INSTANCE).build();
    }

    public final <T> T create(@NotNull Class<T> clazz){
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        Retrofit instance = retrofit;
        if (instance != null) {
            return instance.create(clazz);
        } else {
            throw null;
        }
    }

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The walker.baseUrl system property overrides the default base URL. It is read only once,
        // so it must be set before this class is first loaded.
        builder.baseUrl(System.getProperty("walker.baseUrl", "http://api.service.example/"));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addConverterFactory(JsonConverterFactory.Companion.create());
        builder.client(INSTANCE.createClient());
        retrofit = builder.build();
    }
}
