/*
 * Holds one category node: its name, image, id, parentId, depth and childs list, with a plain
 * getter and setter for each field.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class GroupBuyClassifyBean {

    public String categoryName;
    /**
     * A wildcard list, so child elements come back as Object and must be cast; the class doesn't
     * say what they are.
     */
    public List<?> childs;
    public String classifyImage;
    /**
     * depth and parentId are stored as given; nothing checks that they match the node's place in
     * any tree.
     */
    public Integer depth;
    public Integer id;
    public Integer parentId;

    public String getCategoryName() {
        return categoryName;
    }

    public List<?> getChilds() {
        return childs;
    }

    public String getClassifyImage() {
        return classifyImage;
    }

    public Integer getDepth() {
        return depth;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChilds(List<?> childs) {
        this.childs = childs;
    }

    public void setClassifyImage(String classifyImage) {
        this.classifyImage = classifyImage;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
