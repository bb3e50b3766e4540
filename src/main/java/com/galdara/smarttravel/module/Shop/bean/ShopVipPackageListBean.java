/*
 * Holds one page of membership packages: list with a separate total. Each ListDTO carries a
 * package's id, name, price, deduction and part value, plus a select flag. The select flag can be
 * toggled with setSelect, and nothing here limits how many entries are selected at once.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class ShopVipPackageListBean {


        /**
         * Null until set; getList returns it as is.
         */
        public List<ListDTO> list;
        public int total;

        public List<ListDTO> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            public double deduction;
            public int id;
            public String packageName;
            public double packagePrice;
            public int part;
            /**
             * Defaults to false for every new entry; clearing other entries when one is chosen is
             * up to the code calling setSelect.
             */
            public boolean select;

            public double getDeduction() {
                return deduction;
            }

            public int getId() {
                return id;
            }

            public String getPackageName() {
                return packageName;
            }

            public double getPackagePrice() {
                return packagePrice;
            }

            public int getPart() {
                return part;
            }

            public boolean isSelect() {
                return select;
            }

            public void setDeduction(double deduction) {
                this.deduction = deduction;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setPackagePrice(double packagePrice) {
                this.packagePrice = packagePrice;
            }

            public void setPart(int part) {
                this.part = part;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

}
