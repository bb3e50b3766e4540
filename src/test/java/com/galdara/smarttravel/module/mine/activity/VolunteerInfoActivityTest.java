package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galdara.smarttravel.module.mine.fragment.VolunteerMineFilesFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M17: my volunteer file is shown on its tab, and saving it sends the loaded profile with the address typed, as a city volunteer. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerInfoActivityTest {

    private static final String FILES = "/yard/newVolunteer/getDetailForMyHome";
    private static final String APPLY = "/yard/newVolunteer/saveOrUpdate";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void fileIsSavedWithTheNewAddress() throws Exception {
        SignedIn.resident();
        backend.answer(FILES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":17,\"type\":1,\"name\":\"张三\",\"sex\":\"2\","
                + "\"idCard\":\"420100199001011234\",\"residenceAddress\":\"幸福小区1栋\"}}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        VolunteerInfoActivity activity = Robolectric.buildActivity(VolunteerInfoActivity.class).setup().get();
        activity.viewpager.setCurrentItem(1);
        VolunteerMineFilesFragment files = (VolunteerMineFilesFragment) activity.tabFragments.get(1);
        Backend.waitFor(() -> files.tvName != null && "张三".contentEquals(files.tvName.getText()));
        assertEquals("幸福小区1栋", files.etNowLivePlace.getText().toString());

        files.etNowLivePlace.setText("幸福小区2栋");
        files.btnApply.performClick();
        Backend.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(backend.request(APPLY).getBody().readUtf8());
        assertEquals(17, body.getInt("id"));
        assertEquals("张三", body.getString("name"));
        assertEquals("幸福小区2栋", body.getString("residenceAddress"));
        assertEquals("city", body.getString("volunteerType"));
        assertEquals("4201", body.getString("lids"));
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingBeforeTheFileLoadsAsksToWait() {
        SignedIn.resident();
        backend.answer(FILES, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        VolunteerInfoActivity activity = Robolectric.buildActivity(VolunteerInfoActivity.class).setup().get();
        activity.viewpager.setCurrentItem(1);
        VolunteerMineFilesFragment files = (VolunteerMineFilesFragment) activity.tabFragments.get(1);
        Backend.waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));

        files.btnApply.performClick();
        assertEquals("志愿者信息未加载，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(APPLY));
    }
}
