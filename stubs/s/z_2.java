// Stand-in for OkHttp's OkHttpClient (okhttp3, renamed s.z_2): holds the real okhttp3.OkHttpClient that RxHttpPlugins.init takes.
package s;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class z_2 {
    public final OkHttpClient real;

    public z_2(OkHttpClient real) {
        this.real = real;
    }

    /** OkHttpClient.Builder */
    public static final class b {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** cookieJar(cookieJar) */
        public b m(CookieJar cookieJar) {
            builder.cookieJar(cookieJar);
            return this;
        }

        /** connectTimeout(timeout, unit) */
        public b i(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout(timeout, unit) */
        public b C(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout(timeout, unit) */
        public b J(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        /** build() */
        public z_2 d() {
            return new z_2(builder.build());
        }
    }
}
