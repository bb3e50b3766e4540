package com.galdara.smarttravel.bean;

public class DictDataTypeBean {

    public String dictValue;
    public String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    @Override
    public String toString() {
        return dictLabel;
    }
}
