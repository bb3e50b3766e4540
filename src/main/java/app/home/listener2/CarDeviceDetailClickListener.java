/*
 * Click handler that opens DeviceDetailActivity for one car record. It packs the record's id as
 * the string "carId" and the fixed type "eCar" into a Bundle. It then hands the fragment's
 * activity, the activity class and the bundle to d.u, and calls j on the held h.
 */
package app.home.listener2;

import android.os.Bundle;
import android.view.View;

import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.module.home.activity.DeviceDetailActivity;
import com.galdara.smarttravel.module.home.fragment.CarFragment;

import m.c.a.a.p.d;

import v.a.a.h;

public class CarDeviceDetailClickListener implements View.OnClickListener {
    public final CarFragment fragment;
    public final ECarBean.RecordsBean bean;
    public final h dialog;

    public CarDeviceDetailClickListener(CarFragment fragment, ECarBean.RecordsBean bean, h dialog) {
        this.fragment = fragment;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", String.valueOf(bean.getId()));
        bundle.putString("carType", "eCar");
        d.u(CarFragment.getFragmentActivity(fragment), DeviceDetailActivity.class, bundle);
        dialog.j();
    }
}
