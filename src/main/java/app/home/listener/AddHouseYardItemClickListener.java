/*
 * Handles picking a yard (CellListBean) in AddHouseActivity5: the level is reset to 1, the bean is
 * stored as the selected yard, and its name is shown in tvYardName.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;

import v.a.a.h;

/**
 *  Description : 添加房屋-选择小区
 */
public class AddHouseYardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddHouseActivity5 activity;
    public final h helper;

    public AddHouseYardItemClickListener(AddHouseActivity5 activity, h helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CellListBean item = (CellListBean) adapter.getItem(i);
        // The level goes back to 1 on every yard pick, before the yard itself is stored.
        AddHouseActivity5.setLevel(this.activity, 1);
        AddHouseActivity5.setSelectedYard(this.activity, item);
        // The name is read back through the activity's getter, so the label shows the stored
        // yard's name.
        String yardName = AddHouseActivity5.getSelectedYard(this.activity).getYardName();
        this.activity.tvYardName.setText(yardName);
        this.helper.j();
    }
}
