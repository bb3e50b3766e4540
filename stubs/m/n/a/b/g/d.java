// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener under its renamed name m.n.a.b.g.d (U = onRefresh).
package m.n.a.b.g;

import androidx.annotation.NonNull;

import m.n.a.b.c.j_2;

public interface d {
    void U(@NonNull j_2 refreshLayout);
}
