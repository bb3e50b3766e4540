// Stand-in for OkHttp's RequestBody (okhttp3, renamed; the code names no class for it): hands on to the real okhttp3.RequestBody.
package s;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import t.m_2;

public class c0 {
    public final RequestBody real;

    public c0(RequestBody real) {
        this.real = real;
    }

    static c0 of(RequestBody real) {
        if (real == null) return null;
        if (real instanceof FormBody) return new s_2((FormBody) real);
        return new c0(real);
    }

    public x_2 contentType() {
        return x_2.of(real.contentType());
    }

    public void writeTo(m_2 sink) throws IOException {
        real.writeTo(sink.real);
    }
}
