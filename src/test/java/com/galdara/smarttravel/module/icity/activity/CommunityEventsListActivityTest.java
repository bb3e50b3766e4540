package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I20: the events of my community (its lids before the county's) are listed, and an event opens its article. */
@RunWith(RobolectricTestRunner.class)
public class CommunityEventsListActivityTest {

    private static final String EVENTS = "/community/communityArtilcle/listAllArticle";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void communityEventsAreListedAndOpened() {
        SignedIn.resident();
        SPUtils.getInstance().put("communityLids", "4201001");
        backend.answer(EVENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":17,\"title\":\"重阳敬老\",\"category\":\"志愿\",\"createTime\":\"2022-10-04\"}]}}");

        CommunityEventsListActivity activity = Robolectric.buildActivity(CommunityEventsListActivity.class).setup().get();
        Backend.waitFor(() -> activity.records.size() == 1);
        assertTrue(backend.request(EVENTS).getBody().readUtf8().startsWith("lids=4201001&pageNum=1&pageSize=20"));
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.mMrec.getChildAt(0);
        assertEquals("重阳敬老", ((TextView) row.findViewById(R.id.mTitle)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityEventArticleDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("17", opened.getStringExtra("id"));
    }
}
