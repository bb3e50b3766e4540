/*
 * Keeps the GroupMemberInfo chosen for transfer alongside the fragment. When the result arrives,
 * the fragment's q0 receives both that member and the Boolean outcome. Since each instance holds
 * one member, every callback reports on the member it was built for. Errors fall to the empty
 * default.
 */
package app.group.transfer;

import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.GroupMemberInfo;

import app.usermanage.defaults.DataErrorDefaults;

public final class TransferDataListener implements OnDataChangeListener {

    public final GroupTransferFragment fragment;
    public final GroupMemberInfo memberInfo;

    public TransferDataListener(GroupTransferFragment fragment, GroupMemberInfo memberInfo) {
        this.fragment = fragment;
        this.memberInfo = memberInfo;
    }

    @Override
    public final void onDataChange(Object data) {
        // Payload types other than Boolean fail this cast.
        fragment.q0(memberInfo, (Boolean) data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode coreErrorCode, String errorMsg) {
        DataErrorDefaults.$default$onDataError(this, coreErrorCode, errorMsg);
    }

}
