package m.n.a.b.g;

import androidx.annotation.NonNull;

import lib.refresh.layout.core.api.RefreshLayout2;
import m.n.a.b.c.j_2;
import vendor.refresh.layout.core.api.RefreshLayoutApi;

/**
 * Refresh and load-more callback (e) under the readable name screens implement, with U/P taking
 * the readable layout types; the load-more call goes down P(m.n.a.b.c.RefreshLayout) and
 * P(RefreshLayoutApi).
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, e {

    @Override
    default void P(@NonNull j_2 refreshLayout) {
        P((m.n.a.b.c.RefreshLayout) RefreshLayout2.of(refreshLayout));
    }

    default void P(@NonNull m.n.a.b.c.RefreshLayout refreshLayout) {
        P((RefreshLayoutApi) refreshLayout);
    }

    default void P(@NonNull RefreshLayoutApi refreshLayout) {
    }
}
