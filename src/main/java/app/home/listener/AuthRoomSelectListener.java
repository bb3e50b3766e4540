/*
 * Selection callback for a FlowTagLayout of authorization room types: on each change it takes the
 * AuthRoomBean at the tapped position from the layout's adapter and stores it on AddHouseActivity5
 * through setAuthRoom.
 */
package app.home.listener;

import com.galdara.smarttravel.bean.AuthRoomBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

public class AuthRoomSelectListener implements FlowTagLayout.e {

    public final AddHouseActivity5 activity;

    public AuthRoomSelectListener(AddHouseActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        // selectedList is not read; the tapped position alone decides what is stored.
        AddHouseActivity5.setAuthRoom(this.activity,(AuthRoomBean) parent.getAdapter().getItem(position));
    }
}
