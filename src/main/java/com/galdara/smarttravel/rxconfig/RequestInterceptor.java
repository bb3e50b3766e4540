package com.galdara.smarttravel.rxconfig;

import java.io.IOException;

import s.b0_2;
import s.d0;
import s.s_2;
import s.w_2;

public class RequestInterceptor implements w_2 {
    @Override
    public d0 intercept(w_2.a chain) throws IOException {
        b0_2 request = chain.request();

        // 去掉值为空的表单参数
        if (!(request.a() instanceof s_2)) {
            return chain.proceed(request);
        }
        s_2 body = (s_2) request.a();
        s_2.a bodyBuilder = new s_2.a();
        // Keeps only fields with a non-null, non-empty value, e.g. a=1&b= is sent as a=1.
        for (int i = 0; i < body.d(); i++) {
            if (body.e(i) != null && !body.e(i).isEmpty()) {
                bodyBuilder.a(body.c(i), body.e(i));
            }
        }
        body = bodyBuilder.c();

        if (body != null) {
            request = request.h().l(body).b();
        }
        return chain.proceed(request);
    }
}
