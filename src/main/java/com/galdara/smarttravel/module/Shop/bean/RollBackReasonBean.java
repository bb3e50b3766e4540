/*
 * Pairs a reason string with a selection flag that starts false. The only constructor requires the
 * reason, so instances cannot be created without arguments.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class RollBackReasonBean {

    public String reason;

    public boolean select=false;



    public RollBackReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }



}
