// Stand-in for the IM kit's FriendSelectViewModel (io.rong.imkit.usermanage.friend.select).
package io.rong.imkit.usermanage.friend.select;

import android.os.Bundle;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.friend.FriendsViewModel;
import io.rong.imlib.model.UserInfo;

public class FriendSelectViewModel extends FriendsViewModel {
    public FriendSelectViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    protected ContactModel.CheckType checkType(UserInfo item) {
        return ContactModel.CheckType.UNCHECKED;
    }
}
