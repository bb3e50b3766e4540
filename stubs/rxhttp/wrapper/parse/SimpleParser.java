// Stand-in for RxHttp's SimpleParser (rxhttp.wrapper.parse): the body read straight into the wanted type (asString).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import s.d0;

public class SimpleParser<T> extends AbstractParser<T> {

    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(d0 response) throws IOException {
        return convert(response, mType);
    }
}
