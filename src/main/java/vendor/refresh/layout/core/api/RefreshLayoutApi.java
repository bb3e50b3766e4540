package vendor.refresh.layout.core.api;

import m.n.a.b.c.j_2;

/**
 * SmartRefreshLayout's RefreshLayout (j_2) under the name one screen imports; listeners get it
 * through RefreshLayout2.of.
 */
public interface RefreshLayoutApi extends j_2 {
}
