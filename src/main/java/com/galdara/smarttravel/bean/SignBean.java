/*
 * Pairs a day of the month with an int day type. Both fields are primitives and read 0 until set.
 */
package com.galdara.smarttravel.bean;

public class SignBean {
    public int dayType;
    public int dayOfMonth;

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }
}
