// Stand-in for the IM kit's UpdateGenderFragment (io.rong.imkit.usermanage.friend.my.gender).
package io.rong.imkit.usermanage.friend.my.gender;

import android.os.Bundle;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.base.BaseViewModelFragment;

public class UpdateGenderFragment extends BaseViewModelFragment<BaseViewModel> {
    @Override
    protected BaseViewModel onCreateViewModel(Bundle arguments) {
        return new BaseViewModel(arguments);
    }

    /** Result of saving the gender: close on success. */
    public void n0(Boolean success) {
        showResult(success);
        if (Boolean.TRUE.equals(success)) {
            finishHost();
        }
    }
}
