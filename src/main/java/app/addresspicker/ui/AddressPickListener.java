/*
 * Callback that receives the address bean the user picks.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressPickListener {
    void onPick(AddressBean1 bean);
}
