// Stand-in for the IM kit's GroupMemberListViewModel (io.rong.imkit.usermanage.group.memberlist).
package io.rong.imkit.usermanage.group.memberlist;

import android.os.Bundle;

import io.rong.imkit.usermanage.GroupMembersViewModel;

public class GroupMemberListViewModel extends GroupMembersViewModel {
    public GroupMemberListViewModel(Bundle arguments) {
        super(arguments);
    }
}
