// Stand-in for the IM kit's GroupMemberListFragment (io.rong.imkit.usermanage.group.memberlist): the group's members with a search box.
package io.rong.imkit.usermanage.group.memberlist;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.group.memberlist.listeners.MemberActionListener;
import app.group.memberlist.listeners.MemberDataListener;
import app.group.memberlist.listeners.MemberSearchListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMemberListFragment extends BaseViewModelFragment<GroupMemberListViewModel> {
    public SearchComponent searchComponent;
    public ContactListComponent contactList;

    @Override
    protected GroupMemberListViewModel onCreateViewModel(Bundle arguments) {
        return new GroupMemberListViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        searchComponent = new SearchComponent(root.getContext());
        contactList = new ContactListComponent(root.getContext());
        root.addView(searchComponent);
        root.addView(contactList);
        searchComponent.setSearchQueryListener(new MemberSearchListener(viewModel));
        contactList.setOnContactClickListener(new MemberActionListener(this, viewModel.getConversationIdentifier()));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
        viewModel.loadGroupMembers(new MemberDataListener(viewModel));
    }

    /** A member row was clicked. */
    public void n0(ConversationIdentifier identifier, ContactModel model) {
        showStatus(viewModel.label((GroupMemberInfo) model.getBean()));
    }
}
