package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N19: the cameras of the resident's yard are listed; an online one opens its live video, an offline one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SkyEyesListActivityTest {

    private static final String LIST = "/yard/api/snowcamera/selectYardLivegbs";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void onlineCameraOpensItsVideo() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"东门\",\"status\":\"ON\",\"url\":\"http://video/1.m3u8\",\"deviceId\":\"d1\",\"ptzType\":\"1\",\"type\":\"community\",\"code\":\"C1\"},"
                + "{\"id\":\"2\",\"name\":\"北门\",\"status\":\"OFF\",\"url\":\"http://video/2.m3u8\",\"deviceId\":\"d2\",\"ptzType\":\"3\",\"type\":\"snow\",\"code\":\"C2\"}]}");

        SkyEyesListActivity activity = Robolectric.buildActivity(SkyEyesListActivity.class).setup().get();
        Backend.waitFor(() -> activity.mAdapter.getData().size() == 2);

        RecordedRequest sent = backend.request(LIST);
        assertNotNull(sent);
        assertTrue(sent.getBody().readUtf8().startsWith("yardId=11"));
        assertEquals("幸福小区", activity.tvYard.getText().toString());

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        activity.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该设备不在线！", ShadowToast.getTextOfLatestToast());

        activity.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://video/1.m3u8", opened.getStringExtra("videoUrl"));
        assertEquals("d1", opened.getStringExtra("deviceId"));
    }
}
