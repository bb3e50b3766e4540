package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I11: the publicity home lists articles and activities; an activity opens its detail, where a comment is posted. */
@RunWith(RobolectricTestRunner.class)
public class SmartPublicityActivityTest {

    private static final String ARTICLES = "/yard/publicity/publicityArticleListOrDetails";
    private static final String ACTIVES = "/yard/publicity/publicityActivitiesListOrDetails";
    private static final String COMMENTS = "/yard/publicity/getPublicityActiveCommentList";
    private static final String COMMENT = "/yard/publicity/writeActiveComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void activityIsOpenedAndCommented() {
        SignedIn.resident();
        backend.answer(ARTICLES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":3,\"noticeTitle\":\"文明新风\",\"columnType\":\"wmcc\",\"creationTime\":\"2022-05-01 08:00:00\"}]}}");
        backend.answer(ACTIVES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":9,\"activityTitle\":\"植树活动\",\"creationTime\":\"2022-05-01 08:00:00\"}]}}");

        SmartPublicityActivity home = Robolectric.buildActivity(SmartPublicityActivity.class).setup().get();
        Backend.waitFor(() -> home.activesAdapter.getData().size() == 1 && home.articlesAdapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView tag = home.rvPublicityArticles.getChildAt(0).findViewById(R.id.tv_tag);
        assertEquals("文明创城", tag.getText().toString());
        home.rvHotActive.getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PublicityActiveDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("id"));

        backend.answer(ACTIVES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":9,\"activityTitle\":\"植树活动\","
                + "\"name\":\"宣传部\",\"likeStatus\":\"0\",\"content\":\"<p>周六上午</p>\"}}");
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        PublicityActiveDetailActivity detail = Robolectric.buildActivity(PublicityActiveDetailActivity.class, opened).setup().get();
        Backend.waitFor(() -> "植树活动".equals(detail.titleView.getText().toString()));
        assertTrue(backend.request(ACTIVES).getBody().readUtf8().startsWith("id=9&rappuserId=5"));

        detail.findViewById(R.id.ll_to_comment).performClick();
        assertTrue(detail.commentDialog.isShowing());
        Screen.comment(detail.commentDialog, "我报名");
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("dynamicId=9&residentId=5&content=%E6%88%91%E6%8A%A5%E5%90%8D&type=0"));
    }
}
