/*
 * Gson TypeToken subclass whose supertype carries List<SSQAddressBean>, letting getType() report
 * the full generic list type to Gson. It also stores the given activity reference.
 */
package app.mine.picker;

import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.bean.SSQAddressBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;

import java.util.List;

public class SSQAddressTypeToken extends TypeToken<List<SSQAddressBean>> {
    public final AddressPickerActivity activity;

    public SSQAddressTypeToken(AddressPickerActivity activity) {
        this.activity = activity;
    }
}
