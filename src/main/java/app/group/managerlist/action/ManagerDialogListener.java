/*
 * Handles the positive button of a CommonDialog for one member and group. onPositiveClick forwards
 * the captured member and group id, plus the clicked view and the dialog arguments, to the
 * fragment's r0.
 */
package app.group.managerlist.action;

import android.os.Bundle;
import android.view.View;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupMemberInfo;

public final class ManagerDialogListener implements CommonDialog.OnDialogButtonClickListener {

    public final GroupManagerListFragment fragment;
    public final GroupMemberInfo memberInfo;
    public final String groupId;

    /**
     * Parameter order is member, then group id, the reverse of ManagerDataChangeListener's
     * constructor, so the two String and member arguments are easy to swap by mistake.
     */
    public ManagerDialogListener(GroupManagerListFragment fragment, GroupMemberInfo memberInfo, String groupId) {
        this.fragment = fragment;
        this.memberInfo = memberInfo;
        this.groupId = groupId;
    }

    @Override
    public void onPositiveClick(View view, Bundle arguments) {
        // The member goes first here, matching r0's argument order.
        fragment.r0(memberInfo, groupId,view, arguments);
    }
}
