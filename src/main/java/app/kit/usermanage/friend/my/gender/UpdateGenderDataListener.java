/*
 * Adapts UpdateGenderFragment to OnDataChangeListener<Boolean>. Each data change is handed to the
 * fragment's n0 method, and each error goes to the shared DataErrorDefaults handler with this
 * listener as the receiver.
 */
package app.kit.usermanage.friend.my.gender;

import io.rong.imkit.usermanage.friend.my.gender.UpdateGenderFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import app.usermanage.defaults.DataErrorDefaults;

/**
 * Passes boolean data changes to the {@link UpdateGenderFragment};
 * errors use the interface's default handling.
 */
public final class UpdateGenderDataListener implements OnDataChangeListener<Boolean> {

    /**
     * Set once in the constructor and never replaced.
     */
    public final UpdateGenderFragment fragment;

    public UpdateGenderDataListener(UpdateGenderFragment fragment) {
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
