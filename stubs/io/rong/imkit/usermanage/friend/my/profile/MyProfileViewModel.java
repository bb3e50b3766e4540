// Stand-in for the IM kit's MyProfileViewModel (io.rong.imkit.usermanage.friend.my.profile): this user's own profile.
package io.rong.imkit.usermanage.friend.my.profile;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class MyProfileViewModel extends BaseViewModel {
    private final MutableLiveData<UserInfo> myUserInfo = new MutableLiveData<>();

    public MyProfileViewModel(Bundle arguments) {
        super(arguments);
    }

    public MutableLiveData<UserInfo> getMyUserInfo() {
        return myUserInfo;
    }

    /** A profile change was saved: reload the cached profile. */
    public void c(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            myUserInfo.setValue(RongUserInfoManager.getInstance().getUserInfo(store.getCurrentUserId()));
        }
    }
}
