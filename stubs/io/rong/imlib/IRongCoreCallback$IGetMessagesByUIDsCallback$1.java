// Stand-in for the kit's posted success call of IRongCoreCallback.IGetMessagesByUIDsCallback (io.rong.imlib).
package io.rong.imlib;

import java.util.List;

public class IRongCoreCallback$IGetMessagesByUIDsCallback$1 implements Runnable {
    private final IRongCoreCallback.IGetMessagesByUIDsCallback callback;
    private final List notMatched;
    private final List matched;

    public IRongCoreCallback$IGetMessagesByUIDsCallback$1(IRongCoreCallback.IGetMessagesByUIDsCallback callback, List notMatched, List matched) {
        this.callback = callback;
        this.notMatched = notMatched;
        this.matched = matched;
    }

    @Override
    public void run() {
        callback.onSuccess(matched, notMatched);
    }
}
