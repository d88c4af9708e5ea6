package app.net.converter;

import g.d.b.Intrinsics;

import j.a.a.g_2;
import j.r;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    @NotNull
    public static final String SIGNATURE = "sampleuser";
    public static r retrofit;

    public final OkHttpClient createClient() {
        return (new OkHttpClient.Builder()).connectTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(EncryptInterceptor.INSTANCE).build();
    }

    public final <T> T create(@NotNull Class<T> clazz){
        Intrinsics.b(clazz, "clazz");
        r instance = retrofit;
        if (instance != null) {
            return instance.a(clazz);
        } else {
            throw null;
        }
    }

    static {
        r.a_2 builder = new r.a_2();
        builder.a("http://api.service.example/");
        builder.a(g_2.a());
        builder.a(JsonConverterFactory.Companion.create());
        builder.a(INSTANCE.createClient());
        retrofit = builder.a();
    }
}
