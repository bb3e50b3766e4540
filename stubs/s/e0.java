// Stand-in for OkHttp's ResponseBody (okhttp3, renamed s.e0): hands on to the real okhttp3.ResponseBody.
package s;

import java.io.IOException;

import okhttp3.ResponseBody;

import t.o_2;

public final class e0 {
    public final ResponseBody real;

    public e0(ResponseBody real) {
        this.real = real;
    }

    public o_2 source() {
        return new o_2(real.source());
    }

    public x_2 contentType() {
        return x_2.of(real.contentType());
    }

    public String string() throws IOException {
        return real.string();
    }
}
