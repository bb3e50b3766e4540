// Stand-in for the IM kit's ContactModel (io.rong.imkit.model): one row of a contact or member list.
package io.rong.imkit.model;

public class ContactModel<T> {

    public enum ItemType { TITLE, CONTENT }

    public enum CheckType { NONE, CHECKED, UNCHECKED, DISABLE }

    private final T bean;
    private final ItemType contactType;
    private CheckType checkType;

    public ContactModel(T bean, ItemType contactType, CheckType checkType) {
        this.bean = bean;
        this.contactType = contactType;
        this.checkType = checkType;
    }

    public static <T> ContactModel<T> obtain(T bean, ItemType type, CheckType checkType) {
        return new ContactModel<>(bean, type, checkType);
    }

    public T getBean() {
        return bean;
    }

    public ItemType getContactType() {
        return contactType;
    }

    public CheckType getCheckType() {
        return checkType;
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
    }
}
