// Stand-in for UIWidget's OnTabSelectListener: e = onTabSelect, d = onTabReselect.
package com.aries.ui.view.tab.listener;

public interface OnTabSelectListener {
    void e(int position);

    void d(int position);
}
