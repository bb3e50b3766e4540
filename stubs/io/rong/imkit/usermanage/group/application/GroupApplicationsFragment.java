// Stand-in for the IM kit's GroupApplicationsFragment (io.rong.imkit.usermanage.group.application): join requests of the group.
// No server delivers requests here, so the list starts empty; results of the actions go to the caller's confirm listener.
package io.rong.imkit.usermanage.group.application;

import android.os.Bundle;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.IRongCoreEnum;

public class GroupApplicationsFragment extends BaseViewModelFragment<BaseViewModel> {
    @Override
    protected BaseViewModel onCreateViewModel(Bundle arguments) {
        return new BaseViewModel(arguments);
    }

    @SuppressWarnings("unchecked")
    private void done(OnActionClickListener.OnConfirmClickListener listener, boolean success) {
        showResult(success);
        if (listener != null) {
            listener.onActionClick(success);
        }
    }

    /** Result of accepting a request, as an error code. */
    public void n0(OnActionClickListener.OnConfirmClickListener listener, IRongCoreEnum.CoreErrorCode code) {
        done(listener, code == IRongCoreEnum.CoreErrorCode.SUCCESS);
    }

    /** Result of reloading the list. */
    public void m0(OnActionClickListener.OnConfirmClickListener listener, Boolean success) {
        done(listener, Boolean.TRUE.equals(success));
    }

    /** Result of refusing a request. */
    public void p0(OnActionClickListener.OnConfirmClickListener listener, Boolean success) {
        done(listener, Boolean.TRUE.equals(success));
    }

    /** Result of accepting a request. */
    public void o0(OnActionClickListener.OnConfirmClickListener listener, Boolean success) {
        done(listener, Boolean.TRUE.equals(success));
    }
}
