// Stand-in for SmartRefreshLayout 1.x's RefreshLayout under its renamed name m.n.a.b.c.j_2: the members this app calls.
package m.n.a.b.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface j_2 extends RefreshLayout {
    /** setOnRefreshListener */
    j_2 j(m.n.a.b.g.d listener);

    /** setOnLoadMoreListener */
    j_2 i(m.n.a.b.g.b listener);

    /** setOnRefreshLoadMoreListener */
    j_2 g(m.n.a.b.g.e listener);

    /** setOnMultiPurposeListener */
    j_2 d(m.n.a.b.g.c listener);
}
