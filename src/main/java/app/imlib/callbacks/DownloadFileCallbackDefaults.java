/*
 * Adapts keyed download events to the key-less methods on the same callback. Each helper drops the
 * key, and on success also the saved path, then calls the matching overload. No thread switch
 * happens, so the target runs on whatever thread raised the event.
 */
package app.imlib.callbacks;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class DownloadFileCallbackDefaults {

    public static void $default$onCanceled(IRongCoreCallback.IDownloadMediaFileCallback self, String key) {
        // Because the key is dropped, onCanceled alone cannot tell a listener which download ended
        // when several share one callback.
        self.onCanceled();
    }

    /**
     * 下载失败，忽略 key 并回调 onError(CoreErrorCode)
     */
    public static void $default$onError(IRongCoreCallback.IDownloadMediaFileCallback self, String key, IRongCoreEnum.CoreErrorCode errorCode) {
        self.onError(errorCode);
    }

    /**
     * 文件名改变，忽略 key 并回调 onFileNameChanged(String)
     */
    public static void $default$onFileNameChanged(IRongCoreCallback.IDownloadMediaFileCallback self, String key, String newFileName) {
        self.onFileNameChanged(newFileName);
    }

    /**
     * 下载进度，忽略 key 并回调 onProgress(int)
     */
    public static void $default$onProgress(IRongCoreCallback.IDownloadMediaFileCallback self, String key, int progress) {
        self.onProgress(progress);
    }

    /**
     * 下载成功，忽略 key 和路径并回调 onSuccess()
     */
    public static void $default$onSuccess(IRongCoreCallback.IDownloadMediaFileCallback self, String key, String path) {
        self.onSuccess();
    }

}
