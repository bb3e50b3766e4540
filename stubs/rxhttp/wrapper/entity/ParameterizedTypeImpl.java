// Stand-in for RxHttp's ParameterizedTypeImpl (rxhttp.wrapper.entity): builds Raw<Arg, ...> types for the parsers.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public class ParameterizedTypeImpl {

    private ParameterizedTypeImpl() {
    }

    /** Raw<typeArguments...>, e.g. get(List.class, User.class) is List<User>. */
    public static ParameterizedType get(Type rawType, Type... typeArguments) {
        return (ParameterizedType) TypeToken.getParameterized(rawType, typeArguments).getType();
    }
}
