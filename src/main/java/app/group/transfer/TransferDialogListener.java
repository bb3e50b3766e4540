/*
 * Handles the two buttons of a CommonDialog tied to one transfer candidate. The positive button
 * passes the captured member, the clicked view and the dialog's Bundle to the fragment's r0. The
 * negative button falls to DialogDefaults, which does nothing, so dismissing it triggers no
 * fragment call.
 */
package app.group.transfer;

import android.os.Bundle;
import android.view.View;

import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupMemberInfo;

import app.widget.defaults.DialogDefaults;

public final class TransferDialogListener implements CommonDialog.OnDialogButtonClickListener {

    public final GroupTransferFragment fragment;
    public final GroupMemberInfo memberInfo;

    public TransferDialogListener(GroupTransferFragment fragment, GroupMemberInfo memberInfo) {
        this.fragment = fragment;
        this.memberInfo = memberInfo;
    }

    @Override
    public void onNegativeClick(View view, Bundle data) {
        DialogDefaults.$default$onNegativeClick(this, view, data);
    }

    @Override
    public final void onPositiveClick(View view, Bundle data) {
        fragment.r0(memberInfo, view, data);
    }

}
