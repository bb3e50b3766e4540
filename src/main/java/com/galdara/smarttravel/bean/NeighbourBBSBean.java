package com.galdara.smarttravel.bean;

import java.util.List;

public class NeighbourBBSBean {

    public List<BBSArticleBean> records;

    public List<BBSArticleBean> getRecords() {
        return records;
    }
}
