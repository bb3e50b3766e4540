/*
 * Wraps a dictionary name, its description and a select flag in a plain object; the one-argument
 * constructor sets only the name, so the description stays null and the flag false.
 */
package com.galdara.smarttravel.module.neighbour.model;

public class ShopSecondTimeEvent {

    public String dictName;
    public String dictDescribe;
    public boolean select;
    public ShopSecondTimeEvent() {
    }

    public String getDictDescribe() {
        return dictDescribe;
    }

    public String getDictName() {
        return dictName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDictDescribe(String dictDescribe) {
        this.dictDescribe = dictDescribe;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ShopSecondTimeEvent(String dictName) {
        this.dictName = dictName;
    }

}
