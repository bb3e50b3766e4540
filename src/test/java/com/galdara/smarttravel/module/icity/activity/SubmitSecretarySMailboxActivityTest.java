package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I08: a letter to the secretary's mailbox is refused when empty, else sent with its text and no pictures. */
@RunWith(RobolectricTestRunner.class)
public class SubmitSecretarySMailboxActivityTest {

    private static final String SAVE = "/yard/mail/save";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void emptyLetterIsRefusedAndAWrittenOneIsSent() {
        SubmitSecretarySMailboxActivity activity = Robolectric.buildActivity(SubmitSecretarySMailboxActivity.class).setup().get();

        activity.mSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        backend.answer(SAVE, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        activity.mContent.setText("路灯坏了");
        activity.mSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        RecordedRequest request = backend.request(SAVE);
        assertNotNull(request);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("content=%E8%B7%AF%E7%81%AF%E5%9D%8F%E4%BA%86"));
        assertTrue(body, body.contains("&attaches=&"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

}
