/*
 * Holds two strings that Gson binds from the JSON keys "1" and "2". Java names can't start with a
 * digit, so the fields carry other names and @SerializedName supplies the real keys. Renaming the
 * fields leaves the binding intact.
 */
package com.galdara.smarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class MyConsultingRedNoticeBean {

    @SerializedName("1")
    public String _$1;
    @SerializedName("2")
    public String _$2;

    public String get_$1() {
        return _$1;
    }

    public String get_$2() {
        return _$2;
    }

    public void set_$1(String _$1) {
        this._$1 = _$1;
    }

    public void set_$2(String _$2) {
        this._$2 = _$2;
    }
}
