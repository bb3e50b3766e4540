/*
 * Carries a message type string and a count together in one object. The only constructor takes
 * both, so each instance starts with a type and a number. The setters can change either value
 * afterwards, so a reader sees whatever was set last.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MsgEventbus implements Serializable {

    public String msgType;

    public int msgNumber;

    public MsgEventbus(String msgType, int msgNumber) {
        this.msgType = msgType;
        this.msgNumber = msgNumber;
    }

    public int getMsgNumber() {
        return msgNumber;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
