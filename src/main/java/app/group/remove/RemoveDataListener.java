/*
 * Passes each data-change result from the member-removal screen to the held fragment's q0 as a
 * Boolean. Errors go to the empty default in DataErrorDefaults, so a failure produces no call on
 * the fragment.
 */
package app.group.remove;

import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import app.usermanage.defaults.DataErrorDefaults;

public final class RemoveDataListener implements OnDataChangeListener {

    public final RemoveGroupMembersFragment fragment;

    public RemoveDataListener(RemoveGroupMembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        // A payload that is not a Boolean fails this cast.
        fragment.q0((Boolean) data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode coreErrorCode, String errorMsg) {
        DataErrorDefaults.$default$onDataError(this, coreErrorCode, errorMsg);
    }

}
