// Stand-in for AppUpdate's OnDownloadListener (com.azhon.appupdate.listener) under its renamed name.
package m.d.a.f;

import java.io.File;

public interface b {

    void start();

    /** downloading */
    void g0(int max, int progress);

    /** done */
    void r(File apk);

    void cancel();

    /** error */
    void j(Exception e);
}
