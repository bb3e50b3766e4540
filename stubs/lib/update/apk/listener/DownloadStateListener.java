// Stand-in for an app-update library's download state listener (alias name used by MineFragment); the
// calls come from AppUpdate's stand-in m.d.a (nothing is downloaded there).
package lib.update.apk.listener;

public interface DownloadStateListener {

    void start();

    void cancel();

    void onError(Exception e);
}
