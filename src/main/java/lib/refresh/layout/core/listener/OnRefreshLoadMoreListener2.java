package lib.refresh.layout.core.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import lib.refresh.layout.core.api.RefreshLayout2;
import m.n.a.b.c.j_2;
import m.n.a.b.g.OnRefreshListener;
import m.n.a.b.g.e;

/**
 * Refresh and load-more callback with RefreshLayout2; it can be given to the layout under either
 * of its listener setters (g or setOnRefreshLoadMoreListener).
 */
public interface OnRefreshLoadMoreListener2 extends OnRefreshListener, e,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @Override
    void onRefresh(@NonNull RefreshLayout2 refreshLayout);

    void onLoadMore(@NonNull RefreshLayout2 refreshLayout);

    @Override
    default void P(@NonNull j_2 refreshLayout) {
        onLoadMore(RefreshLayout2.of(refreshLayout));
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore(RefreshLayout2.of(refreshLayout));
    }
}
