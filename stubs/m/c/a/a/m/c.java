// Stand-in for FastLib's RxJavaManager under its renamed name m.c.a.a.m.c: a timer on RxJava 2, ticking on the main thread.
package m.c.a.a.m;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class c {
    private static final c INSTANCE = new c();

    /** getInstance */
    public static c c() {
        return INSTANCE;
    }

    /** setTimer: one value after delayTime milliseconds. */
    public Rx<Long> d(long delayTime) {
        return new Rx<>(Observable.timer(delayTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()));
    }

    /** The timer's Observable, with compose under its renamed name p0. */
    public static class Rx<T> {
        private final Observable<T> observable;

        Rx(Observable<T> observable) {
            this.observable = observable;
        }

        /** compose */
        public <R> Rx<R> p0(ObservableTransformer<? super T, ? extends R> composer) {
            return new Rx<R>(observable.compose(composer));
        }

        public void subscribe(Observer<? super T> observer) {
            observable.subscribe(observer);
        }

        public Observable<T> toObservable() {
            return observable;
        }
    }
}
