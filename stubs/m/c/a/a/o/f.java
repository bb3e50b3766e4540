// Stand-in for FastLib's FastObserver under its renamed name m.c.a.a.o.f: an RxJava 2 Observer whose values go to d.
package m.c.a.a.o;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class f<T> implements Observer<T> {

    /** _onNext */
    public abstract void d(T entity);

    /** _onError */
    public void e(Throwable e) {
        Log.e("FastObserver", "onError", e);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        d(t);
    }

    @Override
    public void onError(Throwable e) {
        e(e);
    }

    @Override
    public void onComplete() {
    }
}
