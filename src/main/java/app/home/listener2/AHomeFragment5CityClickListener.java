/*
 * Handles a tap on an area row in AHomeFragment5's area picker. The tapped area is appended to the
 * fragment's selected list and becomes the parent id. The fragment then either loads the next list
 * of areas or ends the pick on that area and calls j on the held h.
 */
package app.home.listener2;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.AHomeFragment5;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

public class AHomeFragment5CityClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AHomeFragment5 fragment;
    public final h dialog;

    public AHomeFragment5CityClickListener(AHomeFragment5 fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean areaBean = (ChangeAreaBean) adapter.getData().get(position);
        AHomeFragment5.getSelectedAreas(fragment).add(areaBean);
        AHomeFragment5.setParentId(fragment, areaBean.getId());
        // This listener never changes the level, so the branch goes by the level the fragment
        // already holds; at 3 or below it loads the children of the new parent.
        int level = AHomeFragment5.getLevel(fragment);
        if (level <= 3) {
            AHomeFragment5.loadAreasOf(fragment, AHomeFragment5.getParentId(fragment), AHomeFragment5.getLevel(fragment));
        } else {
            // Only an area whose diff is "2" is written, as Gson JSON, under "visitor_temp_city"
            // in SPUtils' default store; the label and the j call below run for any diff.
            if (areaBean.getDiff().equals("2")) {
                String json = GsonUtil.toJson(areaBean);
                SPUtils.getInstance().put("visitor_temp_city", json);
            }
            fragment.tvAreaName.setText(areaBean.getCountyMarkName());
            dialog.j();
        }
    }
}
