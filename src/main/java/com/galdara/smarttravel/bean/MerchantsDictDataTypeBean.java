package com.galdara.smarttravel.bean;

public class MerchantsDictDataTypeBean {

    public String dictLabel;
    public boolean select;
    public String dictCode;
    public String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getDictValue() {
        return dictValue;
    }
}
