// Stand-in for SmartRefreshLayout 1.x's RefreshInternal: a view shown at the top or bottom of the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();
}
