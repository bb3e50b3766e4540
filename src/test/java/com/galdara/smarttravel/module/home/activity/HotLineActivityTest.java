package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.ConsultHotWireFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H31: the hotlines of the chosen service centre are listed, and a tap calls the number and logs the call. */
@RunWith(RobolectricTestRunner.class)
public class HotLineActivityTest {

    private static final String PHONES = "/yard/centerAffairs/phone/list";
    private static final String LOG = "/yard/centerAffairs/record/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void hotlineIsListedAndCalled() {
        SignedIn.resident();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        backend.answer(PHONES, "{\"code\":0,\"msg\":\"\",\"data\":[{\"name\":\"社保中心\",\"businessPhone\":\"07121234567\",\"centerId\":3}]}");
        backend.answer(LOG, "{\"code\":0,\"msg\":\"\",\"data\":\"\"}");
        // As ConsultingOnlineActivity opens it for form type "6".
        FragmentActivity consulting = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotLineActivity.start(consulting, "6");
        HotLineActivity activity = Robolectric.buildActivity(HotLineActivity.class, shadowOf(consulting).getNextStartedActivity()).setup().get();
        ConsultHotWireFragment page = (ConsultHotWireFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Backend.waitFor(() -> page.hotlines.size() == 1);
        String body = backend.request(PHONES).getBody().readUtf8();
        assertTrue(body, body.startsWith("lids=4201&centerType=zfwNew&level=3"));

        View row = page.mRv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_telephone)).getText().toString().contains("07121234567"));
        row.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:07121234567", call.getDataString());
        Backend.waitFor(() -> backend.request(LOG) != null);
        assertTrue(backend.request(LOG).getBody().readUtf8().startsWith("centerId=3&userId=5"));
    }
}
