// Stand-in for RxLife's ObservableLife (com.rxjava.rxlife): subscribes with delivery on the main thread, disposed when its scope ends;
// a, d, e are its renamed subscribe methods and subscribeNext/WithError/NextOrError the names the project's RxLifecycleHelper callers use.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    /** subscribe() */
    public Disposable a() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
    }

    /** subscribe(onNext) */
    public Disposable d(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    /** subscribe(onNext, onError) */
    public Disposable e(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public Disposable subscribeNext(Consumer<? super T> onNext) {
        return d(onNext);
    }

    public Disposable subscribeWithError(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public Disposable subscribeNextOrError(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public Disposable subscribe() {
        return a();
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return d(onNext);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        if (scope.isEnded()) {
            return Disposable.disposed();
        }
        Disposable[] holder = new Disposable[1];
        Disposable disposable = upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> scope.unbind(holder[0]))
                .subscribe(onNext, onError);
        holder[0] = disposable;
        scope.bind(disposable);
        return disposable;
    }
}
