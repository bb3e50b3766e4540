package com.galdara.smarttravel.module.Volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** V01: the volunteer archive fills the form; a skill picked in the skills sheet shows by name; an emptied address is refused, else the application goes out and the result screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCommunityVolunteerActivityTest {

    private static final String ARCHIVE = "/yard/newVolunteer/getDetailForMyHome";
    private static final String APPLY = "/yard/newVolunteer/saveOrUpdate";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void archiveFillsTheFormAndTheApplicationIsSent() throws Exception {
        SignedIn.resident();
        backend.answer(ARCHIVE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":77,\"type\":2,\"avatar\":\"a/me.jpg\",\"name\":\"赵六\","
                + "\"sex\":\"1\",\"idCard\":\"420101199001011234\",\"birthDate\":\"1990-01-01\",\"occupation\":\"o1\",\"occupationStr\":\"教师\","
                + "\"industry\":\"i1\",\"politicalOutlook\":\"p1\",\"politicalOutlookStr\":\"群众\",\"skills\":\"s1,s2\",\"skillsStr\":\"唱歌,跳舞\","
                + "\"education\":\"e1\",\"educationStr\":\"本科\",\"residenceAddress\":\"幸福小区3栋\"}}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        // Every dictionary of the form answers with the same two entries.
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictLabel\":\"唱歌\",\"dictValue\":\"s1\"},{\"dictLabel\":\"跳舞\",\"dictValue\":\"s2\"}]}");
        // As SubmitSuccessActivity opens it to revise the information.
        Intent intent = new Intent().putExtra("saveOrEdit", 1).putExtra("activeLids", "4201")
                .putExtra("activeCommunityId", "11").putExtra("enterYourBasicInformation", true);
        ApplyCommunityVolunteerActivity activity = Robolectric.buildActivity(ApplyCommunityVolunteerActivity.class, intent).setup().get();
        Backend.waitFor(() -> "幸福小区3栋".equals(activity.etNowLivePlace.getText().toString()));
        assertEquals("赵六", activity.tvName.getText().toString());
        assertEquals("唱歌,跳舞", activity.tvSkills.getText().toString());

        Backend.waitFor(() -> activity.skillDicts.size() == 2);
        activity.findViewById(R.id.rl_skills).performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        ((View) Screen.findText(decor, "跳舞").getParent()).performClick();
        assertEquals("跳舞", activity.tvSkills.getText().toString());

        activity.etNowLivePlace.setText("");
        activity.getTitleBarView().getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写居住地址", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(APPLY));

        activity.etNowLivePlace.setText("幸福小区5栋");
        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);
        JSONObject body = new JSONObject(backend.request(APPLY).getBody().readUtf8());
        assertEquals(77, body.getInt("id"));
        assertEquals("赵六", body.getString("name"));
        assertEquals("1", body.getString("sex"));
        assertEquals("s2", body.getString("skills"));
        assertEquals("幸福小区5栋", body.getString("residenceAddress"));
        assertEquals("community", body.getString("volunteerType"));
        assertEquals("11", body.getString("communityId"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("SubmitSuccessActivity", next.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("申请已提交！", ShadowToast.getTextOfLatestToast());
    }
}
