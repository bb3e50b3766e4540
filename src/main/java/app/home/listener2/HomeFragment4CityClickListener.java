/*
 * Handles a tap on an area row in AHomeFragment4's picker. The area joins the fragment's top-area
 * list and becomes the parent id, and nextLevel runs before the level is read. At level 3 or below
 * the fragment loads that area's children. Beyond that the pick is final: the fragment updates its
 * label and banners, posts the area on EventBus and calls j on the held h.
 */
package app.home.listener2;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.AChangeCityEvent;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.AHomeFragment4;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

public class HomeFragment4CityClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AHomeFragment4 fragment;
    public final h dialog;

    public HomeFragment4CityClickListener(AHomeFragment4 fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean areaBean = (ChangeAreaBean) adapter.getData().get(position);

        AHomeFragment4.getTopAreas(fragment).add(areaBean);
        AHomeFragment4.setParentId(fragment, areaBean.getId());
        AHomeFragment4.nextLevel(fragment);


        if (AHomeFragment4.getLevel(fragment) <= 3) {
            AHomeFragment4.loadAreasOf(fragment, AHomeFragment4.getParentId(fragment), AHomeFragment4.getLevel(fragment));
        } else {
            // Only a diff of "2" writes the area, as Gson JSON, to "visitor_temp_city" in SPUtils'
            // default store; the label, banner reload, event and j call run for any diff.
            if (areaBean.getDiff().equals("2")) {
                String json = GsonUtil.toJson(areaBean);
                SPUtils.getInstance().put("visitor_temp_city", json);
            }
            fragment.tvAreaName.setText(areaBean.getCountyMarkName());
            AHomeFragment4.reloadBanners(fragment);
            // The event is posted after the fragment's own label and banners are updated, and it
            // carries the chosen area bean.
            EventBus.getDefault().post(new AChangeCityEvent(areaBean));
            dialog.j();
        }
    }
}
