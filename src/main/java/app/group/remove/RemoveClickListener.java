/*
 * Forwards a click on a contact row to the static RemoveGroupMembersFragment.o0, along with the
 * view model captured at construction. The confirm variant delegates to ActionClickDefaults, which
 * ignores the confirm listener and calls back into onActionClick, so both click paths end at o0.
 */
package app.group.remove;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

import app.usermanage.defaults.ActionClickDefaults;

public final class RemoveClickListener implements OnActionClickListener {

    public final RemoveGroupMembersViewModel viewModel;

    public RemoveClickListener(RemoveGroupMembersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onActionClick(Object data) {
        // The click payload must be a ContactModel; other types fail this cast.
        RemoveGroupMembersFragment.o0(viewModel, (ContactModel) data);
    }

    @Override
    public void onActionClickWithConfirm(Object data, OnActionClickListener.OnConfirmClickListener listener) {
        ActionClickDefaults.$default$onActionClickWithConfirm(this, data, listener);
    }

}
