// Stand-in for the IM kit's ApplyFriendListFragment (io.rong.imkit.usermanage.friend.apply): friend requests. No server
// delivers requests here, so the list stays empty.
package io.rong.imkit.usermanage.friend.apply;

import android.os.Bundle;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.base.BaseViewModelFragment;

public class ApplyFriendListFragment extends BaseViewModelFragment<BaseViewModel> {
    @Override
    protected BaseViewModel onCreateViewModel(Bundle arguments) {
        return new BaseViewModel(arguments);
    }

    /** Result of accepting or refusing a request. */
    public void m0(Boolean success) {
        showResult(success);
    }
}
