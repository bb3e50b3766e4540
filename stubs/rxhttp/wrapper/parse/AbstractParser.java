// Stand-in for RxHttp's AbstractParser (rxhttp.wrapper.parse): holds the wanted type and reads a body into any type with GsonUtil.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.utils.GsonUtil;

public abstract class AbstractParser<T> implements Parser<T> {

    protected Type mType;

    /** For anonymous subclasses: the type is read from the class's type argument. */
    public AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    /** The body as the given type; a String type gets the body's text as it is. */
    @SuppressWarnings("unchecked")
    public <R> R convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Response has no body");
        }
        String text = body.string();
        if (type == String.class) {
            return (R) text;
        }
        R result = GsonUtil.fromJson(text, type);
        if (result == null) {
            throw new IllegalStateException("Could not read the body as " + type);
        }
        return result;
    }
}
