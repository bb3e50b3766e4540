package com.galdara.smarttravel.bean;

public class EpidemicDictdataBean {

    public String dictValue;
    public String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    /** The dialogs list these beans by their text: the label the resident picks. */
    @Override
    public String toString() {
        return dictLabel;
    }
}
