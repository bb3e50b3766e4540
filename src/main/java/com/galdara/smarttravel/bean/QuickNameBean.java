/*
 * Pairs a quick-phrase text with a selection flag that starts false, so a new instance stays
 * unselected until setSelectStatus(true) is called.
 */
package com.galdara.smarttravel.bean;

public class QuickNameBean {

    public String quickName;//快捷语
    public boolean selectStatus=false;

    public String getQuickName() {
        return quickName;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setQuickName(String quickName) {
        this.quickName = quickName;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
