// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener as m.n.a.b.g.OnRefreshListener (U = onRefresh).
package m.n.a.b.g;

import androidx.annotation.NonNull;

import m.n.a.b.c.RefreshLayout;

public interface OnRefreshListener {
    void U(@NonNull RefreshLayout refreshLayout);
}
