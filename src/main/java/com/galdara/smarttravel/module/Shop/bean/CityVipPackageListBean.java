/*
 * Wraps one page of city-membership packages: a list of package entries plus a total count. Each
 * entry holds its deduction, discount, id, grade name, price, points and a select flag.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class CityVipPackageListBean {
    /**
     * 套餐列表
     */
    public List<ListDTO> list;

    /**
     * The nested class is static, so entries can be created without an outer instance.
     */
    static public class ListDTO {
        /**
         * 折扣优惠额度
         */
        public double deduction;

        /**
         * 享受折扣
         */
        public double discount;

        /**
         * id
         */
        public int id;

        /**
         * 会员等级名称
         */
        public String memberGrade;

        /**
         * 套餐价格
         */
        public double packagePrice;
        /**
         * 积分数
         */
        public double points;

        /**
         * The select flag has no field comment and defaults to false. It is read and written only
         * through isSelect and setSelect here.
         */
        public boolean select;

        public double getDeduction() {
            return deduction;
        }

        public double getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public String getMemberGrade() {
            return memberGrade;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public double getPoints() {
            return points;
        }

        public boolean isSelect() {
            return select;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberGrade(String memberGrade) {
            this.memberGrade = memberGrade;
        }

        public void setPackagePrice(double packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * 总条数
     */
    public int total;

    /**
     * The list may be null if it was never set, so callers should check it before iterating.
     */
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
}
