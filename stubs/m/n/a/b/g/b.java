// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener under its renamed name m.n.a.b.g.b (P = onLoadMore).
package m.n.a.b.g;

import androidx.annotation.NonNull;

import m.n.a.b.c.j_2;

public interface b {
    void P(@NonNull j_2 refreshLayout);
}
