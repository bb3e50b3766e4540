// Stand-in for RxHttp's GsonUtil (rxhttp.wrapper.utils): the Gson the parsers use; a JSON object or array read as a String keeps its JSON text.
package rxhttp.wrapper.utils;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;

public class GsonUtil {

    private static Gson gson;

    private GsonUtil() {
    }

    public static Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .registerTypeAdapter(String.class, (JsonDeserializer<String>) (json, type, context) ->
                            json instanceof JsonPrimitive ? json.getAsString() : json.toString())
                    .create();
        }
        return gson;
    }

    public static <T> T fromJson(String json, Type type) {
        return buildGson().fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static String toJson(Object object) {
        return buildGson().toJson(object);
    }
}
