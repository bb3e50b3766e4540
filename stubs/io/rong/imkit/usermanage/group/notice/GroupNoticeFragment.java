// Stand-in for the IM kit's GroupNoticeFragment (io.rong.imkit.usermanage.group.notice): edits the group notice after a confirm.
package io.rong.imkit.usermanage.group.notice;

import android.os.Bundle;
import android.view.View;

import app.group.notice.listeners.GroupNoticeDataListener;
import app.group.notice.listeners.GroupNoticeDialogListener;
import io.rong.imkit.usermanage.group.EditTextFragment;
import io.rong.imkit.widget.CommonDialog;
import io.rong.imlib.model.GroupInfo;

public class GroupNoticeFragment extends EditTextFragment<GroupNoticeViewModel> {
    @Override
    protected GroupNoticeViewModel onCreateViewModel(Bundle arguments) {
        return new GroupNoticeViewModel(arguments);
    }

    @Override
    protected String initialText() {
        return viewModel.getGroupInfo().getNotice();
    }

    @Override
    protected void onSave(String text) {
        GroupInfo info = new GroupInfo();
        info.setGroupId(viewModel.getGroupId());
        info.setNotice(text);
        new CommonDialog(requireContext())
                .setContentMessage(text)
                .setDialogButtonClickListener(new GroupNoticeDialogListener(this, viewModel, info))
                .show();
    }

    /** Result of saving the notice. */
    public void m0(GroupInfo info, Boolean success) {
        onSaved(success);
    }

    /** The notice was confirmed: save it. */
    public void n0(GroupNoticeViewModel vm, GroupInfo info, View view, Bundle bundle) {
        vm.updateGroupInfo(info, new GroupNoticeDataListener(this, info));
    }
}
