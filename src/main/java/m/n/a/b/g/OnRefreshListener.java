package m.n.a.b.g;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import lib.refresh.layout.core.api.RefreshLayout2;
import m.n.a.b.c.j_2;

/**
 * Refresh callback under the readable names screens implement. The layout's call (U(j_2) or
 * onRefresh(RefreshLayout)) goes down U(RefreshLayout2), U(m.n.a.b.c.RefreshLayout) and
 * onRefresh(RefreshLayout2); a screen overrides the one it names.
 */
public interface OnRefreshListener extends d, com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    @Override
    default void U(@NonNull j_2 refreshLayout) {
        U(RefreshLayout2.of(refreshLayout));
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        U(RefreshLayout2.of(refreshLayout));
    }

    default void U(@NonNull RefreshLayout2 refreshLayout) {
        U((m.n.a.b.c.RefreshLayout) refreshLayout);
    }

    default void U(@NonNull m.n.a.b.c.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout2) refreshLayout);
    }

    default void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
    }
}
