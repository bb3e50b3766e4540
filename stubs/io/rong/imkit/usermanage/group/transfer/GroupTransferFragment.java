// Stand-in for the IM kit's GroupTransferFragment (io.rong.imkit.usermanage.group.transfer): hand the group to another member.
package io.rong.imkit.usermanage.group.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.group.transfer.TransferClickListener;
import app.group.transfer.TransferDataListener;
import app.group.transfer.TransferDialogListener;
import app.group.transfer.TransferSearchListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupTransferFragment extends BaseViewModelFragment<GroupTransferViewModel> {
    public SearchComponent searchComponent;
    public ContactListComponent contactList;

    @Override
    protected GroupTransferViewModel onCreateViewModel(Bundle arguments) {
        return new GroupTransferViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        searchComponent = new SearchComponent(root.getContext());
        contactList = new ContactListComponent(root.getContext());
        root.addView(searchComponent);
        root.addView(contactList);
        searchComponent.setSearchQueryListener(new TransferSearchListener(viewModel));
        contactList.setOnContactClickListener(new TransferClickListener(this));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
        viewModel.loadGroupMembers(viewModel::c);
    }

    /** A member was clicked: confirm handing the group over. */
    public void p0(ContactModel model) {
        GroupMemberInfo member = (GroupMemberInfo) model.getBean();
        new CommonDialog(requireContext())
                .setContentMessage(viewModel.label(member))
                .setDialogButtonClickListener(new TransferDialogListener(this, member))
                .show();
    }

    /** Result of the transfer. */
    public void q0(GroupMemberInfo member, Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }

    /** The transfer was confirmed. */
    public void r0(GroupMemberInfo member, View view, Bundle bundle) {
        viewModel.transferOwner(member.getUserId(), new TransferDataListener(this, member));
    }
}
