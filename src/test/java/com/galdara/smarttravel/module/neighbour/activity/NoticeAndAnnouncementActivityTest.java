package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.activity.UserYardNoticeActivity;
import com.galdara.smarttravel.module.neighbour.fragment.NoticeAndAnnouncementFragment;
import com.galdara.smarttravel.module.neighbour.fragment.YardNoticeFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** N12: the notice tab picked lists its notices for the yard, and a notice opens as an H5 page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndAnnouncementActivityTest {

    private static final String LIST = "/yard/api/article/noticeList";
    private static final String YARD_LIST = "/yard/api/article/noticeListByUserId";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedTabListsItsNoticesAndATapOpensTheNotice() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"noticeId\":301,\"noticeTitle\":\"停水通知\",\"createTime\":\"2024-06-01 09:00:00\",\"noticeContent\":\"\"}]}}");
        Intent intent = new Intent().putExtra("yardId", 11);
        NoticeAndAnnouncementActivity activity = Robolectric.buildActivity(NoticeAndAnnouncementActivity.class, intent).setup().get();
        assertEquals(4, activity.tablayout.getTabCount());

        activity.tablayout.getTitleView(1).performClick();
        ShadowLooper.idleMainLooper();
        NoticeAndAnnouncementFragment page = (NoticeAndAnnouncementFragment) activity.fragments.get(1);
        Backend.waitFor(() -> page.noticeAdapter != null && page.noticeAdapter.getData().size() == 1);

        // The pager also loads the pages beside the one picked; the picked tab's list asks for its own type.
        assertTrue(backend.requests().stream().map(r -> r.getBody().clone().readUtf8()).anyMatch(
                body -> body.startsWith("noticeType=jwhtz&residentId=5&yardId=11&showSource=zcwj&pageNum=1&")));
        RecyclerView list = page.recyclerView;
        Screen.layOutAsPhone(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("停水通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-06-01", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url").endsWith("/yard/api/app/getNoticeDetailH5?noticeId=301"));
    }

    @Test
    public void aFailedNextPageOfTheYardNoticesIsAskedForAgain() {
        SignedIn.resident();
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"noticeId\":").append(400 + i)
                    .append(",\"noticeTitle\":\"通知").append(i).append("\",\"createTime\":\"2024-06-01 09:00:00\"}");
        }
        page.append("]}}");
        backend.answer(YARD_LIST, page.toString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YardNoticeFragment notices = YardNoticeFragment.newInstance(UserYardNoticeActivity.NoticeIds.communityNoticeId);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        Backend.waitFor(() -> notices.noticeAdapter.getData().size() == 20);

        // The second page fails: the load ends.
        backend.answer(YARD_LIST, "{\"code\":500,\"msg\":\"busy\"}");
        notices.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals(YARD_LIST)).count() == 2
                && !notices.refreshLayout.isLoading());

        // Loading more again asks for the second page once more.
        backend.answer(YARD_LIST, page.toString());
        notices.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> notices.noticeAdapter.getData().size() == 40);
        String body = backend.request(YARD_LIST).getBody().readUtf8();
        assertTrue(body, body.contains("&pageNum=2&"));
    }
}
