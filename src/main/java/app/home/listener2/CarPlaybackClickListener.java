/*
 * Click handler for one car record that bundles the record's GPS number under "gpsNum". It passes
 * the bundle, the fragment's host activity and TravelPlaybackActivity to d.u, then calls j on the
 * held h.
 */
package app.home.listener2;

import android.os.Bundle;
import android.view.View;

import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.module.home.activity.TravelPlaybackActivity;
import com.galdara.smarttravel.module.home.fragment.CarFragment;

import m.c.a.a.p.d;

import v.a.a.h;

public class CarPlaybackClickListener implements View.OnClickListener {
    public final CarFragment fragment;
    public final ECarBean.RecordsBean bean;
    public final h dialog;

    public CarPlaybackClickListener(CarFragment fragment, ECarBean.RecordsBean bean, h dialog) {
        this.fragment = fragment;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Only the GPS number is sent; no car id or car type goes into this bundle.
        Bundle bundle = new Bundle();
        bundle.putString("gpsNum", bean.getGpsNum());
        d.u(CarFragment.getHostActivity(fragment), TravelPlaybackActivity.class, bundle);
        dialog.j();
    }
}
