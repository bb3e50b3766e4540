// Stand-in for the IM kit's RemoveGroupMembersFragment (io.rong.imkit.usermanage.group.remove): pick members, then remove them.
package io.rong.imkit.usermanage.group.remove;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.group.remove.RemoveClickListener;
import app.group.remove.RemoveDataListener;
import app.group.remove.RemoveSearchListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imlib.model.GroupMemberInfo;

public class RemoveGroupMembersFragment extends BaseViewModelFragment<RemoveGroupMembersViewModel> {
    public SearchComponent searchComponent;
    public ContactListComponent contactList;
    public Button removeButton;

    @Override
    protected RemoveGroupMembersViewModel onCreateViewModel(Bundle arguments) {
        return new RemoveGroupMembersViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        searchComponent = new SearchComponent(root.getContext());
        contactList = new ContactListComponent(root.getContext());
        removeButton = new Button(root.getContext());
        removeButton.setText("Remove");
        root.addView(searchComponent);
        root.addView(contactList);
        root.addView(removeButton);
        searchComponent.setSearchQueryListener(new RemoveSearchListener(viewModel));
        contactList.setOnContactClickListener(new RemoveClickListener(viewModel));
        removeButton.setOnClickListener(v -> viewModel.removePicked(new RemoveDataListener(this)));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
        viewModel.loadGroupMembers(viewModel::c);
    }

    /** A row was clicked: its picked state follows the row's check. */
    public static void o0(RemoveGroupMembersViewModel vm, ContactModel model) {
        vm.setPicked((GroupMemberInfo) model.getBean(), model.getCheckType() == ContactModel.CheckType.CHECKED);
    }

    /** Result of removing the picked members. */
    public void q0(Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }
}
