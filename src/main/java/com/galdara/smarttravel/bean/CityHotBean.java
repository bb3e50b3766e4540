package com.galdara.smarttravel.bean;

import java.util.List;

public class CityHotBean {

    public List<CityHotArticleBean> records;

    public List<CityHotArticleBean> getRecords() {
        return records;
    }
}
