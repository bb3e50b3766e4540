package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galdara.smarttravel.bean.MicroWishesListBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** I22: an empty wish is refused; a written one is saved under the campaign it was opened for, with the resident as its author. */
@RunWith(RobolectricTestRunner.class)
public class MicroWishesActivityTest {

    private static final String SAVE = "/yard/wish/user/save";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void wishIsSavedForItsCampaign() {
        SignedIn.resident();
        backend.answer(SAVE, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        MicroWishesListBean campaign = new MicroWishesListBean();
        campaign.id = "w8";
        // As the community page's wish list opens it (MicroWishesActivity.launch).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroWishesActivity.class)
                .putExtra("microWishesBean", campaign);
        MicroWishesActivity activity = Robolectric.buildActivity(MicroWishesActivity.class, intent).setup().get();

        activity.mSubmit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        activity.mContent.setText("想要一套课外书");
        activity.mSubmit.performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String body = backend.request(SAVE).getBody().readUtf8();
        assertTrue(body, body.startsWith("microWishesId=w8&describeAppUser=%E6%83%B3%E8%A6%81"));
        assertTrue(body, body.contains("&createUser=5&residentId=5"));
    }
}
