package com.galdara.smarttravel.module.Volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rxhttp.RxHttpPlugins;

/** V02: a registered volunteer (type check: whetherRegister false, auditFlag "2") taps join: the sign-up goes out, "报名成功！" shows and the reloaded detail shows it pending (审核中, no 申请); an unregistered one is sent to the volunteer form. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerActiveDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static String detail(int status) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"title\":\"清扫街道\",\"timeStr\":\"5月1日\",\"signUpTotal\":\"3\",\"peopleNumber\":\"10\","
                + "\"address\":\"东街\",\"signId\":\"77\",\"lids\":\"4201\",\"communityId\":\"11\",\"imgList\":[],\"signUpStatus\":" + status + "}}";
    }

    // As VolunteerService2Activity opens a tapped activity of the city hall.
    private VolunteerActiveDetailActivity open(String check) {
        SignedIn.resident();
        String avatar = System.getProperty(RxHttpPlugins.BACKEND_PROPERTY) + "/up/a.jpg";
        backend.answer("/yard/newVolunteerActivity/detail", detail(1));
        backend.answer("/yard/newVolunteerActivitySignUp/enrollmentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"avatar\":\"" + avatar + "\"}]}");
        backend.answer("/yard/newVolunteer/whetherRegister", "{\"code\":0,\"msg\":\"ok\",\"data\":" + check + "}");
        Intent intent = new Intent().putExtra("activeId", 8).putExtra("volunteerType", "city");
        return Robolectric.buildActivity(VolunteerActiveDetailActivity.class, intent).setup().get();
    }

    @Test
    public void registeredVolunteerJoins() {
        VolunteerActiveDetailActivity activity = open("{\"whetherRegister\":false,\"auditFlag\":\"2\"}");
        Backend.waitFor(() -> "2".equals(activity.auditFlag) && activity.membersAdapter.getItemCount() > 0
                && "3/10".equals(activity.tvJoinNum.getText().toString() + activity.tvNeedNum.getText()));
        assertEquals("清扫街道", activity.tvActiveName.getText().toString());
        assertEquals(View.VISIBLE, activity.tvApply.getVisibility());

        backend.answer("/yard/newVolunteerActivitySignUp/signUp", "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer("/yard/newVolunteerActivity/detail", detail(4));
        activity.tvApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.waitFor(() -> activity.rlAction.getVisibility() == View.GONE);
        String sent = backend.request("/yard/newVolunteerActivitySignUp/signUp").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"id\":\"77\"") && sent.contains("\"activityId\":8") && sent.contains("\"appUserId\":\"5\"")
                && sent.contains("\"volunteerType\":\"city\""));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.llWait.getVisibility());
        assertTrue(Screen.findText(activity.getWindow().getDecorView(), "审核中").isShown());
        assertFalse(activity.tvApply.isShown());
    }

    @Test
    public void showsTheContactNumber() {
        SignedIn.resident();
        backend.answer("/yard/newVolunteerActivity/detail", detail(1).replace("\"address\"", "\"telephone\":\"13800000000\",\"address\""));
        backend.answer("/yard/newVolunteer/whetherRegister", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"whetherRegister\":false,\"auditFlag\":\"2\"}}");
        Intent intent = new Intent().putExtra("activeId", 8).putExtra("volunteerType", "city");
        VolunteerActiveDetailActivity activity = Robolectric.buildActivity(VolunteerActiveDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> "13800000000".equals(activity.contactNumber.getText().toString()));
        assertEquals(View.VISIBLE, activity.llPhone.getVisibility());
    }

    @Test
    public void unregisteredUserIsSentToTheVolunteerForm() {
        VolunteerActiveDetailActivity activity = open("{\"whetherRegister\":true}");
        Backend.waitFor(() -> activity.registered && "4201".equals(activity.lids) && activity.tvApply.getVisibility() == View.VISIBLE);
        activity.tvApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyCommunityVolunteerActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("enterYourBasicInformation", false));
        assertEquals("4201", form.getStringExtra("activeLids"));
        assertEquals(null, backend.request("/yard/newVolunteerActivitySignUp/signUp"));
    }
}
