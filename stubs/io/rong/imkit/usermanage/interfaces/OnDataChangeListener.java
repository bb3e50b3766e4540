// Stand-in for the IM kit's OnDataChangeListener (io.rong.imkit.usermanage.interfaces): the result of a user/group operation.
package io.rong.imkit.usermanage.interfaces;

import io.rong.imlib.IRongCoreEnum;

public interface OnDataChangeListener<T> {
    void onDataChange(T t);

    default void onDataError(IRongCoreEnum.CoreErrorCode coreErrorCode, String errorMsg) {
    }
}
