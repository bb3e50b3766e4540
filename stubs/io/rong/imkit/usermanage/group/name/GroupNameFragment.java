// Stand-in for the IM kit's GroupNameFragment (io.rong.imkit.usermanage.group.name): renames the group.
package io.rong.imkit.usermanage.group.name;

import android.os.Bundle;

import app.group.name.listeners.GroupNameDataListener;
import io.rong.imkit.usermanage.group.EditTextFragment;
import io.rong.imkit.usermanage.group.GroupEditViewModel;

public class GroupNameFragment extends EditTextFragment<GroupEditViewModel> {
    @Override
    protected GroupEditViewModel onCreateViewModel(Bundle arguments) {
        return new GroupEditViewModel(arguments);
    }

    @Override
    protected String initialText() {
        return viewModel.getGroupInfo().getGroupName();
    }

    @Override
    protected void onSave(String text) {
        viewModel.updateGroupName(text, new GroupNameDataListener(this));
    }

    /** Result of renaming. */
    public void n0(Boolean success) {
        onSaved(success);
    }
}
