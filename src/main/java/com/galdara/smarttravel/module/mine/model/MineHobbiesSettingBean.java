/*
 * Holds a list of selectable labels, where each Item has an id, a label and a selected flag.
 * getList replaces a null records with a stored empty ArrayList, and setList assigns records
 * directly.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineHobbiesSettingBean implements Serializable {

    /**
     * Stays null until setList is called or getList creates the empty list.
     */
    public List<Item> records;

    public List<Item> getList() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setList(List<Item> list) {
        records = list;
    }

    public static class Item implements Serializable {
        /**
         * id
         * */
        public int id;

        /**
         * label
         * */
        public String label;

        /**
         * selected
         * 0未选中，1已选中
         * */
        public int selected;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getSelected() {
            return selected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Any int is kept as given; only 0 and 1 are documented, so code that tests selected == 1
         * treats every other value as unselected.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
