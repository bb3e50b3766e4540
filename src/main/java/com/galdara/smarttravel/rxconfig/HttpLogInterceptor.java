/*
 * Prints each request and its response to standard output at a chosen level of detail and passes
 * both through the OkHttp chain unchanged. intercept logs the request, times chain.proceed in
 * milliseconds, then logs the response with that time. The levels build on each other: BASIC
 * prints the start and end lines, HEADERS adds every header, and BODY adds the decoded body. NONE
 * prints nothing.
 */
package com.galdara.smarttravel.rxconfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

//BODY 打印详细日志
public class HttpLogInterceptor implements Interceptor {
    /**
     * volatile, so a level set from another thread is seen by the next request; the default is
     * BODY.
     */
    public volatile Level level = Level.BODY;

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
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        // Covers only the time spent in chain.proceed, that is, the rest of the chain and the
        // network. It does not include the request logging.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) throws IOException {
        if (level == HttpLogInterceptor.Level.NONE) return;

        StringBuilder sb = new StringBuilder();
        sb.append("HttpLog 请求 --> " + request.method()).append(" ").append(request.url()).append("\n");
        if (level == HttpLogInterceptor.Level.HEADERS || level == HttpLogInterceptor.Level.BODY) {
            Headers headers = request.headers();
            for (int i = 0; i < headers.size(); i++) {
                sb.append("HttpLog " + headers.name(i)).append(": ").append(headers.value(i)).append("\n");
            }
            if (level == HttpLogInterceptor.Level.BODY) {
                if (request.body() != null) {
                    // Copies the whole request body into an in-memory buffer so it can be printed
                    // as text.
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    MediaType contentType = request.body().contentType();
                    // Uses the charset named in the content type if there is one, and UTF-8
                    // otherwise, including when there is no content type.
                    Charset charset = contentType != null ?
                            contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                    sb.append("HttpLog ").append("\nHttpLog Request Body: ").append(buffer.readString(charset)).append("\n");
                }
            }
        }
        sb.append("HttpLog --> END ").append(request.method()).append("\n");

        System.out.println(sb.toString());
    }

    private void logResponse(Response response, long tookMs) throws IOException {
        if (level == HttpLogInterceptor.Level.NONE) return;

        StringBuilder sb = new StringBuilder();
        BufferedSource source;
        ResponseBody body = response.body();
        sb.append("HttpLog 响应 <-- ").append(response.code()).append(" ").append(response.message())
                .append(" ").append(response.request().url())
                .append(" (").append(tookMs).append("ms)").append("\n");
        if (level == HttpLogInterceptor.Level.HEADERS || level == HttpLogInterceptor.Level.BODY) {
            Headers headers = response.headers();
            for (int i = 0; i < headers.size(); i++) {
                sb.append("HttpLog " + headers.name(i)).append(": ").append(headers.value(i)).append("\n");
            }
            if (level == HttpLogInterceptor.Level.BODY) {
                if (body != null) {
                    source = body.source();
                    // Requesting Long.MAX_VALUE bytes makes the source pull the whole body into
                    // its buffer, so the clone below sees all of it and not only what was read so
                    // far. The full body is therefore held in memory.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    MediaType contentType = body.contentType();
                    Charset charset = contentType != null
                            ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                    // 读取副本，不消耗原始响应体
                    sb.append("HttpLog ").append("\nHttpLog Response Body: ").append(buffer.clone().readString(charset)).append("\n");
                }
            }
        }
        sb.append("HttpLog <-- END HTTP").append("\n");

        System.out.println(sb.toString());
    }

}
