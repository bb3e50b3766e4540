/*
 * Subclass of Gson's TypeToken whose generic supertype records List<SSQAddressBean>. Its getType()
 * therefore gives the full list type needed for deserialization. It also keeps the
 * AddressPickerActivity passed in.
 */
package app.mine.picker;

import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.bean.SSQAddressBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;

import java.util.List;

public class SSQAddressBeanTypeToken extends TypeToken<List<SSQAddressBean>> {
    public final AddressPickerActivity activity;

    public SSQAddressBeanTypeToken(AddressPickerActivity activity) {
        this.activity = activity;
    }
}
