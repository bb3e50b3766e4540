package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H35: the area's anecdotes are listed; one opens with its story, is marked read, and a tap on the heart likes it. */
@RunWith(RobolectricTestRunner.class)
public class AnecdoteListActivityTest {

    private static final String LIST = "/yard/anecdote/list";
    private static final String GET = "/yard/anecdote/get";
    private static final String LIKE = "/yard/anecdote/like/sw";
    private static final String READ = "/yard/anecdote/read/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anecdoteIsListedReadAndLiked() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"31\",\"title\":\"古桥传说\","
                + "\"articleSource\":\"县文旅局\",\"updateTime\":\"2024-06-01\"}]}}");
        backend.answer(GET, "{\"code\":0,\"msg\":\"\",\"data\":{\"title\":\"古桥传说\",\"updateTime\":\"2024-06-01\","
                + "\"articleSource\":\"县文旅局\",\"content\":\"<p>桥</p>\",\"myLike\":\"0\"}}");
        backend.answer(READ, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(LIKE, "{\"code\":0,\"msg\":\"ok\"}");
        AnecdoteListActivity list = Robolectric.buildActivity(AnecdoteListActivity.class).setup().get();
        Backend.waitFor(() -> list.dataList.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.request(LIST).getBody().readUtf8().startsWith("lids=4201&pageSize=20&pageNum=1"));
        assertEquals(View.GONE, list.emptyTips.getVisibility());
        View row = list.mMrec.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("古桥传说", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("县文旅局", ((TextView) row.findViewById(R.id.tv_author)).getText().toString());

        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AnecdoteDetailsActivity.class.getName(), open.getComponent().getClassName());
        AnecdoteDetailsActivity detail = Robolectric.buildActivity(AnecdoteDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> backend.request(READ) != null);
        assertTrue(backend.request(GET).getBody().readUtf8().startsWith("id=31&appUserId=5"));
        assertEquals("古桥传说", detail.mTvTitle.getText().toString());
        assertEquals("县文旅局", detail.mTvDeptName.getText().toString());
        TextView heart = detail.titleBar.getRightTextView();
        assertEquals(R.mipmap.icon_unlike6, shadowOf(heart.getCompoundDrawables()[0]).getCreatedFromResId());

        heart.performClick();
        Backend.waitFor(() -> shadowOf(heart.getCompoundDrawables()[0]).getCreatedFromResId() == R.mipmap.icon_like6);
        assertTrue(backend.request(LIKE).getBody().readUtf8().startsWith("id=31&appUserId=5"));
    }
}
