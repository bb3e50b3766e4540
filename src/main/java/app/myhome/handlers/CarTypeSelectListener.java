/*
 * Reacts to a pick in a list popup on the car list screen. The picked item's text chooses which
 * add screen is passed to d.t, along with a context taken from the activity.
 */
package app.myhome.handlers;

import com.galdara.smarttravel.module.home.activity.AddCarActivity;
import com.galdara.smarttravel.module.home.activity.AddEBickActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import m.c.a.a.p.d;
import m.s.d.f.d.a;
import ui.popup.ListPopup;

public class CarTypeSelectListener implements ListPopup.ItemClickListener {
    public final MyCarListActivity activity;

    public CarTypeSelectListener(MyCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(XUISimpleAdapter popAdapter, a data, int position) {
        String name = data.c().toString();
        int i = -1;
        // The text becomes an index first: its hash code is checked, then an exact equals test. A
        // different text that shares one of these hashes still leaves i at -1.
        switch (name.hashCode()) {
            case 1180489306:
                if (name.equals("非机动车")) {
                    i = 1;
                    break;
                }
                break;
            case 26088056:
                if (name.equals("机动车")) {
                    i = 0;
                    break;
                }
                break;
        }
        // Index 0 (机动车, motor vehicle) pairs getDialogContext with AddCarActivity. Index 1 (非机动车,
        // non-motor vehicle) pairs getPromptContext with AddEBickActivity. Any other text does
        // nothing.
        switch (i) {
            case 0:
                d.t(MyCarListActivity.getDialogContext(activity), AddCarActivity.class);
                return;
            case 1:
                d.t(MyCarListActivity.getPromptContext(activity), AddEBickActivity.class);
                return;
            default:
        }
    }

}
