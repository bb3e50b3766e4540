/*
 * Handles a click in the region popup during registration, walking down the area hierarchy one
 * level per click. Each pick is appended to the activity's selected-area list and becomes the
 * parent id. While the level read back stays at most 3, the next level's areas are requested;
 * otherwise the full path is shown and the popup is closed.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.CityAreaBean;
import com.galdara.smarttravel.module.home.activity.RegistActivity3;

import java.util.List;

import ui.popup.PopupDialog;

public class RegistActivity3CityClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RegistActivity3 activity;
    public final PopupDialog helper;

    public RegistActivity3CityClickListener(RegistActivity3 activity, PopupDialog helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter's data must hold CityAreaBean items, and the position indexes it directly.
        CityAreaBean cityAreaBean = ((List<CityAreaBean>) baseQuickAdapter.getData()).get(position);
        RegistActivity3.getCityAreaList(this.activity).add(cityAreaBean);
        RegistActivity3.setParentAreaId(this.activity, cityAreaBean.getId());
        RegistActivity3.getAndIncrementLevel(this.activity);
        // A level of exactly 3 still requests another list; only a level above 3 ends the walk.
        if (RegistActivity3.getLevel(this.activity) <= 3) {
            RegistActivity3.requestAreaList(this.activity,
                    RegistActivity3.getParentAreaId(this.activity),
                    RegistActivity3.getLevel(this.activity));
        } else {
            // Last level reached: show the full selected path and close the popup
            String areaName = "";
            for (int index = 0; index < RegistActivity3.getCityAreaList(this.activity).size(); index++) {
                // Each name is followed by a space, so selections A, B and C give the text "A B C
                // " with a trailing space.
                areaName = areaName + ((CityAreaBean) RegistActivity3.getCityAreaList(this.activity).get(index)).getName() + " ";
            }
            // Only the last clicked area's id is stored as the county id.
            RegistActivity3.setCountyId(this.activity, cityAreaBean.getId());
            this.activity.tvPositionName.setText(areaName);
            this.helper.dismiss();
        }
    }
}
