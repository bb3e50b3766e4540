/*
 * Holds one sign-in entry as three strings, id, userId and signTime, with getters and setters.
 * Being Serializable, it can go through Java serialization; note that id is a string, not a
 * number.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class SignInListBean implements Serializable {

    public String id;
    public String userId;
    public String signTime;

    public String getId() {
        return id;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
