// Stand-in for the IM kit's GroupSearchViewModel (io.rong.imkit.usermanage.group.groupsearch): groups whose name holds the keyword.
package io.rong.imkit.usermanage.group.groupsearch;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imlib.model.GroupInfo;

public class GroupSearchViewModel extends BaseViewModel {
    public GroupSearchViewModel(Bundle arguments) {
        super(arguments);
    }

    public List<GroupInfo> search(String keyword) {
        List<GroupInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            return list;
        }
        for (GroupInfo g : store.getJoinedGroups()) {
            if (g.getGroupName() != null && g.getGroupName().contains(keyword)) {
                list.add(g);
            }
        }
        return list;
    }
}
