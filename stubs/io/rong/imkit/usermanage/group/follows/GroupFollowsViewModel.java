// Stand-in for the IM kit's GroupFollowsViewModel (io.rong.imkit.usermanage.group.follows): the members this user follows.
package io.rong.imkit.usermanage.group.follows;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.usermanage.GroupMembersViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupFollowsViewModel extends GroupMembersViewModel {
    public GroupFollowsViewModel(Bundle arguments) {
        super(arguments);
    }

    public void loadFollows(OnDataChangeListener<List<GroupMemberInfo>> listener) {
        List<String> ids = store.getFollows(getGroupId());
        List<GroupMemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo m : store.getGroupMembers(getGroupId())) {
            if (ids.contains(m.getUserId())) {
                list.add(m);
            }
        }
        listener.onDataChange(list);
    }
}
