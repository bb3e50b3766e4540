// Stand-in for RxHttp's RxHttpPlugins (rxhttp): the OkHttp client, global parameters, debug log and cache settings of every request.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cahce.CacheStore;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

public class RxHttpPlugins {

    /**
     * System property naming a stand-in backend, e.g. http://127.0.0.1:8080. When set, every request
     * goes to its scheme, host and port instead of the one in its address (path and query are kept).
     */
    public static final String BACKEND_PROPERTY = "smarttravel.backend";

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private OkHttpClient callClient;
    private Function<? super Param, ? extends Param> onParamAssembly;
    private boolean debug;
    private File cacheDir;
    private long cacheMaxSize;
    private CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private List<String> excludeCacheKeys = Collections.emptyList();
    private CacheStore cacheStore;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient client) {
        synchronized (plugins) {
            plugins.okClient = client;
            plugins.callClient = null;
        }
        return plugins;
    }

    public RxHttpPlugins setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
        cacheStore = null;
        return this;
    }

    public RxHttpPlugins setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
        cacheStore = null;
        return this;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Function<? super Param, ? extends Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    /** Where replies are kept, or null when setCache asked for no cache. */
    public static synchronized CacheStore getCacheStore() {
        if (plugins.cacheDir == null || plugins.cacheMode == CacheMode.ONLY_NETWORK) return null;
        if (plugins.cacheStore == null) {
            plugins.cacheStore = new CacheStore(plugins.cacheDir, plugins.cacheMaxSize, plugins.excludeCacheKeys);
        }
        return plugins.cacheStore;
    }

    /** The param after the global assembly callback, unless the request turned it off. */
    public static Param onParamAssembly(Param param) {
        Function<? super Param, ? extends Param> assembly = plugins.onParamAssembly;
        if (assembly == null || !param.isAssemblyEnabled()) return param;
        return assembly.apply(param);
    }

    /** The client every request uses: the one given to init (or a default one), sent to the stand-in backend when one is set. */
    public static OkHttpClient getOkHttpClient() {
        synchronized (plugins) {
            if (plugins.callClient == null) {
                OkHttpClient base = plugins.okClient != null ? plugins.okClient : new OkHttpClient();
                plugins.callClient = base.newBuilder()
                        .addInterceptor(chain -> chain.proceed(toBackend(chain.request())))
                        .build();
            }
            return plugins.callClient;
        }
    }

    private static Request toBackend(Request request) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) return request;
        HttpUrl to = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }
}
