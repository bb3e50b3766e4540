// Stand-in for the IM kit's UpdateNickNameFragment (io.rong.imkit.usermanage.friend.my.nikename): this user's name in
// the kit's user cache.
package io.rong.imkit.usermanage.friend.my.nikename;

import android.os.Bundle;
import android.text.TextUtils;

import app.kit.usermanage.friend.my.nickname.UpdateNickNameDataListener;
import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.usermanage.group.EditTextFragment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.UserInfo;

public class UpdateNickNameFragment extends EditTextFragment<BaseViewModel> {
    @Override
    protected BaseViewModel onCreateViewModel(Bundle arguments) {
        return new BaseViewModel(arguments);
    }

    @Override
    protected String initialText() {
        UserInfo me = RongUserInfoManager.getInstance().getUserInfo(RongCoreClient.getInstance().getCurrentUserId());
        return me == null ? "" : me.getName();
    }

    @Override
    protected void onSave(String text) {
        UpdateNickNameDataListener listener = new UpdateNickNameDataListener(this);
        if (TextUtils.isEmpty(text)) {
            listener.onDataChange(false);
            return;
        }
        String id = RongCoreClient.getInstance().getCurrentUserId();
        UserInfo me = RongUserInfoManager.getInstance().getUserInfo(id);
        RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(id, text, me == null ? null : me.getPortraitUri()));
        listener.onDataChange(true);
    }

    /** Result of saving the nickname. */
    public void o0(Boolean success) {
        onSaved(success);
    }

    /** Result of loading the profile. */
    public void n0(Boolean success) {
        if (!Boolean.TRUE.equals(success)) {
            showResult(false);
        }
    }
}
