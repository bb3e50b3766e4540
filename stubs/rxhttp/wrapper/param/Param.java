// Stand-in for RxHttp's Param (rxhttp.wrapper.param): method, address, headers and parameters of one request, made into an OkHttp request.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

public class Param {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final Method method;
    private final boolean jsonBody;
    private final Headers.Builder headers = new Headers.Builder();
    // query (no body) or form fields, in the order added
    private final List<String[]> fields = new ArrayList<>();
    private final LinkedHashMap<String, Object> json = new LinkedHashMap<>();
    private final List<Object[]> files = new ArrayList<>();
    private boolean assemblyEnabled = true;

    public Param(String url, Method method, boolean jsonBody) {
        this.url = url;
        this.method = method;
        this.jsonBody = jsonBody;
    }

    public Param add(String key, Object value) {
        if (jsonBody) {
            json.put(key, value);
        } else {
            fields.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        }
        return this;
    }

    public Param addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** The members of a JSON object, e.g. addAll("{\"a\":1}") adds a = 1. */
    public Param addAll(String jsonObject) {
        JsonObject object = JsonParser.parseString(jsonObject).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public Param addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    public Param setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The OkHttp request to the given absolute address. */
    public Request buildRequest(String absoluteUrl) {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if (method == Method.GET) {
            HttpUrl.Builder httpUrl = HttpUrl.get(absoluteUrl).newBuilder();
            for (String[] field : fields) {
                httpUrl.addQueryParameter(field[0], field[1]);
            }
            return builder.url(httpUrl.build()).get().build();
        }
        return builder.url(absoluteUrl).method(method.name(), buildBody()).build();
    }

    private RequestBody buildBody() {
        if (jsonBody) {
            return RequestBody.create(JSON, GsonUtil.toJson(json));
        }
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) {
                form.add(field[0], field[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) {
            multipart.addFormDataPart(field[0], field[1]);
        }
        for (Object[] part : files) {
            File file = (File) part[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart((String) part[0], file.getName(), RequestBody.create(mediaType, file));
        }
        return multipart.build();
    }
}
