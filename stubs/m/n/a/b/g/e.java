// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener under its renamed name m.n.a.b.g.e.
package m.n.a.b.g;

public interface e extends d, b {
}
