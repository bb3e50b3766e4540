package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N32: a refused applicant sees the reason, is stopped while the occupation is empty, then re-applies with the saved profile. */
@RunWith(RobolectricTestRunner.class)
public class ApplyYardVolunteerActivityTest {

    private static final String INFO = "/yard/volunteer/getDetail";
    private static final String APPLY = "/yard/volunteer/addDataByVolunteer";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void applicationIsSentWithTheProfile() {
        SignedIn.resident();
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(INFO, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":\"9\",\"name\":\"张三\",\"sex\":\"1\","
                + "\"identityType\":\"1\",\"identityNum\":\"420101199001011234\",\"address\":\"幸福小区3栋\","
                + "\"levelEducation\":\"本科\",\"occupation\":\"\",\"politicalOutlook\":\"群众\",\"workunits\":\"水厂\","
                + "\"skillName\":\"电工\",\"freeTime\":\"星期六 08:00~10:00\",\"birthday\":\"1990-01-01\","
                + "\"orVolunteer\":false,\"examineStatus\":3,\"cause\":\"资料不全\"}}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer("/system/integral/operation/addIntegral", "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent().putExtra("yardId", 11);
        ApplyYardVolunteerActivity activity = Robolectric.buildActivity(ApplyYardVolunteerActivity.class, intent).setup().get();
        Backend.waitFor(() -> "张三".equals(activity.tvName.getText().toString()));
        assertEquals("资料不全", activity.tvReasonWords.getText().toString());
        assertTrue(activity.rbFemale.isChecked());

        activity.btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写职业", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(APPLY));

        activity.etProfessional.setText("电工师傅");
        activity.btnApply.performClick();
        Backend.waitFor(activity::isFinishing);

        String body = backend.request(APPLY).getBody().readUtf8();
        assertTrue(body, body.contains("residentId=5&yardId=11&name=%E5%BC%A0%E4%B8%89&sex=1"));
        assertTrue(body, body.contains("identityNum=420101199001011234"));
        assertTrue(body, body.contains("skill=%E7%94%B5%E5%B7%A5&"));
        assertTrue(body, body.contains("occupation=%E7%94%B5%E5%B7%A5%E5%B8%88%E5%82%85&"));
        assertEquals("申请已提交！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noApplicationGoesOutWithoutTheProfile() {
        SignedIn.resident();
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        // The profile request is refused (404), so name, sex and identity stay unknown.
        Intent intent = new Intent().putExtra("yardId", 11);
        ApplyYardVolunteerActivity activity = Robolectric.buildActivity(ApplyYardVolunteerActivity.class, intent).setup().get();
        Backend.waitFor(() -> backend.request(INFO) != null);
        shadowOf(Looper.getMainLooper()).idle();

        activity.etProfessional.setText("电工师傅");
        activity.tvPolitical.setText("群众");
        activity.etNowLivePlace.setText("幸福小区3栋");
        activity.tvSchooling.setText("本科");
        activity.etWorkUnit.setText("水厂");
        activity.tvSkills.setText("电工");
        activity.tvFreeTime.setText("星期六 08:00~10:00");
        activity.btnApply.getParent().requestChildFocus(activity.btnApply, activity.btnApply);
        Screen.tap(activity.btnApply);
        long until = System.currentTimeMillis() + 2000;
        Backend.waitFor(() -> backend.request(APPLY) != null || System.currentTimeMillis() > until);
        assertNull(backend.request(APPLY));
    }
}
