/*
 * Subclass of Gson's TypeToken fixing List<SSQAddressBean> as its type argument. Gson can
 * therefore deserialize a JSON array into that list, and the subclass holds the given
 * AddressPickerActivity.
 */
package app.mine.picker;

import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.bean.SSQAddressBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;

import java.util.List;

public class SSQAddressPickerTypeToken extends TypeToken<List<SSQAddressBean>> {
    public final AddressPickerActivity activity;

    public SSQAddressPickerTypeToken(AddressPickerActivity activity) {
        this.activity = activity;
    }
}
