package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P05: the yard's 三会一课 lessons are listed; a lesson opens with its detail (its like status failing), the member may comment, and the read is counted. */
@RunWith(RobolectricTestRunner.class)
public class PartyStudyActivityTest {

    private static final String LIST = "/yard/party/meetingLessonList";
    private static final String READ = "/yard/party/addMeetingLessonViews";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensALessonAndCountsTheRead() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        SPUtils.getInstance().put("isPartyMember", true);
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":84,\"isComment\":0,\"title\":\"支部党员大会\",\"creationTime\":\"2024-04-02 10:00:00\"}]}}");
        backend.answer("/yard/party/meetingLessonDetail", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":84,\"isComment\":0,\"title\":\"支部党员大会\",\"name\":\"东村支部\","
                + "\"creationTime\":\"2024-04-02 10:00:00\",\"content\":\"<p>会议</p>\"}}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        // The like status finds no answer (404).
        backend.answer(READ, "{\"code\":0,\"msg\":\"ok\"}");
        PartyStudyActivity list = Robolectric.buildActivity(PartyStudyActivity.class, new Intent().putExtra("pageFrom", "community")).setup().get();
        Backend.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.rvLessons.getAdapter()).getData().size() == 1);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"key\":\"community\"") && asked.contains("\"yardId\":\"11\""));
        RecyclerView rows = list.rvLessons;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        PartyStudyDetailActivity detail = Robolectric.buildActivity(PartyStudyDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> "支部党员大会".equals(detail.titleText.getText().toString()));
        assertEquals("东村支部", detail.authorText.getText().toString());
        assertEquals(View.VISIBLE, detail.ll_comment.getVisibility());
        Backend.waitFor(() -> backend.request(READ) != null);
        String read = backend.request(READ).getBody().readUtf8();
        assertTrue(read, read.startsWith("meetingLessonId=84&appUserId=5&residentId=5"));
        backend.assertNoUnhandledErrors();
    }

    @Test
    public void aFailedLoadMoreEndsAndTheSamePageIsAskedAgain() {
        SignedIn.resident();
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) rows.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"isComment\":0,\"creationTime\":\"2024-04-02 10:00:00\",\"title\":\"第").append(i).append("课\"}");
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":40,\"rows\":[" + rows + "]}}";
        backend.answer(LIST, page);
        PartyStudyActivity list = Robolectric.buildActivity(PartyStudyActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.rvLessons.getAdapter();
        Backend.waitFor(() -> adapter.getData().size() == 20);

        backend.answer(LIST, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        list.smartLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !list.smartLayout.isLoading());

        backend.answer(LIST, page);
        list.smartLayout.autoLoadMore();
        Backend.waitFor(() -> adapter.getData().size() == 40);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"pageNum\":2"));
        assertFalse(list.smartLayout.isLoading());
    }
}
