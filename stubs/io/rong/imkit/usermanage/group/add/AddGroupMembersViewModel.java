// Stand-in for the IM kit's AddGroupMembersViewModel (io.rong.imkit.usermanage.group.add): users that can be invited.
// There is no friend service here, so the list holds only what the screen is given.
package io.rong.imkit.usermanage.group.add;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import io.rong.imkit.base.ContactListViewModel;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.UserInfo;

public class AddGroupMembersViewModel extends ContactListViewModel<UserInfo> {
    public AddGroupMembersViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    public String label(UserInfo item) {
        return TextUtils.isEmpty(item.getName()) ? item.getUserId() : item.getName();
    }

    @Override
    protected ContactModel.CheckType checkType(UserInfo item) {
        return ContactModel.CheckType.UNCHECKED;
    }

    public void addGroupMembers(List<String> userIds, OnDataChangeListener<IRongCoreEnum.CoreErrorCode> listener) {
        listener.onDataChange(store.addMembers(getGroupId(), userIds));
    }
}
