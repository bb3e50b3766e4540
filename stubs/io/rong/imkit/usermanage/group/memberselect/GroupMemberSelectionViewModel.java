// Stand-in for the IM kit's GroupMemberSelectionViewModel (io.rong.imkit.usermanage.group.memberselect): members to pick from.
package io.rong.imkit.usermanage.group.memberselect;

import android.os.Bundle;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.GroupMembersViewModel;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMemberSelectionViewModel extends GroupMembersViewModel {
    public GroupMemberSelectionViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    protected ContactModel.CheckType checkType(GroupMemberInfo item) {
        return ContactModel.CheckType.UNCHECKED;
    }
}
