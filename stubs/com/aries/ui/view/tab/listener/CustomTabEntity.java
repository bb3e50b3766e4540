// Stand-in for UIWidget's CustomTabEntity (com.aries.ui.view.tab.listener): a tab's title and icons.
package com.aries.ui.view.tab.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
