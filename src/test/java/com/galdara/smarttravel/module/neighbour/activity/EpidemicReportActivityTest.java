package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.DoubleClickUtil;

/** N36: a travel report with both addresses (the first tapped row by row in the address picker), the industry and report type from the dictionary, health answers and the pledge is sent for the house's yard. */
@RunWith(RobolectricTestRunner.class)
public class EpidemicReportActivityTest {

    private static final String DICT = "/yard/roundTripReport/selectDictData";
    private static final String ADD = "/yard/roundTripReport/insertRoundTripReport";
    private static final String SSQ = "/yard/api/app/getSsx";

    @Rule
    public Backend backend = new Backend();

    private EpidemicReportActivity activity;

    @Test
    public void filledReportIsSent() throws Exception {
        SignedIn.resident();
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        activity = Robolectric.buildActivity(EpidemicReportActivity.class).setup().get();

        click(R.id.rl_live_place);
        Intent start = shadowOf(activity).getNextStartedActivityForResult().intent;
        backend.answer(SSQ, "{\"code\":0,\"data\":[{\"id\":\"44\",\"sort\":\"440000\",\"name\":\"广东省\"},{\"id\":\"42\",\"sort\":\"420000\",\"name\":\"湖北省\"}]}");
        AddressPickerActivity picker = Robolectric.buildActivity(AddressPickerActivity.class, start).setup().get();
        tapRow(picker, "湖北省", "{\"code\":0,\"data\":[{\"id\":\"4201\",\"sort\":\"420100\",\"name\":\"武汉市\"}]}");
        tapRow(picker, "武汉市", "{\"code\":0,\"data\":[{\"id\":\"420111\",\"sort\":\"420111\",\"name\":\"洪山区\"}]}");
        tapRow(picker, "洪山区", null);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(start, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        activity.etLivePlaceDetail.setText("珞喻路1号");
        pickAddress(R.id.rl_live_place_outside, "广东省", "深圳市", "南山区");
        activity.etLivePlaceOutSideDetail.setText("科技园2号");

        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"3\",\"dictLabel\":\"建筑业\"}]}");
        click(R.id.rl_select_industry_type);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        choose("建筑业");
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"9\",\"dictLabel\":\"报备打卡\"}]}");
        click(R.id.rl_select_report_type);
        Backend.waitFor(() -> "报备打卡".equals(shown()));
        choose("报备打卡");
        assertEquals(View.GONE, activity.llType.getVisibility());
        click(R.id.rl_if_hot);
        choose("否");
        click(R.id.rl_select_hesuan_result);
        choose("阴");
        // The pledge mark is ticked by a touch on the mark itself, which sits in its row.
        activity.ivRead.requestRectangleOnScreen(new Rect(0, 0, activity.ivRead.getWidth(), activity.ivRead.getHeight()), true);
        Screen.tap(activity.ivRead);

        DoubleClickUtil.lastClickTime = 0;
        click(R.id.btn_submit);
        Backend.waitFor(activity::isFinishing);
        assertEquals("上报成功！", ShadowToast.getTextOfLatestToast());
        String sent = backend.request(ADD).getBody().readUtf8();
        assertTrue(sent, sent.contains("addressDetail=%E7%8F%9E%E5%96%BB%E8%B7%AF1%E5%8F%B7"));
        assertTrue(sent, sent.contains("industryCategory=3"));
        assertTrue(sent, sent.contains("reportType=9"));
        assertTrue(sent, sent.contains("isFever=1"));
        assertTrue(sent, sent.contains("testResult=0"));
        assertTrue(sent, sent.contains("yardId=11"));
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first item's text of the latest list dialog. */
    private String shown() {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, "报备打卡", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : "报备打卡";
    }

    private void choose(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View item : found) {
            // The title of the fever question also holds "否": the item is the one with just the text.
            if (text.equals(((TextView) item).getText().toString())) item.performClick();
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Taps the picker row showing name where a finger would: on the row's nearest clickable view; next answers the next level. */
    private void tapRow(AddressPickerActivity picker, String name, String next) {
        View decor = picker.getWindow().getDecorView();
        Backend.waitFor(() -> {
            Screen.layOutAsPhone(decor);
            return Screen.findText(decor, name) != null;
        });
        View row = Screen.findText(decor, name);
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        if (next != null) {
            backend.answer(SSQ, next);
        }
        assertTrue(name, row.isClickable() && row.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickAddress(int row, String province, String city, String district) {
        click(row);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressPickerActivity.class.getName(), picker.getComponent().getClassName());
        Intent result = new Intent()
                .putExtra("one", new PickerBean("42", "420000", province, true))
                .putExtra("two", new PickerBean("4201", "420100", city, true))
                .putExtra("three", new PickerBean("420111", "420111", district, true));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }
}
