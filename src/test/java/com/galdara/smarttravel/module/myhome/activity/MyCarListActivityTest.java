package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.AddCarActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H22: the resident's vehicles are listed with their GPS device, "解绑设备" in a car's menu unbinds that device, and a car is added with its type picked by name. */
@RunWith(RobolectricTestRunner.class)
public class MyCarListActivityTest {

    private static final String CARS = "/yard/api/app/getElectricVehicle";
    private static final String UNBIND = "/yard/api/app/unBindGPS";
    private static final String DICT = "/yard/base/dict/getData";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String SAVE = "/yard/api/app/saveVehicle";

    @Rule
    public Backend backend = new Backend();

    @After
    public void noPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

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
    public void carIsAddedWithItsTypeAndFrontPhoto() throws Exception {
        SignedIn.resident();
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"dictValue\":\"1\",\"dictLabel\":\"小型汽车\"},{\"dictValue\":\"2\",\"dictLabel\":\"货车\"}]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"car/1.jpg\"]}");
        backend.answer(SAVE, "{\"code\":0,\"msg\":\"ok\"}");
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        add.etCarNum.setText("B67890");
        add.mCarType.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog types = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.press(types.getWindow().getDecorView(), "货车"));
        types.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("货车", add.mCarType.getText().toString());

        File photo = File.createTempFile("car", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        add.ivOne.performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screen.press(add.getTitleBarView(), "提交");
        Backend.waitFor(add::isFinishing);

        String body = URLDecoder.decode(backend.request(SAVE).getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("plateNum=B67890&") && body.contains("&carType=2&") && body.contains("&image=car/1.jpg&"));
    }
}
