/*
 * Item-click handler that drives a three-level drill-down through the house picker on
 * AddHouseActivity5. Each tap stores the item as building, unit or room according to its level,
 * appends it to the header items, and for levels below 3 reloads the list one level deeper. At
 * level 3 it builds an AuthParamsBean from the stored yard, building, unit and room, shows
 * building-unit-room in tvHouseName and calls dialog.j().
 */
package app.home.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.AuthParamsBean;
import com.galdara.smarttravel.bean.SelectHouseBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;

import v.a.a.h;

/**
 * 列表Item
 */
public class HouseSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddHouseActivity5 activity;
    public final h dialog;

    public HouseSelectItemClickListener(AddHouseActivity5 activity,h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data must hold SelectHouseBean items; position indexes that list directly.
        SelectHouseBean house = (SelectHouseBean) adapter.getData().get(position);
        int level = house.getLevel();
        // A level outside 1 to 3 stores no selection, yet the item is still appended to the header
        // below.
        switch (level) {
            case 1:
                AddHouseActivity5.setSelectedBuilding(activity,house);
                break;
            case 2:
                AddHouseActivity5.setSelectedUnit(activity,house);
                break;
            case 3:
                AddHouseActivity5.setSelectedRoom(activity,house);
                break;
        }
        AddHouseActivity5.getHeaderItems(activity).add(house);
        // Example: tapping a level-1 building reloads the list at level 2 for units; a level-3
        // room ends the walk. A level above 3 neither reloads nor builds params.
        if (level < 3) {
            AddHouseActivity5.reloadHouseItems(activity,level+1);
        } else if (level == 3){
            Bundle data = new Bundle();
            // The yard is not set by this listener, so it must already be stored; all four
            // selections are dereferenced here and a missing one throws.
            AddHouseActivity5.setAuthParams(activity,new AuthParamsBean(
                    String.valueOf(AddHouseActivity5.getSelectedYard(activity).getId()),
                    AddHouseActivity5.getSelectedYard(activity).getYardName(),
                    String.valueOf(AddHouseActivity5.getSelectedBuilding(activity).getId()),
                    AddHouseActivity5.getSelectedBuilding(activity).getBuildingName(),
                    String.valueOf( AddHouseActivity5.getSelectedUnit(activity).getId()),
                    AddHouseActivity5.getSelectedUnit(activity).getUnitName(),
                    String.valueOf( AddHouseActivity5.getSelectedRoom(activity).getId()),
                    AddHouseActivity5.getSelectedRoom(activity).getFloorNum(),
                    AddHouseActivity5.getSelectedRoom(activity).getRoomNum()));
            // Joins building name, unit name and room number with dashes, e.g. building "3", unit
            // "2" and room "1201" give "3-2-1201"; the floor number is kept in the params but not
            // shown.
            this.activity.tvHouseName.setText(AddHouseActivity5.getAuthParams(activity).getBuidingName() + "-" + AddHouseActivity5.getAuthParams(activity).getUnitName() + "-" + AddHouseActivity5.getAuthParams(activity).getRoomNum());
            dialog.j();
        }
    }
}
