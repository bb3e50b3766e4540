/*
 * Holds a list of shop type entries with a separate total; each nested Item has an id, code, pid,
 * level, name and a mutable select flag. getList never returns null, because it creates and stores
 * an empty list on first access. The total is not kept in step with the list.
 */
package com.galdara.smarttravel.module.icity.model;

import java.util.ArrayList;
import java.util.List;

public class CityShopTypeBean {


    public List<Item> list;
    public int total;

    public List<Item> getList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Item {

        /**
         * code and level are ints defaulting to 0, so an item built without them cannot be told
         * from one explicitly given 0.
         */
        public int code;
        public String id;
        public int level;
        public String lids;
        public int pid;
        /**
         * The only boolean state here; it defaults to false and changes only through setSelect or
         * the public field.
         */
        public boolean select;
        public String typeName;

        public int getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getLids() {
            return lids;
        }

        public int getPid() {
            return pid;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
