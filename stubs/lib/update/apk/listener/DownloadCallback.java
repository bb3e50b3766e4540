// Stand-in for an app-update library's download progress callback (alias name used by MineFragment); the
// calls come from AppUpdate's stand-in m.d.a (nothing is downloaded there).
package lib.update.apk.listener;

import java.io.File;

public interface DownloadCallback {

    void onProgress(int progress);

    void onFileDownloaded(File file);
}
