/*
 * Drives the cascading pick of building, unit and room in AddHouseActivity4. Each tapped bean is
 * stored in the activity slot for its level and appended to the selected list, so that list grows
 * by one per step. Below level 3 the next level is loaded. At level 3 the yard and the three picks
 * are packed into an AuthParamsBean, and AuthonRoomActivity4 is started for a result.
 */
package app.home.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.AuthParamsBean;
import com.galdara.smarttravel.bean.SelectHouseBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity4;
import com.galdara.smarttravel.module.mine.activity.AuthonRoomActivity4;

import v.a.a.h;

/**
 * @ Description 添加小区时选择楼栋、单元、房间
 */
public class AddHouseCascadeSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddHouseActivity4 activity;
    public final h helper;

    public AddHouseCascadeSelectListener(AddHouseActivity4 activity, h helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        SelectHouseBean bean = (SelectHouseBean) adapter.getData().get(i);
        int level = bean.getLevel();
        // A level outside 1 to 3 fills no slot but is still appended; level 0 then loads level 1,
        // and levels above 3 stop after the append.
        switch (level) {
            case 1:
                AddHouseActivity4.setSelectedBuilding(this.activity, bean);
                break;
            case 2:
                AddHouseActivity4.setSelectedUnit(this.activity, bean);
                break;
            case 3:
                AddHouseActivity4.setSelectedRoom(this.activity, bean);
                break;
        }
        AddHouseActivity4.getSelectedHouses(this.activity).add(bean);
        if (level < 3) {
            AddHouseActivity4.loadHousesFor(activity, level + 1);
        } else if (level == 3) {
            Bundle bundle = new Bundle();
            // Building and unit come from slots filled by earlier taps at levels 1 and 2, so this
            // branch relies on those picks having been made first; ids become strings through
            // String.valueOf.
            AuthParamsBean paramsBean = new AuthParamsBean(
                    String.valueOf(AddHouseActivity4.getCell(this.activity).getId()),
                    AddHouseActivity4.getCell(this.activity).getYardName(),
                    String.valueOf(AddHouseActivity4.getSelectedBuilding(this.activity).getId()),
                    AddHouseActivity4.getSelectedBuilding(this.activity).getBuildingName(),
                    String.valueOf(AddHouseActivity4.getSelectedUnit(this.activity).getId()),
                    AddHouseActivity4.getSelectedUnit(this.activity).getUnitName(),
                    String.valueOf(AddHouseActivity4.getSelectedRoom(this.activity).getId()),
                    AddHouseActivity4.getSelectedRoom(this.activity).getFloorNum(),
                    AddHouseActivity4.getSelectedRoom(this.activity).getRoomNum()
            );
            // Stored under the key "params", which the started screen must read with the same key.
            bundle.putSerializable("params", paramsBean);
            Intent intent = new Intent(AddHouseActivity4.getActivity(this.activity), AuthonRoomActivity4.class);
            intent.putExtras(bundle);
            // Request code 1000 marks this launch when its result comes back to the activity.
            this.activity.startActivityForResult(intent,1000);
            this.helper.j();
        }
    }
}
