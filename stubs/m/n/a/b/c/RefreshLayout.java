// Stand-in for SmartRefreshLayout 1.x's RefreshLayout as a few screens name it: m.n.a.b.c.RefreshLayout, whose
// listeners (m.n.a.b.g.OnRefreshListener / OnRefreshLoadMoreListener) use the renamed U and P.
package m.n.a.b.c;

public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
