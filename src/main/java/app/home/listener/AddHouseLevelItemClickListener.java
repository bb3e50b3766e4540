/*
 * Handles a tap on a header entry in AddHouseActivity5. Unless the entry's id is -999, every
 * header entry after the tapped one is removed and house items are reloaded for the level below
 * it.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.SelectHouseBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;

import java.util.List;

/**
 *  Description : 添加房屋-层级点击事件
 */
public class AddHouseLevelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddHouseActivity5 activity;

    public AddHouseLevelItemClickListener(AddHouseActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectHouseBean item = (SelectHouseBean) adapter.getData().get(position);
        if (item.getId() != -999) {
            // The adapter position is used as the header-list index; with four headers, tapping
            // position 1 gives the view of positions 2 and 3.
            List selectHouseBeans = AddHouseActivity5.getHeaderItems(activity).subList(position + 1,
                    AddHouseActivity5.getHeaderItems(activity).size());
            AddHouseActivity5.getHeaderItems(activity).removeAll(selectHouseBeans);
            // A tapped level-2 entry reloads level 3.
            AddHouseActivity5.reloadHouseItems(activity, item.getLevel()+1);
        }
    }
}
