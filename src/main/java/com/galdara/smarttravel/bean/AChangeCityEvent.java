/*
 * Event wrapper around one ChangeAreaBean, which the constructor sets and the public field, getter
 * and setter expose.
 */
package com.galdara.smarttravel.bean;

public class AChangeCityEvent {
    public ChangeAreaBean bean;

    public AChangeCityEvent(ChangeAreaBean bean) {
        this.bean = bean;
    }

    public ChangeAreaBean getBean() {
        return bean;
    }

    public void setBean(ChangeAreaBean bean) {
        this.bean = bean;
    }

}
