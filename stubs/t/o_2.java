// Stand-in for Okio's BufferedSource (okio, renamed t.o_2): hands on to the real okio.BufferedSource.
package t;

import java.io.IOException;

import okio.BufferedSource;

public final class o_2 {
    public final BufferedSource real;

    public o_2(BufferedSource real) {
        this.real = real;
    }

    public boolean request(long byteCount) throws IOException {
        return real.request(byteCount);
    }

    /** buffer() */
    public m_2 m() {
        return new m_2(real.buffer());
    }
}
