/*
 * Forwards request errors to the JingTePreferredFragment given at construction, so each fragment
 * needs its own handler rather than a shared instance.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.JingTePreferredFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * JingTePreferredFragment 请求异常回调
 */
public final class JingTePreferredErrorHandler implements OnError {
    /**
     * The fragment whose onRequestError receives every error.
     */
    public final JingTePreferredFragment fragment;

    public JingTePreferredErrorHandler(JingTePreferredFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 错误
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        fragment.onRequestError(errorInfo);
    }
}
