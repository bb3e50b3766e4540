// Stand-in for OkHttp's Interceptor (okhttp3, renamed s.w_2): the interface and its Chain, on the renamed Request and Response.
package s;

import java.io.IOException;

public interface w_2 {

    d0 intercept(a chain) throws IOException;

    /** Interceptor.Chain */
    interface a {
        b0_2 request();

        d0 proceed(b0_2 request) throws IOException;
    }

}
