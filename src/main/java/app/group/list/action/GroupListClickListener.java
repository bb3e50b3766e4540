/*
 * Adapts the untyped action-click callback for a group list: onActionClick casts its payload to
 * GroupInfo and hands it to the fragment's onGroupItemClick.
 */
package app.group.list.action;

import io.rong.imkit.usermanage.group.grouplist.GroupListFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupListClickListener implements OnActionClickListener {

    public final GroupListFragment fragment;

    public GroupListClickListener(GroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(Object data) {
        // A payload that is not a GroupInfo throws ClassCastException here, while null passes the
        // cast unchanged.
        fragment.onGroupItemClick((GroupInfo) data);
    }
}
