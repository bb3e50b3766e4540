// Stand-in for OkHttp's MediaType (okhttp3, renamed s.x_2): hands on to the real okhttp3.MediaType.
package s;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class x_2 {
    public final MediaType real;

    public x_2(MediaType real) {
        this.real = real;
    }

    static x_2 of(MediaType real) {
        return real == null ? null : new x_2(real);
    }

    /** charset(defaultValue) */
    public Charset b(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
