// Stand-in for the IM kit's GroupMembersAdapter (io.rong.imkit.usermanage.adapter): the member grid of a group profile.
package io.rong.imkit.usermanage.adapter;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.GroupMemberInfo;

public class GroupMembersAdapter {

    public interface OnGroupActionListener {
        void onGroupMemberClick(GroupMemberInfo member);

        default void addMemberClick() {
        }

        default void removeMemberClick() {
        }
    }

    private final List<GroupMemberInfo> members = new ArrayList<>();
    private OnGroupActionListener listener;

    public void setOnGroupActionListener(OnGroupActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<GroupMemberInfo> list) {
        members.clear();
        members.addAll(list);
    }

    public List<GroupMemberInfo> getData() {
        return members;
    }
}
