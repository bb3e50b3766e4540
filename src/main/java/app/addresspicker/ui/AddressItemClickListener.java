/*
 * Callback that the list adapter fires with a tapped row's bean.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressItemClickListener {
    void onItemClick(AddressBean1 addressBean);
}
