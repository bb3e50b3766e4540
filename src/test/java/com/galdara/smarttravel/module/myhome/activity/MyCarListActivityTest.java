package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.galdara.smarttravel.module.home.activity.AddCarActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H22: the resident's vehicles are listed with their GPS device, and "解绑设备" in a car's menu unbinds that device; a new car's type is picked by name. */
@RunWith(RobolectricTestRunner.class)
public class MyCarListActivityTest {

    private static final String CARS = "/yard/api/app/getElectricVehicle";
    private static final String UNBIND = "/yard/api/app/unBindGPS";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void carIsListedAndItsGpsDeviceUnbound() {
        SignedIn.resident();
        backend.answer(CARS, "{\"code\":0,\"msg\":\"\",\"data\":{\"records\":["
                + "{\"id\":8,\"motorType\":\"0\",\"plateNum\":\"A12345\",\"gpsNum\":\"GPS9\"}]}}");
        backend.answer(UNBIND, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        MyCarListActivity activity = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        Backend.waitFor(() -> activity.carAdapter.getData().size() == 1);
        View row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("车牌号：A12345", ((TextView) row.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("设备号：GPS9", ((TextView) row.findViewById(R.id.tv_equip_num)).getText().toString());

        row.findViewById(R.id.iv_more_action).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("解绑设备", menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        Backend.waitFor(() -> "设备解绑成功".equals(ShadowToast.getTextOfLatestToast()));

        String body = backend.request(UNBIND).getBody().readUtf8();
        assertTrue(body, body.startsWith("gpsNum=GPS9&vehicleId=8"));
    }

    @Test
    public void newCarTypeIsPickedByName() {
        SignedIn.resident();
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"dictValue\":\"1\",\"dictLabel\":\"小型汽车\"},{\"dictValue\":\"2\",\"dictLabel\":\"货车\"}]}");
        // As the add menu of the car list opens it.
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        add.mCarType.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog types = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.press(types.getWindow().getDecorView(), "货车"));
        types.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("货车", add.mCarType.getText().toString());
    }
}
