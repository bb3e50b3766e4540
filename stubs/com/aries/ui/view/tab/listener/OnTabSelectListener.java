// Stand-in for UIWidget's OnTabSelectListener: e = onTabSelect, d = onTabReselect (some screens use the real names).
package com.aries.ui.view.tab.listener;

public interface OnTabSelectListener {
    default void e(int position) {
        onTabSelect(position);
    }

    default void d(int position) {
        onTabReselect(position);
    }

    default void onTabSelect(int position) {
    }

    default void onTabReselect(int position) {
    }
}
