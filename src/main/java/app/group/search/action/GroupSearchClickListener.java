/*
 * Adapts the untyped action-click callback for group search results: the payload is cast to
 * GroupInfo and passed to the search fragment's onGroupItemClick.
 */
package app.group.search.action;

import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupSearchClickListener implements OnActionClickListener {

    public final GroupSearchFragment fragment;

    public GroupSearchClickListener(GroupSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(Object data) {
        // Non-GroupInfo payloads throw ClassCastException here, while null passes through
        // unchanged.
        fragment.onGroupItemClick((GroupInfo) data);
    }
}
