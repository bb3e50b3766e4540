package com.galdara.smarttravel.rxconfig;

import n.b.c1.g.g;

/**
 * Declares accept for both Object and Throwable plus onError, with no default bodies, so
 * implementers must provide all three.
 */
public interface OnError extends g {

    @Override
    void accept(Object value) throws Throwable;

    void accept(Throwable t) throws Exception;

    void onError(ErrorInfo error) throws Exception;

}
