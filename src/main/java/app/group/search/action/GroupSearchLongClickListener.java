/*
 * Adapts long presses on group search results: the action payload is cast to GroupInfo and handed
 * to the search fragment's onGroupItemLongClick.
 */
package app.group.search.action;

import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupSearchLongClickListener implements OnActionClickListener {

    public final GroupSearchFragment fragment;

    public GroupSearchLongClickListener(GroupSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(Object data) {
        // A payload of any other type fails this cast with ClassCastException.
        fragment.onGroupItemLongClick((GroupInfo) data);
    }
}
