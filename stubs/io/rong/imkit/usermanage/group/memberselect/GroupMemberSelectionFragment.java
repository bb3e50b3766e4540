// Stand-in for the IM kit's member-selection screen (io.rong.imkit.usermanage.group.memberselect): pick members, then confirm.
package io.rong.imkit.usermanage.group.memberselect;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.group.memberselect.listeners.MemberSelectSearchListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imlib.model.GroupMemberInfo;

public abstract class GroupMemberSelectionFragment extends BaseViewModelFragment<GroupMemberSelectionViewModel> {
    public SearchComponent searchComponent;
    public ContactListComponent contactList;
    public Button confirmButton;

    protected abstract void onConfirm(List<GroupMemberInfo> selected);

    @Override
    protected GroupMemberSelectionViewModel onCreateViewModel(Bundle arguments) {
        return new GroupMemberSelectionViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        searchComponent = new SearchComponent(root.getContext());
        contactList = new ContactListComponent(root.getContext());
        confirmButton = new Button(root.getContext());
        confirmButton.setText("OK");
        root.addView(searchComponent);
        root.addView(contactList);
        root.addView(confirmButton);
        searchComponent.setSearchQueryListener(new MemberSelectSearchListener(viewModel));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
        viewModel.loadGroupMembers(viewModel::c);
        confirmButton.setOnClickListener(v -> {
            List<GroupMemberInfo> selected = new ArrayList<>();
            for (ContactModel m : contactList.getContactList()) {
                if (m.getCheckType() == ContactModel.CheckType.CHECKED) {
                    selected.add((GroupMemberInfo) m.getBean());
                }
            }
            onConfirm(selected);
        });
    }

    protected static List<String> ids(List<GroupMemberInfo> members) {
        List<String> ids = new ArrayList<>();
        for (GroupMemberInfo m : members) {
            ids.add(m.getUserId());
        }
        return ids;
    }
}
