/*
 * Passes a Boolean data-change result to GroupNoticeFragment's m0 together with the GroupInfo
 * captured at construction.
 */
package app.group.notice.listeners;

import io.rong.imkit.usermanage.group.notice.GroupNoticeFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupNoticeDataListener implements OnDataChangeListener {
    public final GroupNoticeFragment fragment;
    /**
     * Set once in the constructor, so m0 receives this same object on every callback.
     */
    public final GroupInfo groupInfo;

    public GroupNoticeDataListener(GroupNoticeFragment fragment, GroupInfo groupInfo) {
        this.fragment = fragment;
        this.groupInfo = groupInfo;
    }

    @Override
    public final void onDataChange(Object data) {
        fragment.m0(groupInfo, (Boolean) data);
    }
}
