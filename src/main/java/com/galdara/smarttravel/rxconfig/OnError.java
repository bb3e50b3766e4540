package com.galdara.smarttravel.rxconfig;

import app.common.rx.OnErrorKt;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Declares accept for both Object and Throwable plus onError; both accepts have default bodies in
 * OnErrorKt that hand the throwable on to onError as an ErrorInfo, so implementers provide only
 * onError.
 */
public interface OnError extends Consumer {

    @Override
    default void accept(Object value) throws Throwable {
        OnErrorKt.accept(this, value);
    }

    default void accept(Throwable t) throws Exception {
        OnErrorKt.accept(this, t);
    }

    void onError(ErrorInfo error) throws Exception;

}
