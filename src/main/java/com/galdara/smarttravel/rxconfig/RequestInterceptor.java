/*
 * Removes form fields whose value is null or empty before a request goes out. Requests without a
 * form body pass through untouched.
 */
package com.galdara.smarttravel.rxconfig;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // 去掉值为空的表单参数
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        FormBody body = (FormBody) request.body();
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // The remaining fields keep their names and order, so a=1, b=, c=3 is sent as a=1&c=3. The
        // rebuilt body is set with post, so the request goes out as POST.
        for (int i = 0; i < body.size(); i++) {
            if (body.value(i) != null && !body.value(i).isEmpty()) {
                bodyBuilder.add(body.name(i), body.value(i));
            }
        }
        body = bodyBuilder.build();

        if (body != null) {
            request = request.newBuilder().post(body).build();
        }
        return chain.proceed(request);
    }
}
