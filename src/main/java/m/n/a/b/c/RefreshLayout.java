package m.n.a.b.c;

/**
 * SmartRefreshLayout's RefreshLayout (j_2) under the readable name some screens import; listeners
 * get it through RefreshLayout2.of.
 */
public interface RefreshLayout extends j_2 {
}
