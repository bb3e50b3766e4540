// Stand-in for the IM kit's AddGroupMembersFragment (io.rong.imkit.usermanage.group.add): invite the picked users.
package io.rong.imkit.usermanage.group.add;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.usermanage.addmembers.AddMembersResultListener;
import app.usermanage.addmembers.AddMembersSearchListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.UserInfo;

public class AddGroupMembersFragment extends BaseViewModelFragment<AddGroupMembersViewModel> {
    public SearchComponent searchComponent;
    public ContactListComponent contactList;
    public Button confirmButton;

    @Override
    protected AddGroupMembersViewModel onCreateViewModel(Bundle arguments) {
        return new AddGroupMembersViewModel(arguments);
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
        searchComponent.setSearchQueryListener(new AddMembersSearchListener(viewModel));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
        confirmButton.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            for (ContactModel m : contactList.getContactList()) {
                if (m.getCheckType() == ContactModel.CheckType.CHECKED) {
                    ids.add(((UserInfo) m.getBean()).getUserId());
                }
            }
            viewModel.addGroupMembers(ids, new AddMembersResultListener(this, viewModel));
        });
    }

    /** Result of the invitation. */
    public void m0(AddGroupMembersViewModel vm, IRongCoreEnum.CoreErrorCode code) {
        showResult(code == IRongCoreEnum.CoreErrorCode.SUCCESS);
        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            finishHost();
        }
    }
}
