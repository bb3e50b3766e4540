// Stand-in for the IM kit's GroupRemarkFragment (io.rong.imkit.usermanage.group.remark): this user's remark for the group.
package io.rong.imkit.usermanage.group.remark;

import android.os.Bundle;

import app.group.remark.RemarkDataListener;
import io.rong.imkit.usermanage.group.EditTextFragment;

public class GroupRemarkFragment extends EditTextFragment<GroupRemarkViewModel> {
    @Override
    protected GroupRemarkViewModel onCreateViewModel(Bundle arguments) {
        return new GroupRemarkViewModel(arguments);
    }

    @Override
    protected String initialText() {
        return viewModel.getGroupInfo().getRemark();
    }

    @Override
    protected void onSave(String text) {
        viewModel.updateRemark(viewModel.getGroupId(), text, new RemarkDataListener(this, viewModel, viewModel.getGroupId()));
    }

    /** Result of saving the remark. */
    public void n0(GroupRemarkViewModel vm, String groupId, Boolean success) {
        onSaved(success);
    }
}
