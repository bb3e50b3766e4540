// Stand-in for the kit's posted error call of IRongCoreCallback.IGetMessagesByUIDsCallback (io.rong.imlib).
package io.rong.imlib;

public class IRongCoreCallback$IGetMessagesByUIDsCallback$2 implements Runnable {
    private final IRongCoreCallback.IGetMessagesByUIDsCallback callback;
    private final IRongCoreEnum.CoreErrorCode code;

    public IRongCoreCallback$IGetMessagesByUIDsCallback$2(IRongCoreCallback.IGetMessagesByUIDsCallback callback, IRongCoreEnum.CoreErrorCode code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onError(code);
    }
}
