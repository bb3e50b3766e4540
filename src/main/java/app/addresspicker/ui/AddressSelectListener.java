/*
 * Callback that the list fragment fires with a tapped row's bean.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressSelectListener {
    void onAddressSelected(AddressBean1 addressBean);
}
