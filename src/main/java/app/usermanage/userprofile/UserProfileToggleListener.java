/*
 * Casts each data change to Boolean and forwards it to the a method of the UserProfileFragment$1
 * instance supplied at construction, and a value that is not a Boolean throws ClassCastException.
 */
package app.usermanage.userprofile;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment$1;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class UserProfileToggleListener implements OnDataChangeListener {
    public final UserProfileFragment$1 target;

    public UserProfileToggleListener(UserProfileFragment$1 target) {
        this.target = target;
    }

    @Override
    public final void onDataChange(Object data) {
        target.a((Boolean) data);
    }
}
