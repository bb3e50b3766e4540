// Stand-in for the IM kit's group-member list view models (io.rong.imkit.usermanage): the members of the screen's group.
package io.rong.imkit.usermanage;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import io.rong.imkit.base.ContactListViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

public class GroupMembersViewModel extends ContactListViewModel<GroupMemberInfo> {

    public GroupMembersViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    public String label(GroupMemberInfo item) {
        if (!TextUtils.isEmpty(item.getNickname())) {
            return item.getNickname();
        }
        return TextUtils.isEmpty(item.getName()) ? item.getUserId() : item.getName();
    }

    /** Loads the members from the store and hands them to the listener. */
    public void loadGroupMembers(OnDataChangeListener<List<GroupMemberInfo>> listener) {
        listener.onDataChange(store.getGroupMembers(getGroupId()));
    }

    public void setRole(List<String> userIds, GroupMemberRole role, OnDataChangeListener<Boolean> listener) {
        report(listener, store.setMemberRole(getGroupId(), userIds, role));
    }

    public void transferOwner(String userId, OnDataChangeListener<Boolean> listener) {
        report(listener, store.transferGroupOwner(getGroupId(), userId));
    }

    public void removeMembers(List<String> userIds, OnDataChangeListener<Boolean> listener) {
        report(listener, store.removeMembers(getGroupId(), userIds));
    }

    public void setFollows(List<String> userIds, boolean follow, OnDataChangeListener<Boolean> listener) {
        report(listener, store.setFollows(getGroupId(), userIds, follow));
    }

    public void queryGroupMembers(String query) {
        queryContacts(query);
    }
}
