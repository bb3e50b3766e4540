/*
 * Callback that delivers five address beans at once, one for each level.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface FiveAddressListener {
    void onFiveSelected(AddressBean1 province, AddressBean1 city, AddressBean1 county, AddressBean1 position, AddressBean1 peopleName);
}
