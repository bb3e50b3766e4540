/*
 * Confirm handler for the authorization-type dialog: when the tag adapter reports a selected
 * AuthRoomBean, it writes the label of the activity's stored auth room into tvAuthType and calls
 * dialog.j().
 */
package app.home.listener;

import android.view.View;

import com.galdara.smarttravel.bean.AuthRoomBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;

import v.a.a.h;

public class AuthTypeClickListener implements View.OnClickListener {

    public final AddHouseActivity5 activity;
    public final h dialog;

    public AuthTypeClickListener(AddHouseActivity5 activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AuthRoomBean roomTypeBean = AddHouseActivity5.getFlowTagAdapter(activity).getSelectedItem();

        // With nothing selected the click does nothing, and dialog.j() is not called.
        if(roomTypeBean!=null){

            // The label comes from the room stored by setAuthRoom, not from roomTypeBean, which
            // only gates this branch.
            String authType = AddHouseActivity5.getAuthRoom(this.activity).getDict_label();

            this.activity.tvAuthType.setText(authType);
            dialog.j();
        }
    }
}
