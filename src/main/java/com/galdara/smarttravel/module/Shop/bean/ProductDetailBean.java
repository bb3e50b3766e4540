/*
 * Holds a product's descriptive content, a list of image strings and a specifications string. The
 * plain accessors store and return the same references without copying or checks.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class ProductDetailBean {

    public String content;
    /**
     * The getter returns this same list, so a caller that changes it changes this bean.
     */
    public List<String> imageList;
    public String specifications;

    public String getContent() {
        return content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }
}
