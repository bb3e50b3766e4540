/*
 * Handles a tap on one row of an area picker: the tapped ChangeAreaBean is appended to the
 * fragment's area path and becomes the new parent id, then the fragment's area level picks the
 * next step. All state is read and written through HomeFragment4's static accessors, so the
 * fragment owns the area path, ids and type between taps.
 */
package app.home.listener2;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.module.home.fragment.HomeFragment4;

import org.greenrobot.eventbus.EventBus;

import v.a.a.h;

public class AreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment4 fragment;
    public final h dialog;

    public AreaItemClickListener(HomeFragment4 fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean area = (ChangeAreaBean) adapter.getData().get(position);
        // The area is recorded before the level check, so every branch below sees it as the last
        // path entry and as the parent id.
        HomeFragment4.getAreaList(fragment).add(area);
        HomeFragment4.setAreaParentId(fragment, area.getId());
        // Levels up to 3 are intermediate: the children of the tapped area are loaded and the
        // method returns without calling j() on the dialog.
        if (HomeFragment4.getAreaLevel(fragment) <= 3) {
            HomeFragment4.loadOpenAreasOf(fragment, HomeFragment4.getAreaParentId(fragment), HomeFragment4.getAreaLevel(fragment));
            return;
        }
        if (HomeFragment4.getAreaLevel(fragment) == 4) {
            // At level 4 the area's diff value is stored as the area type and chooses the path.
            HomeFragment4.setAreaType(fragment, area.getDiff());
            // A type of "1" applies the area at once. The header shows its mark name and a welcome
            // line, for example county name X gives "X欢迎您！". The message icon and badge are
            // hidden, and the city id and lids are stored.
            if (HomeFragment4.getAreaType(fragment).equals("1")){
                fragment.tvAreaName.setText(area.getCountyMarkName());
                fragment.ivSysMsg.setVisibility(View.GONE);
                HomeFragment4.getSysMsgBadge(fragment).h(false);
                fragment.tvCityName.setText(area.getCountyName()+"欢迎您！");
                fragment.tvCityName.setVisibility(View.VISIBLE);
                fragment.tvNickName.setVisibility(View.GONE);
                HomeFragment4.setCityId(fragment, area.getId());
                HomeFragment4.setCachedString(fragment, area.getLids());
                // The posted event carries the area type string that was just stored.
                EventBus.getDefault().post(new ChangeAreaEvent(HomeFragment4.getAreaType(fragment)));
                HomeFragment4.refreshBannersOf(fragment);
                dialog.j();
            } else {
                // Any other type depends on the "userId" string saved in SPUtils.
                HomeFragment4.setUserId(fragment, SPUtils.getInstance().getString("userId"));
                // "-1" clears the stored default-house flag and data before the area is saved; any
                // other id goes through the house check instead.
                if (HomeFragment4.getUserId(fragment).equals("-1")) {
                    SPUtils.getInstance().put("defaultHouse", false);
                    SPUtils.getInstance().remove("defaultHouseData");
                    HomeFragment4.saveSelectedArea(fragment, area, dialog);
                    dialog.j();
                } else {
                    HomeFragment4.checkHousesThenSave(fragment, dialog, area);
                }
            }
        } else {
            // Reached only for levels above 4; a default house is set from the tapped area's id
            // and the previously selected area.
            HomeFragment4.setDefaultHouseThenSave(fragment, area.getId(), HomeFragment4.getSelectedArea(fragment), dialog);
        }
    }
}
