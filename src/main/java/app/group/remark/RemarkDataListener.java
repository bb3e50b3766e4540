/*
 * Connects the data-change callback to a GroupRemarkFragment. The fragment, view model and group
 * id are captured when the listener is built. Each data change passes all three, plus the payload
 * cast to Boolean, to the fragment's n0. Errors go to the empty default in DataErrorDefaults, so
 * they produce no call on the fragment.
 */
package app.group.remark;

import io.rong.imkit.usermanage.group.remark.GroupRemarkFragment;
import io.rong.imkit.usermanage.group.remark.GroupRemarkViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

import app.usermanage.defaults.DataErrorDefaults;

public final class RemarkDataListener implements OnDataChangeListener {

    public final GroupRemarkFragment fragment;
    public final GroupRemarkViewModel viewModel;
    public final String groupId;

    public RemarkDataListener(GroupRemarkFragment fragment, GroupRemarkViewModel viewModel, String groupId) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.groupId = groupId;
    }

    @Override
    public final void onDataChange(Object data) {
        // The payload must be a Boolean; any other type fails the cast with ClassCastException
        // before n0 is reached.
        fragment.n0(viewModel, groupId, (Boolean) data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode coreErrorCode, String errorMsg) {
        DataErrorDefaults.$default$onDataError(this, coreErrorCode, errorMsg);
    }

}
