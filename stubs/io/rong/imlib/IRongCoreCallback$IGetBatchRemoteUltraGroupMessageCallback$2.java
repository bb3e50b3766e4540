// Stand-in for the kit's posted error call of IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback (io.rong.imlib).
package io.rong.imlib;

public class IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$2 implements Runnable {
    private final IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback callback;
    private final IRongCoreEnum.CoreErrorCode code;

    public IRongCoreCallback$IGetBatchRemoteUltraGroupMessageCallback$2(IRongCoreCallback.IGetBatchRemoteUltraGroupMessageCallback callback, IRongCoreEnum.CoreErrorCode code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onError(code);
    }
}
