/*
 * Adapts UpdateNickNameFragment to OnDataChangeListener<Boolean> by routing each change to the
 * fragment's n0 method. UpdateNickNameDataListener wraps the same fragment type but routes changes
 * to o0 instead. Errors go to DataErrorDefaults.
 */
package app.kit.usermanage.friend.my.nickname;

import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import app.usermanage.defaults.DataErrorDefaults;

/**
 * Passes boolean data changes to the {@link UpdateNickNameFragment};
 * errors use the interface's default handling.
 */
public final class UpdateNickNameResultListener implements OnDataChangeListener<Boolean> {

    /**
     * Set once in the constructor and never replaced.
     */
    public final UpdateNickNameFragment fragment;

    public UpdateNickNameResultListener(UpdateNickNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Boolean data) {
        // data is a boxed Boolean and may be null; it is forwarded without a check.
        fragment.n0(data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode errorCode, String message) {
        DataErrorDefaults.$default$onDataError(this, errorCode, message);
    }
}
