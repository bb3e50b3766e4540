package com.galdara.smarttravel.bean;

import java.util.List;

public class HomeTabBean {

    public List<String> meuns;
    public List<String> categorys;

    public List<String> getMeuns() {
        return meuns;
    }

    public List<String> getCategorys() {
        return categorys;
    }
}
