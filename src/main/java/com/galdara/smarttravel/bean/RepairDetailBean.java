package com.galdara.smarttravel.bean;

public class RepairDetailBean {

    public String title;
    public String remark;
    public String comment;
    public String phone;
    public String content;
    public String userName;
    public String score;
    public int state;
    public String repairResult;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getComment() {
        return comment;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public String getRepairResult() {
        return repairResult;
    }
}
