// Stand-in for Okio's Buffer (okio, renamed t.m_2): hands on to the real okio.Buffer.
package t;

import java.nio.charset.Charset;

import okio.Buffer;

public final class m_2 {
    public final Buffer real;

    public m_2() {
        this(new Buffer());
    }

    public m_2(Buffer real) {
        this.real = real;
    }

    /** readString(Charset) */
    public String q0(Charset charset) {
        return real.readString(charset);
    }

    @Override
    public m_2 clone() {
        return new m_2(real.clone());
    }
}
