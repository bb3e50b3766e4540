// Stand-in for the IM kit's FriendSearchViewModel (io.rong.imkit.usermanage.friend.search).
package io.rong.imkit.usermanage.friend.search;

import android.os.Bundle;

import io.rong.imkit.usermanage.friend.FriendsViewModel;

public class FriendSearchViewModel extends FriendsViewModel {
    public FriendSearchViewModel(Bundle arguments) {
        super(arguments);
    }
}
