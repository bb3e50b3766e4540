package app.smart.main.util;

import android.app.Application;

/**
 * App-wide settings object handed to ChainBuilder at start; holds the application.
 */
public class AppInitConfig {
    public final Application application;

    public AppInitConfig(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
