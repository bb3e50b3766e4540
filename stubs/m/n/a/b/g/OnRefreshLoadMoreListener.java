// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener as m.n.a.b.g.OnRefreshLoadMoreListener (P = onLoadMore).
package m.n.a.b.g;

import androidx.annotation.NonNull;

import m.n.a.b.c.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void P(@NonNull RefreshLayout refreshLayout);
}
