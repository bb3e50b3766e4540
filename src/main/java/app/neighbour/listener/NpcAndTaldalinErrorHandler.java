/*
 * Unlike the singleton handlers, each instance carries a j_2 target fixed at construction, and
 * onError passes that target together with the ErrorInfo to NpcAndTaldalinActivity.onRefreshError.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.NpcAndTaldalinActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

import m.n.a.b.c.j_2;

public final class NpcAndTaldalinErrorHandler implements OnError {

    private final j_2 target;

    public NpcAndTaldalinErrorHandler(j_2 target) {
        this.target = target;
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        NpcAndTaldalinActivity.onRefreshError(target, error);
    }
}
