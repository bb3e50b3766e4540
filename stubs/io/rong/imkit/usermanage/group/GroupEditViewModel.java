// Part of the IM kit stand-in (io.rong.imkit.usermanage.group): edits of one group's profile fields.
package io.rong.imkit.usermanage.group;

import android.os.Bundle;
import android.text.TextUtils;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.GroupInfo;

public class GroupEditViewModel extends BaseViewModel {
    public GroupEditViewModel(Bundle arguments) {
        super(arguments);
    }

    public GroupInfo getGroupInfo() {
        GroupInfo info = store.getGroupInfo(getGroupId());
        return info == null ? new GroupInfo() : info;
    }

    /** Saves the non-null fields of info on the group. */
    public void updateGroupInfo(GroupInfo info, OnDataChangeListener<Boolean> listener) {
        store.updateGroupInfo(info, new IRongCoreCallback.OperationCallbackEx<String>() {
            @Override
            public void onSuccess() {
                listener.onDataChange(true);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode, String data) {
                listener.onDataError(errorCode, errorCode.getMessage());
                listener.onDataChange(false);
            }
        });
    }

    public void updateGroupName(String name, OnDataChangeListener<Boolean> listener) {
        if (TextUtils.isEmpty(name)) {
            listener.onDataError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, "empty name");
            listener.onDataChange(false);
            return;
        }
        GroupInfo info = new GroupInfo();
        info.setGroupId(getGroupId());
        info.setGroupName(name);
        updateGroupInfo(info, listener);
    }

    public void updateNickname(String nickname, OnDataChangeListener<Boolean> listener) {
        report(listener, store.setMemberNickname(getGroupId(), store.getCurrentUserId(), nickname));
    }

    public void updateRemark(String groupId, String remark, OnDataChangeListener<Boolean> listener) {
        report(listener, store.setGroupRemark(groupId, remark));
    }
}
