/*
 * Callback that delivers the resulting address bean.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressResultListener {
    void onResult(AddressBean1 addressBean);
}
