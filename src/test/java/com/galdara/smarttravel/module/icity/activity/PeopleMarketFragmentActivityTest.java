package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I24: the county's human-resources services are listed; a resident the service check does not yet admit is sent to the check's page, not the service's. */
@RunWith(RobolectricTestRunner.class)
public class PeopleMarketFragmentActivityTest {

    private static final String SERVICES = "/yard/hresource/func/list";
    private static final String CHECK = "/yard/hresource/base/check";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void uncheckedResidentIsSentToTheCheckPage() {
        SignedIn.resident();
        backend.answer(SERVICES, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"title\":\"落户\",\"subTitle\":\"人才落户\",\"icon\":\"1\",\"url\":\"https://hr.example/luohu\"}]}");
        backend.answer(CHECK, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"state\":false,\"url\":\"https://hr.example/register\"}}");

        PeopleMarketFragmentActivity activity = Robolectric.buildActivity(PeopleMarketFragmentActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragment.adapter.getData().size() == 1 && activity.fragment.funcUrl != null);
        assertTrue(backend.request(SERVICES).getBody().readUtf8().contains("\"lids\":\"4201\""));
        assertTrue(backend.request(CHECK).getBody().readUtf8().contains("\"userId\":\"5\""));

        shadowOf(Looper.getMainLooper()).idle();
        activity.fragment.recyclerView.getChildAt(0).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://hr.example/register?userId=5", page.getStringExtra("url"));
    }
}
