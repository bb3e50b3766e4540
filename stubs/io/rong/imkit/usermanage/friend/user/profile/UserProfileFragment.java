// Stand-in for the IM kit's UserProfileFragment (io.rong.imkit.usermanage.friend.user.profile): another user's profile
// from the kit's user cache, with a do-not-disturb switch for the private chat.
package io.rong.imkit.usermanage.friend.user.profile;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.usermanage.userprofile.UserProfileToggleListener;
import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class UserProfileFragment extends BaseViewModelFragment<BaseViewModel> {
    public CheckBox doNotDisturbSwitch;

    @Override
    protected BaseViewModel onCreateViewModel(Bundle arguments) {
        return new BaseViewModel(arguments);
    }

    String userId() {
        return getArguments() == null ? null : getArguments().getString(BaseViewModel.KEY_USER_ID);
    }

    @Override
    protected void onViewReady(LinearLayout root) {
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(userId());
        headerView.setText(user == null ? userId() : user.getName());
        doNotDisturbSwitch = new CheckBox(root.getContext());
        doNotDisturbSwitch.setText("Do not disturb");
        root.addView(doNotDisturbSwitch);
        UserProfileFragment$1 handler = new UserProfileFragment$1(this);
        doNotDisturbSwitch.setOnClickListener(v -> {
            RongCoreClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId(),
                    doNotDisturbSwitch.isChecked() ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                            : Conversation.ConversationNotificationStatus.NOTIFY);
            new UserProfileToggleListener(handler).onDataChange(true);
        });
    }

    /** An operation on the profile failed. */
    public void u0(IRongCoreEnum.CoreErrorCode code) {
        showStatus(code == null ? "" : code.getMessage());
    }

    void onSwitchResult(Boolean success) {
        if (!Boolean.TRUE.equals(success)) {
            doNotDisturbSwitch.setChecked(!doNotDisturbSwitch.isChecked());
            showResult(false);
        }
    }
}
