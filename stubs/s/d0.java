// Stand-in for OkHttp's Response (okhttp3, renamed s.d0): hands on to the real okhttp3.Response.
package s;

import okhttp3.Response;

public final class d0 {
    public final Response real;

    public d0(Response real) {
        this.real = real;
    }

    /** body() */
    public e0 a() {
        return real.body() == null ? null : new e0(real.body());
    }

    /** code() */
    public int e() {
        return real.code();
    }

    /** message() */
    public String t() {
        return real.message();
    }

    /** request() */
    public b0_2 P() {
        return new b0_2(real.request());
    }

    /** headers() */
    public u_2 j() {
        return new u_2(real.headers());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
