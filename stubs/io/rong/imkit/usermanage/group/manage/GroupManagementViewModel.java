// Stand-in for the IM kit's GroupManagementViewModel (io.rong.imkit.usermanage.group.manage): a group's permission settings.
package io.rong.imkit.usermanage.group.manage;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInfoKeys;
import io.rong.imlib.model.GroupMemberInfoEditPermission;
import io.rong.imlib.model.GroupOperationPermission;

public class GroupManagementViewModel extends BaseViewModel {
    private final MutableLiveData<GroupInfo> groupInfoLiveData = new MutableLiveData<>();

    public GroupManagementViewModel(Bundle arguments) {
        super(arguments);
    }

    public MutableLiveData<GroupInfo> getGroupInfoLiveData() {
        return groupInfoLiveData;
    }

    public void getGroupInfo(OnDataChangeListener<GroupInfo> listener) {
        listener.onDataChange(store.getGroupInfo(getGroupId()));
    }

    public void updateRemoveMemberPermission(GroupOperationPermission p, OnDataChangeListener<Boolean> listener) {
        report(listener, store.updateGroupPermission(getGroupId(), GroupInfoKeys.REMOVE_MEMBER_PERMISSION, p));
    }

    public void updateInvitePermission(GroupOperationPermission p, OnDataChangeListener<Boolean> listener) {
        report(listener, store.updateGroupPermission(getGroupId(), GroupInfoKeys.INVITE_PERMISSION, p));
    }

    public void updateGroupInfoEditPermission(GroupOperationPermission p, OnDataChangeListener<Boolean> listener) {
        report(listener, store.updateGroupPermission(getGroupId(), GroupInfoKeys.GROUP_INFO_EDIT_PERMISSION, p));
    }

    public void updateMemberInfoEditPermission(GroupMemberInfoEditPermission p, OnDataChangeListener<Boolean> listener) {
        report(listener, store.updateGroupPermission(getGroupId(), GroupInfoKeys.MEMBER_INFO_EDIT_PERMISSION, p));
    }

    public void updateJoinApproval(boolean required, OnDataChangeListener<Boolean> listener) {
        report(listener, store.updateGroupPermission(getGroupId(), GroupInfoKeys.JOIN_PERMISSION, required));
    }
}
