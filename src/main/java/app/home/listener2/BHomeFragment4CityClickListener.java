/*
 * Handles a tap on an area row in BHomeFragment4's picker. The area joins the fragment's selected
 * list and becomes the parent id, and then incrementLevel runs. At level 3 or below the fragment
 * loads that area's children. Beyond that, an area whose diff is not "2" only brings up a short
 * toast.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.BHomeFragment4;

import app.util.ToastHelper;

public class BHomeFragment4CityClickListener implements BaseQuickAdapter.OnItemClickListener {
    public BHomeFragment4CityClickListener(BHomeFragment4 fragment) {
        this.fragment = fragment;
    }

    public final BHomeFragment4 fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);

        BHomeFragment4.getSelectedAreas(fragment).add(bean);
        BHomeFragment4.setParentId(fragment, bean.getId());
        // This runs before getLevel is read, so the check below sees the updated level rather than
        // the one in force when the row was tapped.
        BHomeFragment4.incrementLevel(fragment);
        if (BHomeFragment4.getLevel(fragment) <= 3) {
            BHomeFragment4.loadAreasOf(fragment, BHomeFragment4.getParentId(fragment), BHomeFragment4.getLevel(fragment));
        } else {
            String diff = bean.getDiff();
            String classify = bean.getCountyMarkName();
            String areaId = bean.getId();
            if (!diff.equals("2")) {
                ToastHelper.showShortToastText("去市级页面");
            }
        }
    }
}
