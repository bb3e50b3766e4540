package com.galdara.smarttravel.module.article.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.util.DoubleClickUtil;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N04: a rent/sale post with a title and rich text is published for the yard, with comments off; no title is refused; the picture button offers 拍照. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivity3Test {

    private static final String ADD = "/yard/api/article/addArticleFromHousing";
    private static final String POINTS = "/system/integral/operation/addIntegral";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void rentPostIsPublished() {
        SignedIn.resident();
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(POINTS, "{\"code\":0,\"msg\":\"ok\"}");
        Intent intent = new Intent().putExtra("type", "houseRenting").putExtra("name", "房屋租售");
        PublishActivity3 activity = Robolectric.buildActivity(PublishActivity3.class, intent).setup().get();
        assertEquals("房屋租售", activity.getTitleBarView().getTitleMainText().getText().toString());

        activity.findViewById(R.id.button_image).performClick();
        View decor = activity.getWindow().getDecorView();
        assertNotNull(Screen.findText(decor, "从相册选择图片或视频"));
        assertTrue(Screen.press(decor, "拍照"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        activity.richEditor.setHtml("<p>两室一厅，月租1500</p>");
        activity.getTitleBarView().getRightTextView().performClick();
        assertEquals("请填写标题，这很重要!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(ADD));

        activity.editName.setText("3栋出租");
        activity.switchComment.setChecked(false);
        ShadowLooper.idleMainLooper();
        // A person taps again later than the double-click guard (800 ms) allows.
        DoubleClickUtil.lastClickTime = 0;
        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);
        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&articleType=bbs&type=2&title=3%E6%A0%8B%E5%87%BA%E7%A7%9F&content="));
        assertTrue(body, body.contains("&yardId=11&commentStatus=2&isPersonalSpace=2&"));
        assertTrue(body, body.contains("content=%3Cp%3E%E4%B8%A4%E5%AE%A4"));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
    }
}
