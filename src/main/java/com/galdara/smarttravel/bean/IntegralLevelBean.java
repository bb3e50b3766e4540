/*
 * Holds a level code, title and value, a second set of the same three, and three Integer counts,
 * all as public boxed fields with pass-through getters and setters. The Integer fields default to
 * null rather than 0, so unboxing one into an int before it is set throws a NullPointerException.
 */
package com.galdara.smarttravel.bean;

public class IntegralLevelBean {

    public Integer integralTotalNum;
    /**
     * Stored as given. Nothing here derives it from integralTotalNum or upgradeIntegral, so
     * keeping the three consistent falls to whoever fills the object.
     */
    public Integer lessNum;
    public Integer levelCode;
    public String levelTitle;
    public String levelValue;
    /**
     * nextLevelCode, nextLevelTitle and nextLevelValue have the same types as levelCode,
     * levelTitle and levelValue, are set separately from them and may stay null if never assigned.
     */
    public Integer nextLevelCode;
    public String nextLevelTitle;
    public String nextLevelValue;
    public Integer upgradeIntegral;

    public Integer getIntegralTotalNum() {
        return integralTotalNum;
    }

    public void setIntegralTotalNum(Integer integralTotalNum) {
        this.integralTotalNum = integralTotalNum;
    }

    public Integer getLessNum() {
        return lessNum;
    }

    public void setLessNum(Integer lessNum) {
        this.lessNum = lessNum;
    }

    public Integer getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(Integer levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public Integer getNextLevelCode() {
        return nextLevelCode;
    }

    public void setNextLevelCode(Integer nextLevelCode) {
        this.nextLevelCode = nextLevelCode;
    }

    public String getNextLevelTitle() {
        return nextLevelTitle;
    }

    public void setNextLevelTitle(String nextLevelTitle) {
        this.nextLevelTitle = nextLevelTitle;
    }

    public String getNextLevelValue() {
        return nextLevelValue;
    }

    public void setNextLevelValue(String nextLevelValue) {
        this.nextLevelValue = nextLevelValue;
    }

    public Integer getUpgradeIntegral() {
        return upgradeIntegral;
    }

    public void setUpgradeIntegral(Integer upgradeIntegral) {
        this.upgradeIntegral = upgradeIntegral;
    }
}
