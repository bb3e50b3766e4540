/*
 * Hosts an address picker that returns a result. onCreate inflates the layout and registers a
 * callback; once five levels are chosen, the callback returns all five AddressBean1 objects as
 * extras and finishes. Each of the five load methods posts the same form request to
 * Url.GET_ADDRESS_LIST with a gridId, then hands the returned list to a level-specific data setter
 * on the UI thread. The root load sends gridId "0", and the others send the code they are given.
 */
package com.galdara.smarttravel.module.addresspicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.addresspicker.ui.FiveAddressListener;
import app.addresspicker.ui.FiveLevelDataSetter;
import app.addresspicker.ui.FourLevelDataSetter;
import app.addresspicker.ui.OneLevelDataSetter;
import app.addresspicker.ui.ThreeLevelDataSetter;
import app.addresspicker.ui.TwoLevelDataSetter;

import rxhttp.wrapper.param.RxHttp;

public class AddressPickerSimpleActivity1 extends AppCompatActivity {
    /**
     * The caller compares this code, 1009, in onActivityResult to recognise this picker's result.
     */
    public static int requestCode = 1009;
    public AddressPickerView1 pickerView;

    public static void startForResult(final Activity activity) {
        Intent starter = new Intent(activity, AddressPickerSimpleActivity1.class);
        activity.startActivityForResult(starter, requestCode);
    }


    public void loadRootAddresses(final AddressPickerView1 pickerView) {
        // gridId "0" asks for the top level. The parsed list reaches the callback passed to d, and
        // the setter is posted with runOnUiThread so the view is only touched on the main thread.
        RxHttp.postForm(Url.GET_ADDRESS_LIST).add("gridId", "0").asResponseList(AddressBean1.class)
                .to(RxLife.v(this))
                .d(addressBeans -> {
                    // Logs only the number of root entries received, at error level.
                    LogUtils.e(addressBeans.size());
                    runOnUiThread(new OneLevelDataSetter(this, pickerView,addressBeans));
                });


    }

    /**
     * Same request as loadChildAddresses, but the result fills the third level through
     * ThreeLevelDataSetter.
     */
    public void loadChildAddressesBound(final AddressPickerView1 pickerView, String code) {

        RxHttp.postForm(Url.GET_ADDRESS_LIST).add("gridId", code).asResponseList(AddressBean1.class)
                .to(RxLife.v(this))
                .d(addressBeans -> runOnUiThread(new ThreeLevelDataSetter(this, pickerView,addressBeans)));

    }

    /**
     * Fills the second level through TwoLevelDataSetter, using the code of the chosen parent as
     * gridId.
     */
    public void loadChildAddresses(final AddressPickerView1 pickerView, String code) {

        RxHttp.postForm(Url.GET_ADDRESS_LIST).add("gridId", code).asResponseList(AddressBean1.class)
                .to(RxLife.v(this))
                .d(addressBeans -> runOnUiThread(new TwoLevelDataSetter(this, pickerView,addressBeans)));


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lib_act_address_picker);

        pickerView = findViewById(R.id.pickerView);
        pickerView.setTabIndicatorColor(R.color.black);

        pickerView.setPickerResultCallBack(new FiveAddressListener() {
            @Override
            public void onFiveSelected(AddressBean1 one, AddressBean1 two, AddressBean1 three, AddressBean1 four, AddressBean1 five) {

                // The caller reads the chosen nodes back under the keys one to five. putExtra
                // accepts the beans because AddressBean1 is Serializable.
                Intent intent=new Intent();
                intent.putExtra("one",one);
                intent.putExtra("two",two);
                intent.putExtra("three",three);
                intent.putExtra("four",four);
                intent.putExtra("five",five);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });


    }
    /**
     * Fills the fifth level through FiveLevelDataSetter. loadChildAddressesAlt below does the same
     * for the fourth level with FourLevelDataSetter.
     */
    public void loadChildAddressesSafe(final AddressPickerView1 pickerView, String code) {
        RxHttp.postForm(Url.GET_ADDRESS_LIST).add("gridId", code).asResponseList(AddressBean1.class).to(RxLife.v(this)).d(addressBeans -> runOnUiThread(new FiveLevelDataSetter(this, pickerView,addressBeans)));

    }
    public void loadChildAddressesAlt(final AddressPickerView1 pickerView, String code) {
        RxHttp.postForm(Url.GET_ADDRESS_LIST).add("gridId", code).asResponseList(AddressBean1.class).to(RxLife.v(this)).d(addressBeans -> runOnUiThread(new FourLevelDataSetter(this, pickerView,addressBeans)));
    }
}
