package com.galdara.smarttravel.bean;

public class EventOpenDoorBean {

    public String messageId;
    public String status;

    public EventOpenDoorBean() {
    }

    public EventOpenDoorBean(String status, String messageId) {
        this.status = status;
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getStatus() {
        return status;
    }
}
