// Stand-in for RxAndroid 3's AndroidSchedulers (io.reactivex.rxjava3.android.schedulers, renamed n.b.c1.a.e.b).
package n.b.c1.a.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b {

    private b() {
    }

    /** mainThread() */
    public static Scheduler d() {
        return AndroidSchedulers.mainThread();
    }
}
