// Stand-in for an app-update library's download manager (alias name used by MineFragment): hands on to
// AppUpdate's stand-in m.d.a.g.a, which keeps the request and downloads nothing.
package lib.update.apk.manager;

import android.content.Context;

import lib.update.apk.config.UpdateConfig;

public class ApkUpdater {

    private final m.d.a.g.a manager;

    private ApkUpdater(Context context) {
        manager = m.d.a.g.a.p(context);
    }

    public static ApkUpdater getInstance(Context context) {
        return new ApkUpdater(context);
    }

    public ApkUpdater setApkName(String name) {
        manager.w(name);
        return this;
    }

    public ApkUpdater setApkUrl(String url) {
        manager.y(url);
        return this;
    }

    public ApkUpdater setSmallIcon(int icon) {
        manager.E(icon);
        return this;
    }

    public ApkUpdater setShowNewerToast(boolean show) {
        manager.D(show);
        return this;
    }

    public ApkUpdater setConfiguration(UpdateConfig config) {
        manager.B(config.getConfiguration());
        return this;
    }

    public ApkUpdater setApkVersionCode(int versionCode) {
        manager.z(versionCode);
        return this;
    }

    public ApkUpdater setApkVersionName(String versionName) {
        manager.A(versionName);
        return this;
    }

    public ApkUpdater setApkSize(String size) {
        manager.x(size);
        return this;
    }

    public ApkUpdater setApkDescription(String description) {
        manager.u(description);
        return this;
    }

    public void download() {
        manager.d();
    }
}
