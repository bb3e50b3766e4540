/*
 * Handles a click on the list of already selected areas in RegistActivity3. It cuts the selection
 * back to the clicked entry and reloads the level below it, with the clicked area as the parent.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.CityAreaBean;
import com.galdara.smarttravel.module.home.activity.RegistActivity3;

import java.util.List;

public class RegistActivity3ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RegistActivity3 activity;

    public RegistActivity3ItemClickListener(RegistActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CityAreaBean cityAreaBean = ((List<CityAreaBean>) baseQuickAdapter.getData()).get(position);
        // An entry whose id is "-999" is ignored entirely. getId must not return null here, or
        // equals throws.
        if (!cityAreaBean.getId().equals("-999")) {
            RegistActivity3.setParentAreaId(activity, cityAreaBean.getId());
            // The level is the position plus 2. For example, clicking position 0 with three
            // entries selected sets level 2, drops entries 1 and 2, and keeps the clicked entry as
            // the last one.
            RegistActivity3.setLevel(activity, position + 2);
            // Drop every selected level after the clicked one
            List removeDatas = RegistActivity3.getCityAreaList(activity).subList(position + 1,
                    RegistActivity3.getCityAreaList(activity).size());
            RegistActivity3.getCityAreaList(activity).removeAll(removeDatas);

            RegistActivity3.requestAreaList(activity,
                    RegistActivity3.getParentAreaId(activity),
                    RegistActivity3.getLevel(activity));
        }
    }
}
