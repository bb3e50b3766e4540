// Stand-in for the IM kit's RefreshLayout (io.rong.imkit.widget.refresh.api): the calls the kit's lists make on their refresh view.
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
