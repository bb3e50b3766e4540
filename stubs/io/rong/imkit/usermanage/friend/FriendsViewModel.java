// Part of the IM kit stand-in (io.rong.imkit.usermanage.friend): a user list for the friend screens. No friend service
// runs here, so it holds only what the screen is given.
package io.rong.imkit.usermanage.friend;

import android.os.Bundle;
import android.text.TextUtils;

import io.rong.imkit.base.ContactListViewModel;
import io.rong.imlib.model.UserInfo;

public class FriendsViewModel extends ContactListViewModel<UserInfo> {
    public FriendsViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    public String label(UserInfo item) {
        return TextUtils.isEmpty(item.getName()) ? item.getUserId() : item.getName();
    }
}
