// Stand-in for OkHttp's Request (okhttp3, renamed s.b0_2): hands on to the real okhttp3.Request.
package s;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class b0_2 {
    public final Request real;

    public b0_2(Request real) {
        this.real = real;
    }

    /** body() */
    public c0 a() {
        return c0.of(real.body());
    }

    /** method() */
    public String g() {
        return real.method();
    }

    /** url() */
    public HttpUrl k() {
        return real.url();
    }

    /** headers() */
    public u_2 e() {
        return new u_2(real.headers());
    }

    /** newBuilder() */
    public a h() {
        return new a(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** Request.Builder */
    public static final class a {
        private final Request.Builder builder;

        a(Request.Builder builder) {
            this.builder = builder;
        }

        /** post(body) */
        public a l(c0 body) {
            builder.post(body.real);
            return this;
        }

        /** build() */
        public b0_2 b() {
            return new b0_2(builder.build());
        }
    }
}
