/*
 * Handles a tap on an entry in the path already chosen in AddHouseActivity4. Every entry after the
 * tapped one is dropped from the activity's selected list, and the level below it is loaded again
 * so the user can pick again from that point.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.SelectHouseBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity4;

import java.util.List;

/**
 *  Description : 添加房屋-点击已选层级，移除其后的层级并重新加载
 */
public class AddHouseAreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddHouseActivity4 activity;

    public AddHouseAreaItemClickListener(AddHouseActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        SelectHouseBean bean = (SelectHouseBean) adapter.getData().get(i);
        // Entries whose id is -999 are ignored, so tapping one changes nothing.
        if (bean.getId() != -999) {
            // The adapter position is also used as the index into the selected list; tapping
            // position 1 of three entries gives a view holding only the third.
            List list = AddHouseActivity4.getSelectedHouses(activity).subList(i + 1, AddHouseActivity4.getSelectedHouses(activity).size());
            AddHouseActivity4.getSelectedHouses(activity).removeAll(list);
            // Tapping a level-1 entry reloads level 2.
            AddHouseActivity4.loadHousesFor(activity, bean.getLevel() + 1);
        }
    }
}
