/*
 * Holds an int identity, which reads 0 until set, and a url String, each with a plain getter and
 * setter.
 */
package com.galdara.smarttravel.bean;

public class BecomeAMakerBean {
    public int identity;

    public String url;

    public int getIdentity() {
        return identity;
    }

    public String getUrl() {
        return url;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
