/*
 * Groups service menus into three sections, sq, wj and zc. Each section is a separate nested class
 * with the same shape: a group id, a group name and a list of ServiceMenuBean entries. Because the
 * three nested types share no common supertype, code that handles a section must be written per
 * type or copy fields across. All accessors only read or write fields.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class AllHomeServiceBean {
    /**
     * Each section field is null until set, so callers must check it before reaching groupId or
     * menuList.
     */
    public SqBean sq;
    public WjBean wj;
    public ZcBean zc;
    public SqBean getSq() {
        return this.sq;
    }
    public void setSq(SqBean sq) {
        this.sq = sq;
    }
    public WjBean getWj() {
        return this.wj;
    }
    public void setWj(WjBean wj) {
        this.wj = wj;
    }
    public ZcBean getZc() {
        return this.zc;
    }
    public void setZc(ZcBean zc) {
        this.zc = zc;
    }

    public static class SqBean {
        /**
         * An Integer rather than an int, so it can be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        public Integer groupId;
        public String groupName;
        public List<ServiceMenuBean> menuList;

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<ServiceMenuBean> getMenuList() {
            return menuList;
        }

        /**
         * Stores the given list reference without copying, so the caller and this bean share one
         * list.
         */
        public void setMenuList(List<ServiceMenuBean> menuList) {
            this.menuList = menuList;
        }
    }

    public static class WjBean {
        public Integer groupId;
        public String groupName;
        public List<ServiceMenuBean> menuList;

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<ServiceMenuBean> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<ServiceMenuBean> menuList) {
            this.menuList = menuList;
        }
    }


    public static class ZcBean {
        public Integer groupId;
        public String groupName;
        public List<ServiceMenuBean> menuList;

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<ServiceMenuBean> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<ServiceMenuBean> menuList) {
            this.menuList = menuList;
        }
    }
}
