package com.galdara.smarttravel.module.article.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.DoubleClickUtil;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import java.net.URLDecoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M06: the feedback written in the editor is sent with the user and phone on the title bar's "提交". */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static final String SUBMIT = "/system/api/user/addAppFeedback";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void writtenFeedbackIsSubmitted() throws Exception {
        SignedIn.resident();
        backend.answer(SUBMIT, "{\"code\":0,\"msg\":\"ok\"}");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        activity.richEditor.setHtml("<p>扫码很慢</p>");
        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);

        String body = URLDecoder.decode(backend.request(SUBMIT).getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.startsWith("userId=5&phone=13812345678&source=zcwj&content=<p>扫码很慢</p>"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
