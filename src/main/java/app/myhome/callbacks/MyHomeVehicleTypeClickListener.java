/*
 * Reacts to a pick in a ListPopup by comparing the chosen item's label with two fixed literals. On
 * a match it hands d.t a context taken from the held fragment, together with AddCarActivity or
 * AddEBickActivity.
 */
package app.myhome.callbacks;

import com.galdara.smarttravel.module.home.activity.AddCarActivity;
import com.galdara.smarttravel.module.home.activity.AddEBickActivity;
import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import m.c.a.a.p.d;
import ui.popup.ListPopup;
import m.s.d.f.d.a;

public class MyHomeVehicleTypeClickListener implements ListPopup.ItemClickListener {
    public final com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment fragment;


    public MyHomeVehicleTypeClickListener(
            com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment fragment

    ) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(XUISimpleAdapter xuiSimpleAdapter, a tabItem, int i) {
        // Opens the add page matching the chosen vehicle type
        switch (tabItem.c().toString()) {
            case "机动车":
                d.t(MyHomeFragment.getContextForCar(fragment), AddCarActivity.class);
                break;
            case "非机动车":
                d.t(MyHomeFragment.getContextForEBike(fragment), AddEBickActivity.class);
                break;
        }
    }
}
