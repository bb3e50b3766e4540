package com.galdara.smarttravel.bean;

public class MsgEventBean {

    public int unreadMessages;

    public int getUnreadMessages() {
        return unreadMessages;
    }
}
