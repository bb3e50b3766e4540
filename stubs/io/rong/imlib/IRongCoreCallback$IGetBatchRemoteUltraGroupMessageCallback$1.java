// Stand-in for the kit's posted success call of IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback (io.rong.imlib).
package io.rong.imlib;

import java.util.List;

public class IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$1 implements Runnable {
    private final IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback callback;
    private final List notMatched;
    private final List matched;

    public IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$1(IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback callback, List notMatched, List matched) {
        this.callback = callback;
        this.notMatched = notMatched;
        this.matched = matched;
    }

    @Override
    public void run() {
        callback.onSuccess(matched, notMatched);
    }
}
