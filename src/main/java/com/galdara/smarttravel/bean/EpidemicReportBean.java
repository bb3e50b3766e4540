package com.galdara.smarttravel.bean;

public class EpidemicReportBean {

    public String reportType;
    public String reportTime;
    public String id;

    public String getReportType() {
        return reportType;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getId() {
        return id;
    }
}
