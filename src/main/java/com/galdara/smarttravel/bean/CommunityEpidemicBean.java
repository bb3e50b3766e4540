/*
 * Holds one community's case figures and the time bounds they cover, as a plain mutable holder
 * with public fields plus matching getters and setters. The figures are kept as strings, so any
 * arithmetic or comparison needs parsing by the caller.
 */
package com.galdara.smarttravel.bean;

public class CommunityEpidemicBean {

    /**
     * Boxed, so it stays null until set rather than defaulting to 0.
     */
    public Integer id;
    public String communityName;
    /**
     * These four figures are strings as received. Code that sums or compares them must parse them
     * first and handle null or non-numeric text.
     */
    public String existingConfirmedDiagnosis;
    public String newConfirmedCases;
    public String newlyAsymptomatic;
    public String sealedControlledYard;
    /**
     * Two separate pairs of time bounds are kept: this statistics pair and startTime/endTime
     * below. Nothing here links or checks them, so each setter writes its field independently.
     */
    public String statisticsTimeBegin;
    public String statisticsTimeEnd;
    public String startTime;
    public String endTime;
    /**
     * Kept as an opaque string and returned unchanged by getLids.
     */
    public String lids;

    public String getCommunityName() {
        return communityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExistingConfirmedDiagnosis() {
        return existingConfirmedDiagnosis;
    }

    public Integer getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public String getNewConfirmedCases() {
        return newConfirmedCases;
    }

    public String getNewlyAsymptomatic() {
        return newlyAsymptomatic;
    }

    public String getSealedControlledYard() {
        return sealedControlledYard;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatisticsTimeBegin() {
        return statisticsTimeBegin;
    }

    public String getStatisticsTimeEnd() {
        return statisticsTimeEnd;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExistingConfirmedDiagnosis(String existingConfirmedDiagnosis) {
        this.existingConfirmedDiagnosis = existingConfirmedDiagnosis;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setNewConfirmedCases(String newConfirmedCases) {
        this.newConfirmedCases = newConfirmedCases;
    }

    public void setNewlyAsymptomatic(String newlyAsymptomatic) {
        this.newlyAsymptomatic = newlyAsymptomatic;
    }

    public void setSealedControlledYard(String sealedControlledYard) {
        this.sealedControlledYard = sealedControlledYard;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatisticsTimeBegin(String statisticsTimeBegin) {
        this.statisticsTimeBegin = statisticsTimeBegin;
    }

    public void setStatisticsTimeEnd(String statisticsTimeEnd) {
        this.statisticsTimeEnd = statisticsTimeEnd;
    }
}
