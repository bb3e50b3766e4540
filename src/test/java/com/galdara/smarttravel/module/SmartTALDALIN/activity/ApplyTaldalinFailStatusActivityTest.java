package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** T02: a refused CPPCC applicant sees the reason and re-applies; the new form offers 男 or 女, and the organisation is searched and picked for it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTaldalinFailStatusActivityTest {

    private static final String ORZ = "/yard/political/politicalOrganizationList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void refusedApplicantReappliesWithAPickedOrganisation() {
        SignedIn.resident();
        backend.answer(ORZ, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"东区委员组\"},{\"id\":4,\"name\":\"西区委员组\"}]}");
        ApplyTaldalinFailStatusActivity fail = Robolectric.buildActivity(ApplyTaldalinFailStatusActivity.class, new Intent().putExtra("cause", "资料不全")).setup().get();
        assertEquals("原因：资料不全", fail.tvReason.getText().toString());
        fail.btnReWrite.performClick();
        Intent rewrite = shadowOf(fail).getNextStartedActivity();
        assertEquals(ApplyTaldalinMemberActivity.class.getName(), rewrite.getComponent().getClassName());
        assertTrue(fail.isFinishing());

        ApplyTaldalinMemberActivity form = Robolectric.buildActivity(ApplyTaldalinMemberActivity.class, rewrite).setup().get();
        View decor = form.getWindow().getDecorView();
        Screen.findText(decor, "女").performClick();
        assertTrue(form.rbFemale.isChecked());
        Screen.findText(decor, "男").performClick();
        assertTrue(form.rbMale.isChecked() && !form.rbFemale.isChecked());
        form.clSelectOrgganization.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        TaldalinOrzPickerActivity picker = Robolectric.buildActivity(TaldalinOrzPickerActivity.class, pick.intent).setup().get();
        picker.etSearch.setText("委员组");
        picker.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Backend.waitFor(() -> picker.adapter.getData().size() == 2);
        assertTrue(backend.request(ORZ).getBody().readUtf8().contains("\"name\":\"委员组\""));
        RecyclerView rows = picker.rvPartys;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(1).performClick();
        picker.btnSelect.performClick();
        assertTrue(picker.isFinishing());

        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("西区委员组", form.tvOrganization.getText().toString());
        assertEquals(4, form.organizeId);
    }
}
