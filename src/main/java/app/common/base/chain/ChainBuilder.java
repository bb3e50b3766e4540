package app.common.base.chain;

import java.util.ArrayList;
import java.util.List;

import app.smart.main.util.AppInitConfig;
import app.smart.main.util.SdkCallback;

/**
 * Registry filled once in App.onCreate with the app's settings and callbacks; the setters chain.
 */
public class ChainBuilder {
    private static final ChainBuilder INSTANCE = new ChainBuilder();

    public final List<Object> items = new ArrayList<>();
    public SdkCallback callback;
    public SdkCallback listener;
    public AppInitConfig config;
    public AppInitConfig registered;

    public static ChainBuilder getInstance() {
        return INSTANCE;
    }

    public ChainBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ChainBuilder setCallback(SdkCallback callback) {
        this.callback = callback;
        return this;
    }

    public ChainBuilder setListener(SdkCallback listener) {
        this.listener = listener;
        return this;
    }

    public ChainBuilder setConfig(AppInitConfig config) {
        this.config = config;
        return this;
    }

    public ChainBuilder register(AppInitConfig config) {
        this.registered = config;
        return this;
    }

    public AppInitConfig getConfig() {
        return config;
    }
}
