/*
 * Describes one entry as a code, a value and a title with an Integer lower and upper bound and a
 * text scope, stored in public fields behind plain getters and setters.
 */
package com.galdara.smarttravel.bean;

public class IntegralLevelSetBean {

    public Integer levelCode;
    public String levelValue;
    /**
     * lower and upper are independent Integers that default to null. No code here orders them or
     * ties them to the scope text.
     */
    public Integer lower;
    public String scope;
    public String title;
    public Integer upper;

    public Integer getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(Integer levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public Integer getLower() {
        return lower;
    }

    public void setLower(Integer lower) {
        this.lower = lower;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getUpper() {
        return upper;
    }

    public void setUpper(Integer upper) {
        this.upper = upper;
    }
}
