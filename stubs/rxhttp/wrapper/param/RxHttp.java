// Stand-in for the RxHttp class that rxhttp-compiler generates from the project's @Parser/@DefaultDomain (rxhttp.wrapper.param).
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheStore;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;

/**
 * A request being put together: add parameters and headers, then asXxx gives an Observable that sends
 * it on an IO thread when subscribed and emits what the parser made of the reply.
 */
@SuppressWarnings("unchecked")
public class RxHttp<R extends RxHttp<R>> {

    protected final Param param;

    protected RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new Param(format(url, formatArgs), Method.GET, false));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new Param(format(url, formatArgs), Method.POST, false));
    }

    public static RxHttpFormParam patchForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new Param(format(url, formatArgs), Method.PATCH, false));
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new Param(format(url, formatArgs), Method.POST, true));
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public Param getParam() {
        return param;
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    public Observable<String> asString() {
        return asParser(new SimpleParser<String>(String.class));
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(ParameterizedTypeImpl.get(List.class, type)));
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Request request = RxHttpPlugins.onParamAssembly(param).buildRequest(absoluteUrl(param.getUrl()));
                Call call = RxHttpPlugins.getOkHttpClient().newCall(request);
                emitter.setCancellable(call::cancel);
                try (Response response = execute(call, request)) {
                    T result = parser.onParse(response);
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                // after dispose (the page closed) the error has nobody to go to
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** The reply, or the kept one when the network fails and the cache has it; a reply outside 2xx is an error. */
    private static Response execute(Call call, Request request) throws IOException {
        CacheStore cache = RxHttpPlugins.getCacheStore();
        String cacheKey = cache == null ? null : cache.key(request);
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            String kept = cacheKey == null || call.isCanceled() ? null : cache.read(cacheKey);
            if (kept == null) throw e;
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), kept)).build();
        }
        if (RxHttpPlugins.isDebug()) {
            Log.d("RxHttp", request.method() + " " + request.url() + " -> " + response.code());
        }
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            String text = body == null ? null : body.string();
            response.close();
            throw new HttpStatusCodeException(response, text);
        }
        if (cacheKey == null || body == null) return response;
        String text = body.string();
        cache.write(cacheKey, text);
        return response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build();
    }

    /** A path is put after the default domain (Url.baseUrl); an address starting with http is used as it is. */
    private static String absoluteUrl(String url) {
        if (url.startsWith("http")) return url;
        String domain = Url.baseUrl;
        if (url.startsWith("/")) {
            return domain.endsWith("/") ? domain + url.substring(1) : domain + url;
        }
        return domain.endsWith("/") ? domain + url : domain + "/" + url;
    }
}
