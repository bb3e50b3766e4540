// Stand-in for the IM kit's CommonListComponent (io.rong.imkit.usermanage.component): a text list with refresh and load-more.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public class CommonListComponent extends LinearLayout {
    private boolean hasMore = true;

    public CommonListComponent(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setRows(List<? extends CharSequence> rows) {
        removeAllViews();
        for (CharSequence row : rows) {
            TextView tv = new TextView(getContext());
            tv.setText(row);
            addView(tv);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** End of a refresh: the refresh view stops; a failed load leaves the list as it was. */
    public void a(RefreshLayout refreshLayout, Boolean success) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /** End of a load-more: when nothing more came, load-more is switched off. */
    public void c(RefreshLayout refreshLayout, Boolean hasMoreData) {
        hasMore = Boolean.TRUE.equals(hasMoreData);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(hasMore);
        }
    }
}
