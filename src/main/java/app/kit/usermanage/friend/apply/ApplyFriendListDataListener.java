/*
 * Adapts ApplyFriendListFragment to OnDataChangeListener<Boolean>. Each data change is handed to
 * the fragment's m0 method, and each error goes to the shared DataErrorDefaults handler with this
 * listener as the receiver.
 */
package app.kit.usermanage.friend.apply;

import io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import app.usermanage.defaults.DataErrorDefaults;

/**
 * Passes boolean data changes to the {@link ApplyFriendListFragment};
 * errors use the interface's default handling.
 */
public final class ApplyFriendListDataListener implements OnDataChangeListener<Boolean> {

    /**
     * Set once in the constructor and never replaced.
     */
    public final ApplyFriendListFragment fragment;

    public ApplyFriendListDataListener(ApplyFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Boolean data) {
        // data is a boxed Boolean and may be null; it is forwarded without a check.
        fragment.m0(data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode errorCode, String message) {
        DataErrorDefaults.$default$onDataError(this, errorCode, message);
    }
}
