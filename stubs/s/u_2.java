// Stand-in for OkHttp's Headers (okhttp3, renamed s.u_2): hands on to the real okhttp3.Headers.
package s;

import okhttp3.Headers;

public final class u_2 {
    public final Headers real;

    public u_2(Headers real) {
        this.real = real;
    }

    /** size() */
    public int l() {
        return real.size();
    }

    /** name(index) */
    public String g(int index) {
        return real.name(index);
    }

    /** value(index) */
    public String n(int index) {
        return real.value(index);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
