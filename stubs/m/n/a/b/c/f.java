// Stand-in for SmartRefreshLayout 1.x's RefreshFooter under a renamed name.
package m.n.a.b.c;

public interface f {
}
