/*
 * Turns a Boolean data change on the group applications screen into a call to
 * GroupApplicationsFragment's p0. The call carries the confirm-click listener given at
 * construction, so the fragment receives both without keeping that listener itself.
 */
package app.usermanage.groupapplications;

import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class GroupApplicationsStatusListener implements OnDataChangeListener {
    public final GroupApplicationsFragment fragment;

    public final OnActionClickListener.OnConfirmClickListener confirmListener;

    public GroupApplicationsStatusListener(GroupApplicationsFragment fragment,
            OnActionClickListener.OnConfirmClickListener confirmListener) {
        this.fragment = fragment;
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onDataChange(Object data) {
        // A value that is not a Boolean fails this cast with ClassCastException before p0 runs.
        fragment.p0(confirmListener, (Boolean) data);
    }
}
