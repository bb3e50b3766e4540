package com.galdara.smarttravel.rxconfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import s.b0_2;
import s.d0;
import s.e0;
import s.u_2;
import s.w_2;
import s.x_2;

import t.m_2;
import t.o_2;

//BODY 打印详细日志
public class HttpLogInterceptor implements w_2 {
    /**
     * volatile, so a level change made on one thread is seen by requests running on other threads.
     */
    public volatile Level level = Level.BODY;

    /**
     * Each level adds to the previous one: BASIC logs the request and status lines, HEADERS adds
     * headers, and BODY adds bodies.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public d0 intercept(w_2.a chain) throws IOException {
        b0_2 request = chain.request();
        logRequest(request);

        // The timing covers only chain.proceed, which includes the rest of the chain and the
        // network but not the request logging above.
        long startNs = System.nanoTime();
        d0 response = chain.proceed(request);
        // Truncates toward zero, e.g. 1,900,000 ns elapsed is logged as 1 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(b0_2 request) throws IOException {
        // At NONE no string is built at all.
        if (level == HttpLogInterceptor.Level.NONE) return;

        StringBuilder sb = new StringBuilder();
        sb.append("HttpLog 请求 --> " + request.g()).append(" ").append(request.k()).append("\n");
        if (level == HttpLogInterceptor.Level.HEADERS || level == HttpLogInterceptor.Level.BODY) {
            u_2 headers = request.e();
            for (int i = 0; i < headers.l(); i++) {
                sb.append("HttpLog " + headers.g(i)).append(": ").append(headers.n(i)).append("\n");
            }
            if (level == HttpLogInterceptor.Level.BODY) {
                if (request.a() != null) {
                    // Serialises the request body into a separate buffer to get its text. The
                    // charset is UTF-8 when there is no content type.
                    m_2 buffer = new m_2();
                    request.a().writeTo(buffer);
                    x_2 contentType = request.a().contentType();
                    Charset charset = contentType != null ?
                            contentType.b(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                    sb.append("HttpLog ").append("\nHttpLog Request Body: ").append(buffer.q0(charset)).append("\n");
                }
            }
        }
        sb.append("HttpLog --> END ").append(request.g()).append("\n");

        // Goes to standard output, not the Android log.
        System.out.println(sb.toString());
    }

    private void logResponse(d0 response, long tookMs) throws IOException {
        if (level == HttpLogInterceptor.Level.NONE) return;

        StringBuilder sb = new StringBuilder();
        o_2 source;
        e0 body = response.a();
        sb.append("HttpLog 响应 <-- ").append(response.e()).append(" ").append(response.t())
                .append(" ").append(response.P().k())
                .append(" (").append(tookMs).append("ms)").append("\n");
        if (level == HttpLogInterceptor.Level.HEADERS || level == HttpLogInterceptor.Level.BODY) {
            u_2 headers = response.j();
            for (int i = 0; i < headers.l(); i++) {
                sb.append("HttpLog " + headers.g(i)).append(": ").append(headers.n(i)).append("\n");
            }
            if (level == HttpLogInterceptor.Level.BODY) {
                if (body != null) {
                    source = body.source();
                    // Asks the source to buffer the entire body, so large or streaming responses
                    // are held fully in memory while logging.
                    source.request(Long.MAX_VALUE);
                    m_2 buffer = source.m();
                    x_2 contentType = body.contentType();
                    Charset charset = contentType != null
                            ? contentType.b(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                    // 读取副本，不消耗原始响应体
                    sb.append("HttpLog ").append("\nHttpLog Response Body: ").append(buffer.clone().q0(charset)).append("\n");
                }
            }
        }
        sb.append("HttpLog <-- END HTTP").append("\n");

        System.out.println(sb.toString());
    }

}
