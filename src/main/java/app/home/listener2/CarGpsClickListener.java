/*
 * Click handler that passes one car record's id, turned into a string, and its GPS number to
 * CarFragment.invokeSetDefaultCar for the held fragment, then calls j on the held h.
 */
package app.home.listener2;

import android.view.View;

import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.module.home.fragment.CarFragment;

import v.a.a.h;

public class CarGpsClickListener implements View.OnClickListener {

    public final CarFragment fragment;
    public final ECarBean.RecordsBean bean;
    public final h dialog;

    public CarGpsClickListener(CarFragment fragment, ECarBean.RecordsBean bean, h dialog) {
        this.fragment = fragment;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CarFragment.invokeSetDefaultCar(fragment, String.valueOf(bean.getId()), bean.getGpsNum());
        dialog.j();
    }
}
