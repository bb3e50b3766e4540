/*
 * Callback that receives the address bean the user confirms.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressConfirmListener {
    void onConfirm(AddressBean1 addressBean);
}
