/*
 * Hands each error code emitted for the user profile screen to UserProfileFragment's u0 after
 * casting it to IRongCoreEnum.CoreErrorCode.
 */
package app.usermanage.userprofile;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

public final class UserProfileErrorListener implements OnDataChangeListener {
    public final UserProfileFragment fragment;

    public UserProfileErrorListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(Object data) {
        // Any other type fails the cast, while null passes through to u0.
        fragment.u0((IRongCoreEnum.CoreErrorCode) data);
    }
}
