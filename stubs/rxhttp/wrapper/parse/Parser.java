// Stand-in for RxHttp's Parser (rxhttp.wrapper.parse): turns an OkHttp response (renamed s.d0) into a result.
package rxhttp.wrapper.parse;

import java.io.IOException;

import s.d0;

public interface Parser<T> {

    T onParse(d0 response) throws IOException;
}
