// Stand-in for XUtil's TypeToken (com.xuexiang.xutil.net.type): the generic type of a subclass.
package m.s.e.i.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class b<T> {

    private final Type type;

    protected b() {
        Type superclass = getClass().getGenericSuperclass();
        type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public Type a() {
        return type;
    }

    /** The same type under TypeToken's own name. */
    public Type getType() {
        return type;
    }
}
