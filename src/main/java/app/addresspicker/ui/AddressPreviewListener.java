/*
 * Callback that receives an address bean for preview.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressBean1;

public interface AddressPreviewListener {
    void onPreview(AddressBean1 bean);
}
