// Stand-in for the do-not-disturb handler of the IM kit's UserProfileFragment (io.rong.imkit.usermanage.friend.user.profile).
package io.rong.imkit.usermanage.friend.user.profile;

public class UserProfileFragment$1 {
    private final UserProfileFragment fragment;

    public UserProfileFragment$1(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    /** Result of the switch. */
    public void a(Boolean success) {
        fragment.onSwitchResult(success);
    }
}
