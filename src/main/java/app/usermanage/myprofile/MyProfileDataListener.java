/*
 * Feeds each data change, cast to Boolean, into MyProfileViewModel's c method, and any value that
 * is not a Boolean throws ClassCastException at the cast.
 */
package app.usermanage.myprofile;

import io.rong.imkit.usermanage.friend.my.profile.MyProfileViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

public final class MyProfileDataListener implements OnDataChangeListener {
    public final MyProfileViewModel viewModel;

    public MyProfileDataListener(MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(Object data) {
        viewModel.c((Boolean) data);
    }
}
