/*
 * Routes a selected contact in the group-transfer list to the held fragment's p0. The confirm
 * variant goes through ActionClickDefaults, which drops the confirm listener and re-enters
 * onActionClick. Both paths therefore reach p0 with no confirmation step of their own.
 */
package app.group.transfer;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

import app.usermanage.defaults.ActionClickDefaults;

public final class TransferClickListener implements OnActionClickListener {

    public final GroupTransferFragment fragment;

    public TransferClickListener(GroupTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(Object data) {
        // The payload must be a ContactModel or the cast fails.
        fragment.p0((ContactModel) data);
    }

    @Override
    public void onActionClickWithConfirm(Object data, OnActionClickListener.OnConfirmClickListener listener) {
        ActionClickDefaults.$default$onActionClickWithConfirm(this, data, listener);
    }

}
