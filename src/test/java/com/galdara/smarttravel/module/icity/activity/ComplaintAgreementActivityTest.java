package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypePickerActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.util.DoubleClickUtil;

/**
 * I10: the complaint notice lets the resident on to the complaint form only once it is ticked as read;
 * the appeal form's type and address rows open their pickers, the address picker shows the picked levels side by side, and both picks are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintAgreementActivityTest {

    private static final String REGIONS = "/yard/zcwj/api/event/regionList";
    private static final String ADD = "/yard/zcwj/api/event/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void formOpensOnlyAfterTheNoticeIsTicked() {
        // As ComplaintAgreementActivity.start(context, TYPE_TRADE_COMPLAINT) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintAgreementActivity.class)
                .putExtra("type", ComplaintAgreementActivity.TYPE_TRADE_COMPLAINT);
        ComplaintAgreementActivity activity = Robolectric.buildActivity(ComplaintAgreementActivity.class, intent).setup().get();
        assertEquals("营商投诉须知", activity.mTvTitle.getText().toString());

        activity.mSubmit.performClick();
        assertEquals("请认真阅读并勾选已阅读", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.mCheckAgreement.performClick();
        activity.mSubmit.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeComplaintPageActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void appealFormSendsThePickedTypeAndAddress() {
        SignedIn.resident();
        // Nothing in the app opens the form: started as the system would.
        AddAppealReportActivity form = Robolectric.buildActivity(AddAppealReportActivity.class).setup().get();
        form.etTitle.setText("路灯不亮");
        form.etEventDesc.setText("村口的路灯坏了三天");

        backend.answer(REGIONS, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"1\",\"name\":\"丽水市\"}]}");
        Screen.tap(form.llSelectAddress);
        ShadowActivity.IntentForResult address = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(new ComponentName(form, AppealAddressPickerActivity.class), address.intent.getComponent());
        AppealAddressPickerActivity picker = Robolectric.buildActivity(AppealAddressPickerActivity.class, address.intent).setup().get();
        Backend.waitFor(() -> picker.addressAdapter.getData().size() == 1);
        pickAddress(picker, "丽水市", "{\"id\":\"2\",\"name\":\"莲都区\"},{\"id\":\"4\",\"name\":\"青田县\"}");
        // 莲都区's 选择 radio, then 青田县's: the last touched row alone is marked.
        RadioButton first = picker.rvAddress.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_select_status);
        Screen.tap(first);
        RadioButton radio = picker.rvAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_select_status);
        Screen.tap(radio);
        shadowOf(Looper.getMainLooper()).idle();
        radio = picker.rvAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_select_status);
        first = picker.rvAddress.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_select_status);
        assertTrue(radio.isChecked() && picker.addressAdapter.getData().get(1).getSelectStatus());
        assertFalse("莲都区's mark is gone", first.isChecked());
        assertNotEquals(Boolean.TRUE, picker.addressAdapter.getData().get(0).getSelectStatus());
        pickAddress(picker, "莲都区", "{\"id\":\"3\",\"name\":\"紫金街道\",\"lids\":\"1,2,3\",\"sort\":\"4\"}");
        RadioButton next = picker.rvAddress.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_select_status);
        assertFalse("the next level shows no mark", next.isChecked());
        assertTrue("the crumb row has height", picker.rvHeader.getHeight() > 0);
        View district = Screen.findText(picker.rvHeader, "莲都区");
        Screen.assertBeside("莲都区 beside 丽水市", Screen.findText(picker.rvHeader, "丽水市"), district);
        assertTrue("莲都区 within the window", Screen.inWindow(district).right <= picker.rvHeader.getRootView().getWidth());
        // 紫金街道 has no level under it: the picker hands the three levels back.
        pickAddress(picker, "紫金街道", "");
        shadowOf(form).receiveResult(address.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("丽水市莲都区紫金街道", form.tvLocation.getText().toString());

        Screen.tap(form.llSelectClassfy);
        ShadowActivity.IntentForResult type = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(new ComponentName(form, EventTypePickerActivity.class), type.intent.getComponent());
        // As EventTypePickerActivity hands back a pick: the category as "one", the type as "two".
        EventType category = new EventType();
        category.code = "C01";
        EventType lamp = new EventType();
        lamp.code = "T0103";
        lamp.name = "路灯损坏";
        shadowOf(form).receiveResult(type.intent, Activity.RESULT_OK, new Intent().putExtra("one", category).putExtra("two", lamp));
        assertEquals("路灯损坏", form.tvClassfy.getText().toString());

        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        Screen.tap(form.btnSubmit);
        Backend.waitFor(form::isFinishing);
        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&categoryCode=C01&typeCode=T0103&")
                && body.contains("&location=" + URLEncoder.encode("丽水市莲都区紫金街道", StandardCharsets.UTF_8) + "&")
                && body.contains("&sort=4&lids=1%2C2%2C3&"));
    }

    /** Touches the named address in the picker's list, the backend answering the levels under it. */
    private void pickAddress(AppealAddressPickerActivity picker, String name, String children) {
        backend.answer(REGIONS, "{\"code\":0,\"msg\":\"\",\"data\":[" + children + "]}");
        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        Screen.tap(Screen.findText(picker.rvAddress, name));
        Backend.waitFor(() -> picker.isFinishing() || !name.equals(picker.addressAdapter.getData().get(0).getName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
