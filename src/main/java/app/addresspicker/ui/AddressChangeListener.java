/*
 * Callback that receives an address bean when an address changes.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressChangeListener {
    void onChange(AddressBean1 addressBean);
}
