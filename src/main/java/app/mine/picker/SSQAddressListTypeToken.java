/*
 * Gson TypeToken subclass capturing List<SSQAddressBean> in its superclass, so getType() returns
 * the parameterised list type for parsing JSON. It also stores the given AddressPickerActivity.
 */
package app.mine.picker;

import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.bean.SSQAddressBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;

import java.util.List;

public class SSQAddressListTypeToken extends TypeToken<List<SSQAddressBean>> {
    public final AddressPickerActivity activity;

    public SSQAddressListTypeToken(AddressPickerActivity activity) {
        this.activity = activity;
    }
}
