/*
 * Binds one GroupMemberInfo to a dialog's positive button, so a press calls GroupFollowsFragment's
 * r0 with that member, the clicked View and the dialog's Bundle. The member is fixed when the
 * listener is created, so each dialog needs its own instance.
 */
package app.usermanage.groupfollows;

import android.os.Bundle;
import android.view.View;

import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupMemberInfo;

public final class GroupFollowsDialogListener implements CommonDialog.OnDialogButtonClickListener {
    public final GroupFollowsFragment fragment;

    public final GroupMemberInfo member;

    public GroupFollowsDialogListener(GroupFollowsFragment fragment, GroupMemberInfo member) {
        this.fragment = fragment;
        this.member = member;
    }

    @Override
    public final void onPositiveClick(View view, Bundle data) {
        fragment.r0(member, view, data);
    }
}
