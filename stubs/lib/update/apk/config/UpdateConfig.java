// Stand-in for an app-update library's configuration (alias name used by MineFragment): hands on to
// AppUpdate's stand-in m.d.a.d.a.
package lib.update.apk.config;

import java.io.File;

import lib.update.apk.listener.DownloadCallback;
import lib.update.apk.listener.DownloadStateListener;

public class UpdateConfig {

    private final m.d.a.d.a configuration = new m.d.a.d.a();
    private boolean jumpInstallPage;
    private DownloadStateListener stateListener;
    private DownloadCallback downloadCallback;

    public UpdateConfig() {
        configuration.y(new m.d.a.f.b() {
            @Override
            public void start() {
                if (stateListener != null) stateListener.start();
            }

            @Override
            public void g0(int max, int progress) {
                if (downloadCallback != null) downloadCallback.onProgress(max > 0 ? progress * 100 / max : 0);
            }

            @Override
            public void r(File apk) {
                if (downloadCallback != null) downloadCallback.onFileDownloaded(apk);
            }

            @Override
            public void cancel() {
                if (stateListener != null) stateListener.cancel();
            }

            @Override
            public void j(Exception e) {
                if (stateListener != null) stateListener.onError(e);
            }
        });
    }

    public UpdateConfig setEnableLog(boolean enable) {
        configuration.v(enable);
        return this;
    }

    public UpdateConfig setJumpInstallPage(boolean jump) {
        jumpInstallPage = jump;
        return this;
    }

    public UpdateConfig setButtonTextColor(int color) {
        configuration.p(color);
        return this;
    }

    public UpdateConfig setShowNotification(boolean show) {
        configuration.A(show);
        return this;
    }

    public UpdateConfig setShowBackgroundToast(boolean show) {
        configuration.z(show);
        return this;
    }

    public UpdateConfig setForcedUpgrade(boolean forced) {
        configuration.t(forced);
        return this;
    }

    public UpdateConfig setDownloadStateListener(DownloadStateListener listener) {
        stateListener = listener;
        return this;
    }

    public UpdateConfig setDownloadCallback(DownloadCallback callback) {
        downloadCallback = callback;
        return this;
    }

    /** The AppUpdate configuration this one hands on to. */
    public m.d.a.d.a getConfiguration() {
        return configuration;
    }
}
