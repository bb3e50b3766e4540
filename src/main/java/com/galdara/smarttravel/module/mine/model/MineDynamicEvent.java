/*
 * Pairs a success flag with an int tableType, set through either constructor or the setters; the
 * no-argument constructor leaves them false and 0.
 */
package com.galdara.smarttravel.module.mine.model;

public class MineDynamicEvent {
    public boolean success;
    public int tableType;

    public int getTableType() {
        return tableType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public MineDynamicEvent() {
    }

    public MineDynamicEvent(boolean success, int tableType) {
        this.success = success;
        this.tableType = tableType;
    }
}
