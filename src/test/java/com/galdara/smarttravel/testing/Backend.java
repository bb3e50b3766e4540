package com.galdara.smarttravel.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import rxhttp.RxHttpPlugins;

/**
 * The app's backend, stood in for by a MockWebServer on 127.0.0.1. While it runs, the system property
 * {@link RxHttpPlugins#BACKEND_PROPERTY} sends every RxHttp request here (path and query kept).
 * Answers are JSON by request path (no query): set in the test with {@link #answer}, else read from
 * {@code <folder><path>.json} when a folder is given. Anything else gets 404. Every request is kept.
 * Use as a JUnit rule, or call start()/stop().
 */
public class Backend extends ExternalResource {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<Throwable> unhandled = new CopyOnWriteArrayList<>();
    private File folder;

    public Backend answersFrom(File folder) {
        this.folder = folder;
        return this;
    }

    /** The JSON answered to requests for this path, e.g. "/yard/news/list". */
    public Backend answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    public void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String json = find(pathOf(request));
                if (json == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(RxHttpPlugins.BACKEND_PROPERTY, "http://127.0.0.1:" + server.getPort());
    }

    public void stop() throws IOException {
        System.clearProperty(RxHttpPlugins.BACKEND_PROPERTY);
        RxJavaPlugins.setErrorHandler(null);
        server.shutdown();
    }

    private String find(String path) {
        String json = answers.get(path);
        if (json == null && folder != null) {
            File file = new File(folder, path + ".json");
            try {
                if (file.isFile()) json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return json;
    }

    /** From now until stop, errors that no subscriber handles are kept here instead of reaching RxJava's global handler. */
    public void keepUnhandledErrors() {
        RxJavaPlugins.setErrorHandler(unhandled::add);
    }

    /** Waits up to 1 s for an error kept since keepUnhandledErrors, and fails if one comes. */
    public void assertNoUnhandledErrors() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> !unhandled.isEmpty() || System.currentTimeMillis() > end);
        if (!unhandled.isEmpty()) throw new AssertionError(unhandled.toString());
    }

    public List<RecordedRequest> requests() {
        return requests;
    }

    /** The last request for this path, or null. */
    public RecordedRequest request(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (pathOf(requests.get(i)).equals(path)) return requests.get(i);
        }
        return null;
    }

    /**
     * Fails the list's next load-more (code 500), then answers the load-more after it with page and waits until loaded
     * holds; a list that gives the failed page back asks for that page again.
     */
    public void failALoadMoreThenAnswer(String path, SmartRefreshLayout list, String page, BooleanSupplier loaded) {
        answer(path, "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        long asked = requests.stream().filter(r -> pathOf(r).equals(path)).count();
        if (!list.autoLoadMore()) throw new AssertionError("no load-more");
        waitFor(() -> requests.stream().filter(r -> pathOf(r).equals(path)).count() > asked && !list.isLoading());
        answer(path, page);
        if (!list.autoLoadMore()) throw new AssertionError("no load-more after the failed one");
        waitFor(loaded);
    }

    private static String pathOf(RecordedRequest request) {
        return request.getRequestUrl().encodedPath();
    }

    /**
     * Runs the main looper (where replies are delivered) until done, at most 15 s. It runs it once before the first
     * check too, so what a click posted (ButterKnife turning clicks back on) is done even when done holds at once.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    protected void before() throws Throwable {
        // SPUtils keeps its SharedPreferences across tests: each test starts signed out, with nothing saved.
        SPUtils.getInstance().clear();
        start();
    }

    @Override
    protected void after() {
        enableClicksAgain();
        try {
            stop();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife lets one click through per main-loop pass and turns clicks back on from the main
     * looper; Robolectric drops that step when a test ends, which would leave the next test's clicks off.
     * The default EventBus is made anew for the next test, and utilcode's network receiver forgets its listeners.
     */
    private static void enableClicksAgain() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // Screens a test left open stay registered on the default EventBus: the next test gets a new bus.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // They stay on utilcode's static network receiver too, which then never registers on the next test's app.
            Method receiver = Class.forName(NetworkUtils.class.getName() + "$NetworkChangedReceiver").getDeclaredMethod("getInstance");
            receiver.setAccessible(true);
            Field listeners = receiver.getReturnType().getDeclaredField("mListeners");
            listeners.setAccessible(true);
            ((Set<?>) listeners.get(receiver.invoke(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
