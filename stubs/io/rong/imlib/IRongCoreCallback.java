// Stand-in for RongCloud's IRongCoreCallback (io.rong.imlib): the result callbacks of the core client.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryResult;

public class IRongCoreCallback {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    public interface OperationCallbackEx<T> {
        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode errorCode, T data);
    }

    public interface CreateGroupCallback {
        void onSuccess(IRongCoreEnum.CoreErrorCode processCode);

        void onError(IRongCoreEnum.CoreErrorCode errorCode, String errorData);
    }

    public interface PageResultCallback<T> {
        void onSuccess(PagingQueryResult<T> result);

        void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    public interface SubscribeEventCallback<T> {
        void onSuccess();

        void onError(int errorCode, T data);
    }

    public interface UpdateUserProfileCallback {
        void onSuccess();

        void onError(int errorCode, String errorData);

        void onError(IRongCoreEnum.CoreErrorCode errorCode, String errorData);
    }

    public interface IDownloadMediaFileCallback {
        void onSuccess();

        void onProgress(int progress);

        void onError(IRongCoreEnum.CoreErrorCode code);

        void onCanceled();

        void onFileNameChanged(String newFileName);
    }

    public interface IGetBatchRemoteUltraGroupMessageCallback {
        void onSuccess(List<Message> matchedMsgList, List<Message> notMatchMsgList);

        void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    public interface IGetMessagesByUIDsCallback {
        void onSuccess(List<Message> messages, List<String> mismatch);

        void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }
}
