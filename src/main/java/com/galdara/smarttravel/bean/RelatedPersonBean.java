/*
 * Holds one person linked to an event. It implements Serializable, so it can go where Java
 * serialization is required, which works because its fields are only String and int.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class RelatedPersonBean implements Serializable {

    /**
     * event_id and user_id are primitive ints, so a missing value reads 0, not null. The String
     * fields stay null when unset, including is_main and status, which hold text rather than
     * booleans.
     */
    public int event_id;
    public String is_main;
    public String mobile;
    public String name;
    public String status;
    public int user_id;

    public int getEvent_id() {
        return event_id;
    }

    public String getIs_main() {
        return is_main;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setIs_main(String is_main) {
        this.is_main = is_main;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
