/*
 * Implements b_2 with two request clients built once in the constructor. One method sends a JSON
 * string to a URL through client a and wraps the reply in a c_2, with the reply's headers turned
 * into a map by the private helper. The other method streams a URL's reply through client b into a
 * buffer sink.
 */
package com.bytedance.sdk.openadsdk.preload.geckox.i;

import e.e.b.a.b.D;
import e.e.b.a.b.G;
import e.e.b.a.b.I;
import e.e.b.a.b.L;
import e.e.b.a.b.N;

import java.io.BufferedInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class a_2 implements b_2 {

    // 用于 POST 请求的客户端
    public I a;
    // 用于下载文件的客户端，读写超时更长
    public I b;

    /**
     * Both clients use 10 seconds for the first setting. They differ only in the second and third
     * settings: 10 seconds for a and 30 for b.
     */
    public a_2() {
        a = new I.a_2()
                .a(10, TimeUnit.SECONDS).b(10, TimeUnit.SECONDS).c(10, TimeUnit.SECONDS).a();

        b = new I.a_2()
                .a(10, TimeUnit.SECONDS).b(30, TimeUnit.SECONDS).c(30, TimeUnit.SECONDS).a();
    }

    @Override
    public c_2 a(String url, String body) throws Exception {
        N requestBody = N.a(G.a("application/json; charset=utf-8"), body);

        L request = new L.a_2().a(url).a(requestBody).d();
        e.e.b.a.b.b_2 response = a.a(request).a();
        // The body is read only when c() equals 200. Any other value, such as 404, gives a null
        // body but still passes the headers, c() and e().
        return new c_2(a(response.g()), response.c() == 200 ? response.h().e() : null,
                response.c(), response.e());
    }

    @Override
    public void a(String url, long expectedBytes,
            com.bytedance.sdk.openadsdk.preload.geckox.buffer.a.b_2 bufferSink) throws Exception {
        BufferedInputStream in = null;
        // Starts at 0, so a failure that happens before any response arrives reports code 0 in the
        // exception message.
        int responseCode = 0;
        try {
            L request = new L.a_2().a().a(url).d();
            e.e.b.a.b.b_2 response = b.a(request).a();
            responseCode = response.c();
            in = new BufferedInputStream(response.h().c());

            // Each write passes only the count that read returned, so a short last read of 500
            // bytes writes just 500.
            byte[] temp = new byte[2048];
            int length;
            while ((length = in.read(temp, 0, temp.length)) != -1) {
                bufferSink.write(temp, 0, length);
            }
        } catch (Exception e) {
            throw new RuntimeException("downloadFile failed, code: " + responseCode + ", url:" + url
                    + ", caused by:" + e.getMessage(), e);
        } finally {
            com.bytedance.sdk.openadsdk.preload.geckox.utils.b_2.a(in);
        }
    }

    private Map<String, String> a(D headers) {
        if (headers == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        for (String name : headers.b()) {
            result.put(name, headers.a(name));
        }
        return result;
    }

}
