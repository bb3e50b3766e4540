// Stand-in for the IM kit's GroupNicknameFragment (io.rong.imkit.usermanage.group.nickname): this user's nickname in the group.
package io.rong.imkit.usermanage.group.nickname;

import android.os.Bundle;

import app.group.nickname.listeners.GroupNicknameDataListener;
import io.rong.imkit.usermanage.group.EditTextFragment;
import io.rong.imkit.usermanage.group.GroupEditViewModel;

public class GroupNicknameFragment extends EditTextFragment<GroupEditViewModel> {
    @Override
    protected GroupEditViewModel onCreateViewModel(Bundle arguments) {
        return new GroupEditViewModel(arguments);
    }

    @Override
    protected String initialText() {
        return "";
    }

    @Override
    protected void onSave(String text) {
        viewModel.updateNickname(text, new GroupNicknameDataListener(this));
    }

    /** Result of saving the nickname. */
    public void n0(Boolean success) {
        onSaved(success);
    }
}
