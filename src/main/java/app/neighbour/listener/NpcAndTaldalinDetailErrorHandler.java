/*
 * Single shared OnError instance with no state that passes every ErrorInfo it receives directly to
 * NpcAndTaldalinDetailActivity.onLoadDetailError, letting any exception from that call escape
 * through onError.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.NpcAndTaldalinDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

public final class NpcAndTaldalinDetailErrorHandler implements OnError {

    public static final NpcAndTaldalinDetailErrorHandler INSTANCE = new NpcAndTaldalinDetailErrorHandler();

    private NpcAndTaldalinDetailErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        NpcAndTaldalinDetailActivity.onLoadDetailError(error);
    }
}
