// Stand-in for the IM kit's FriendListFragment (io.rong.imkit.usermanage.friend.friendlist): friends; a click opens the chat.
package io.rong.imkit.usermanage.friend.friendlist;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.kit.usermanage.friend.list.FriendListActionListener;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ContactRows;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.friend.FriendsViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class FriendListFragment extends BaseViewModelFragment<FriendsViewModel> {
    public ContactListComponent contactList;

    @Override
    protected FriendsViewModel onCreateViewModel(Bundle arguments) {
        return new FriendsViewModel(arguments);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        contactList = new ContactListComponent(root.getContext());
        root.addView(contactList);
        contactList.setOnContactClickListener(new FriendListActionListener(this));
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), rows -> ContactRows.show(contactList, viewModel));
    }

    /** A friend row was clicked. */
    public void p0(ContactModel model) {
        UserInfo user = (UserInfo) model.getBean();
        Bundle bundle = new Bundle();
        bundle.putString(RouteUtils.TITLE, viewModel.label(user));
        RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.PRIVATE, user.getUserId(), bundle);
    }
}
