/*
 * Error callback bound to one LoginPasswordFragment: each instance keeps the fragment it was given
 * and passes every ErrorInfo from a request pipeline to that fragment's onLoginFailed.
 */
package app.home.listener2;

import com.galdara.smarttravel.module.home.fragment.LoginPasswordFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class LoginPasswordFragmentErrorHandler implements OnError{
    public final LoginPasswordFragment fragment;

    public LoginPasswordFragmentErrorHandler(LoginPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onLoginFailed(errorInfo);
    }
}
