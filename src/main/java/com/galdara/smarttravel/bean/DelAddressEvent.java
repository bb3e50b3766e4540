/*
 * Wraps a single address id as a primitive int, set by the constructor and readable or replaceable
 * later.
 */
package com.galdara.smarttravel.bean;

public class DelAddressEvent {
    public int mAddressId;

    /**
     * Unboxes the Integer argument into the int field, so passing null throws
     * NullPointerException.
     */
    public DelAddressEvent(Integer addressId) {
        mAddressId = addressId;
    }

    public int getmAddressId() {
        return mAddressId;
    }

    public void setmAddressId(int mAddressId) {
        this.mAddressId = mAddressId;
    }
}
