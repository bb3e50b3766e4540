package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MicroWishesListBean implements Serializable {

    public String id;

    public String getId() {
        return id;
    }
}
