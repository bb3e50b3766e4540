// Stand-in for the IM kit's RemoveGroupMembersViewModel (io.rong.imkit.usermanage.group.remove): members picked for removal.
package io.rong.imkit.usermanage.group.remove;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.GroupMembersViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;

public class RemoveGroupMembersViewModel extends GroupMembersViewModel {
    private final Set<String> picked = new LinkedHashSet<>();

    public RemoveGroupMembersViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    protected ContactModel.CheckType checkType(GroupMemberInfo item) {
        return picked.contains(item.getUserId()) ? ContactModel.CheckType.CHECKED : ContactModel.CheckType.UNCHECKED;
    }

    public void setPicked(GroupMemberInfo member, boolean isPicked) {
        if (isPicked) {
            picked.add(member.getUserId());
        } else {
            picked.remove(member.getUserId());
        }
    }

    public List<String> getPicked() {
        return new ArrayList<>(picked);
    }

    public void removePicked(OnDataChangeListener<Boolean> listener) {
        removeMembers(getPicked(), listener);
    }
}
