package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.DoubleClickUtil;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import m.s.d.i.k.b.c;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H21: a visitor's name, phone and visit times for the house are sent, and the link returned is shown with its validity. */
@RunWith(RobolectricTestRunner.class)
public class VisitorRegistrationInfoActivityTest {

    private static final String SAVE = "/yard/api/residentvisitorrecord/save";
    private static final String HOUSES = "/yard/api/app/getResidentYardList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void registeredVisitorGetsTheLink() {
        VisitorRegistrationInfoActivity activity = openForLiSi();
        Calendar come = Calendar.getInstance();
        come.add(Calendar.DAY_OF_MONTH, 1);
        pick(activity.stvComeTime, activity.comeTimePicker, come);
        come.add(Calendar.HOUR_OF_DAY, 2);
        pick(activity.stvLeaveTime, activity.leaveTimePicker, come);
        activity.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> "https://v.example/k7".equals(activity.tvOpenUrl.getText().toString()));

        assertEquals("链接有效时长为2小时", activity.tvIntroduce.getText().toString());
        assertEquals(View.GONE, activity.btnSubmit.getVisibility());
        String body = backend.request(SAVE).getBody().readUtf8();
        assertTrue(body, body.startsWith("yardId=11&name=%E6%9D%8E%E5%9B%9B&sex=0&phone=13900001111&visitTime="));
        assertTrue(body, body.contains("&residentId=5&formId=31"));
    }

    @Test
    public void aRefusedLeaveTimeKeepsTheOneShown() {
        VisitorRegistrationInfoActivity activity = openForLiSi();
        Calendar come = Calendar.getInstance();
        come.add(Calendar.DAY_OF_MONTH, 1);
        pick(activity.stvComeTime, activity.comeTimePicker, come);
        Calendar leave = (Calendar) come.clone();
        leave.add(Calendar.HOUR_OF_DAY, 2);
        pick(activity.stvLeaveTime, activity.leaveTimePicker, leave);
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -5);
        pick(activity.stvLeaveTime, activity.leaveTimePicker, past);
        assertEquals("预计离开时间不能早于当前时间！", ShadowToast.getTextOfLatestToast());

        DoubleClickUtil.lastClickTime = 0; // a submit of an earlier test in this JVM is not a double click
        activity.btnSubmit.performClick();
        Backend.waitFor(() -> "https://v.example/k7".equals(activity.tvOpenUrl.getText().toString()));
    }

    @Test
    public void aFailedHouseListDoesNotCrash() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        VisitorRegistrationInfoActivity activity = openForLiSi();
        activity.stvSelectYard.performClick();
        Backend.waitFor(() -> backend.request(HOUSES) != null);
        backend.assertNoUnhandledErrors();
        assertEquals(0, activity.houseListPop.houseAdapter.getData().size());
    }

    /** Opens the form for house B栋202 with the server's link answer and types visitor 李四's name and phone. */
    private VisitorRegistrationInfoActivity openForLiSi() {
        SignedIn.resident();
        backend.answer(SAVE, "{\"code\":0,\"msg\":\"\",\"data\":{\"url\":\"https://v.example/k7\",\"validTime\":\"2\"}}");
        Intent intent = new Intent().putExtra("yardId", 11).putExtra("floorroomId", 31).putExtra("houseName", "B栋202");
        VisitorRegistrationInfoActivity activity = Robolectric.buildActivity(VisitorRegistrationInfoActivity.class, intent).setup().get();

        activity.etVisitorName.setText("李四");
        activity.etVisitorPhone.setText("13900001111");
        return activity;
    }

    /** Taps the time row, turns the wheels to the time and confirms. */
    private static void pick(View row, c picker, Calendar time) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.K(time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // ButterKnife lets one click through per frame.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
