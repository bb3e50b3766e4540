/*
 * Forwards request errors to one CityMainVillageProsperFragment instance, so each fragment needs
 * its own handler instead of a shared singleton.
 */
package app.callback;

import com.galdara.smarttravel.module.icity.fragment.CityMainVillageProsperFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * CityMainVillageProsperFragment 请求异常回调
 */
public final class CityMainVillageProsperErrorHandler implements OnError {
    /**
     * Held for the handler's lifetime. Every error that arrives is sent to this fragment's
     * onRequestError.
     */
    public final CityMainVillageProsperFragment fragment;

    public CityMainVillageProsperErrorHandler(CityMainVillageProsperFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On Error
     *
     * @param errorInfo 错误详情
     */
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        fragment.onRequestError(errorInfo);
    }
}
