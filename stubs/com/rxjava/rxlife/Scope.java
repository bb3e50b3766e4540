// Stand-in for RxLife's scopes (com.rxjava.rxlife): disposes what it holds when a lifecycle owner is destroyed or a view detached.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.rxjava3.disposables.Disposable;

abstract class Scope {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Set<Disposable> disposables = new LinkedHashSet<>();

    static Scope of(LifecycleOwner owner) {
        return new OwnerScope(owner);
    }

    static Scope of(View view) {
        return new ViewScope(view);
    }

    abstract boolean isEnded();

    /** Starts watching on the main thread (lifecycles are read there). */
    protected abstract void watch();

    protected abstract void unwatch();

    final void bind(Disposable disposable) {
        runOnMain(() -> {
            if (disposable.isDisposed()) return;
            if (isEnded()) {
                disposable.dispose();
                return;
            }
            if (disposables.isEmpty()) watch();
            disposables.add(disposable);
        });
    }

    final void unbind(Disposable disposable) {
        runOnMain(() -> {
            if (disposables.remove(disposable) && disposables.isEmpty()) unwatch();
        });
    }

    final void end() {
        Disposable[] all = disposables.toArray(new Disposable[0]);
        disposables.clear();
        unwatch();
        for (Disposable disposable : all) {
            disposable.dispose();
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static final class OwnerScope extends Scope implements LifecycleEventObserver {
        private final LifecycleOwner owner;

        OwnerScope(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        boolean isEnded() {
            return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
        }

        @Override
        protected void watch() {
            owner.getLifecycle().addObserver(this);
        }

        @Override
        protected void unwatch() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) end();
        }
    }

    private static final class ViewScope extends Scope implements View.OnAttachStateChangeListener {
        private final View view;

        ViewScope(View view) {
            this.view = view;
        }

        @Override
        boolean isEnded() {
            return false;
        }

        @Override
        protected void watch() {
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        protected void unwatch() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            end();
        }
    }
}
