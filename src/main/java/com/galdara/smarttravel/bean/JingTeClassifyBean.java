/*
 * Represents one node with an id, a parent id, a depth, a name, an image and a list of children.
 * The getters and setters only read and write the public fields.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances go through Java serialization. That succeeds only if
 * the childs list and every element in it are serializable too.
 */
public class JingTeClassifyBean implements Serializable {

    public String categoryName;
    /**
     * A wildcard list, so elements come back as Object and the reader must cast them.
     */
    public List<?> childs;
    public String classifyImage;
    public Integer depth;
    public Integer id;
    public Integer parentId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<?> getChilds() {
        return childs;
    }

    public void setChilds(List<?> childs) {
        this.childs = childs;
    }

    public String getClassifyImage() {
        return classifyImage;
    }

    public void setClassifyImage(String classifyImage) {
        this.classifyImage = classifyImage;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
