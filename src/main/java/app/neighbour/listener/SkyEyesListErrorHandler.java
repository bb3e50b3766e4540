/*
 * Passes each error, together with the RefreshLayout2 given at construction, to the static
 * SkyEyesListActivity.handleRefreshError. Each instance is therefore tied to one refresh layout
 * rather than to an activity.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

import lib.refresh.layout.core.api.RefreshLayout2;

public final class SkyEyesListErrorHandler implements OnError {
    public SkyEyesListErrorHandler(
            RefreshLayout2 refreshLayout
    ) {
        this.refreshLayout = refreshLayout;
    }
    @Override
    public final void onError(ErrorInfo error) throws Exception {
        SkyEyesListActivity.handleRefreshError(refreshLayout, error);
    }

    public final RefreshLayout2 refreshLayout;
}
