/*
 * Holds three forum tallies (collection, reply and send) as Strings rather than numbers. Reading
 * one as a number needs Integer.parseInt, which turns "0" into 0 but throws NumberFormatException
 * on null or non-numeric text.
 */
package com.galdara.smarttravel.bean;

public class MyBBSBaseDataBean {

    /**
     * collection : 0
     * reply : 0
     * send : 0
     */

    public String collection;
    public String reply;
    public String send;

    public String getCollection() {
        return collection;
    }

    public String getReply() {
        return reply;
    }

    public String getSend() {
        return send;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSend(String send) {
        this.send = send;
    }
}
