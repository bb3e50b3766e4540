/*
 * Adapts the untyped action callback for long presses in a group list: the payload is cast to
 * GroupInfo and passed to the fragment's onGroupItemLongClick.
 */
package app.group.list.action;

import io.rong.imkit.usermanage.group.grouplist.GroupListFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupListLongClickListener implements OnActionClickListener {

    public final GroupListFragment fragment;

    public GroupListLongClickListener(GroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(Object data) {
        // Any payload other than a GroupInfo or null fails this cast with ClassCastException.
        fragment.onGroupItemLongClick((GroupInfo) data);
    }
}
