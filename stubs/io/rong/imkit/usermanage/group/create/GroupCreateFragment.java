// Stand-in for the IM kit's GroupCreateFragment (io.rong.imkit.usermanage.group.create): names and creates a group with
// the ids passed in the arguments ("KEY_GROUP_ID", "KEY_MEMBER_IDS").
package io.rong.imkit.usermanage.group.create;

import android.os.Bundle;

import java.util.ArrayList;

import app.usermanage.groupcreate.GroupCreateErrorListener;
import io.rong.imkit.usermanage.group.EditTextFragment;
import io.rong.imlib.IRongCoreEnum;

public class GroupCreateFragment extends EditTextFragment<GroupCreateViewModel> {
    @Override
    protected GroupCreateViewModel onCreateViewModel(Bundle arguments) {
        return new GroupCreateViewModel(arguments);
    }

    @Override
    protected String initialText() {
        return "";
    }

    @Override
    protected void onSave(String text) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ArrayList<String> ids = args.getStringArrayList("KEY_MEMBER_IDS");
        viewModel.createGroup(args.getString("KEY_GROUP_ID"), text, ids, new GroupCreateErrorListener(this, viewModel));
    }

    /** Result of creating the group. */
    public void n0(GroupCreateViewModel vm, IRongCoreEnum.CoreErrorCode code) {
        onSaved(code == IRongCoreEnum.CoreErrorCode.SUCCESS);
    }
}
