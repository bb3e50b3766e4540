/*
 * Passes an error code from the group applications screen to GroupApplicationsFragment's n0,
 * together with the confirm-click listener stored at construction. The refresh, status and toggle
 * listeners in this package use the same fragment-plus-listener shape but call different fragment
 * methods.
 */
package app.usermanage.groupapplications;

import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

public final class GroupApplicationsErrorListener implements OnDataChangeListener {
    public final GroupApplicationsFragment fragment;

    public final OnActionClickListener.OnConfirmClickListener confirmListener;

    public GroupApplicationsErrorListener(GroupApplicationsFragment fragment,
            OnActionClickListener.OnConfirmClickListener confirmListener) {
        this.fragment = fragment;
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onDataChange(Object data) {
        // The cast requires an IRongCoreEnum.CoreErrorCode or null, and any other type throws
        // ClassCastException here.
        fragment.n0(confirmListener, (IRongCoreEnum.CoreErrorCode) data);
    }
}
