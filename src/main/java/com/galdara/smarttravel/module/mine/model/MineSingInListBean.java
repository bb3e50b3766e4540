/*
 * Describes one day in a sign-in list, with a date, a date parameter, a type code and a num.
 * isSignIn computes its answer from recodeType alone and ignores the signIn field, so a value
 * passed to setSignIn never changes what isSignIn returns.
 */
package com.galdara.smarttravel.module.mine.model;

import android.text.TextUtils;

import java.io.Serializable;

public class MineSingInListBean implements Serializable {

 /**
  *     "recodeDate":"2022-04-26",              //签到日期
  *     "recodeDateParam":"2022-04-26",         //补签要用的日期参数
  *     "recodeType":"0"                        //0已签到正常 1已签到补签 2未签到未补签 3未签到可补签
  */
    public int num;

    public String recodeDate;

    public String recodeDateParam;

    //0已签到正常 1已签到补签 2未签到未补签 3未签到可补签
    public String recodeType;

    public boolean signIn;

    public int getNum() {
        return num;
    }

    public String getRecodeDate() {
        return recodeDate;
    }

    public String getRecodeDateParam() {
        return recodeDateParam;
    }

    public String getRecodeType() {
        return recodeType;
    }

    /**
     * TextUtils.equals accepts null, so a null recodeType gives false. For example, "1" gives
     * true, while "2" and "3" give false.
     */
    public boolean isSignIn() {
        //0已签到正常 1已签到补签 2未签到未补签 3未签到可补签
        return TextUtils.equals(recodeType,"0") || TextUtils.equals(recodeType,"1");
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRecodeDate(String recodeDate) {
        this.recodeDate = recodeDate;
    }

    public void setRecodeDateParam(String recodeDateParam) {
        this.recodeDateParam = recodeDateParam;
    }

    public void setRecodeType(String recodeType) {
        this.recodeType = recodeType;
    }

    /**
     * Sets the field only; isSignIn does not read it.
     */
    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }
}
