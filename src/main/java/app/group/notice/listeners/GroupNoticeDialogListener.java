/*
 * Turns a CommonDialog positive-button click into a call to GroupNoticeFragment's n0, supplying
 * the view model and GroupInfo captured at construction along with the clicked view and the
 * dialog's Bundle.
 */
package app.group.notice.listeners;

import android.os.Bundle;
import android.view.View;

import io.rong.imkit.usermanage.group.notice.GroupNoticeFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeViewModel;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupInfo;

public final class GroupNoticeDialogListener implements CommonDialog.OnDialogButtonClickListener {
    public final GroupNoticeFragment fragment;
    public final GroupNoticeViewModel viewModel;
    public final GroupInfo groupInfo;

    public GroupNoticeDialogListener(GroupNoticeFragment fragment, GroupNoticeViewModel viewModel, GroupInfo groupInfo) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.groupInfo = groupInfo;
    }

    /**
     * Only onPositiveClick is overridden in this class; the view and args are passed through
     * untouched.
     */
    @Override
    public final void onPositiveClick(View view, Bundle args) {
        fragment.n0(viewModel, groupInfo, view, args);
    }
}
