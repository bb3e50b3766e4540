package com.galdara.smarttravel.bean;

public class RuralGoodsClassfyBean {

    public String classifyTwoName;
    public int classifyTwoId;

    public String getClassifyTwoName() {
        return classifyTwoName;
    }

    public void setClassifyTwoName(String classifyTwoName) {
        this.classifyTwoName = classifyTwoName;
    }

    public int getClassifyTwoId() {
        return classifyTwoId;
    }

    public void setClassifyTwoId(int classifyTwoId) {
        this.classifyTwoId = classifyTwoId;
    }
}
