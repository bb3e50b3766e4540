// Stand-in for SmartRefreshLayout 1.x's RefreshHeader under its renamed name m.n.a.b.c.g.
package m.n.a.b.c;

public interface g {
}
