/*
 * Callback that AddressAdapter fires with the PickerBean on a tapped row.
 */
package app.mine.picker;

import com.galdara.smarttravel.module.mine.picker.PickerBean;

public interface PickerSelectListener {
    void onSelect(PickerBean bean);
}
