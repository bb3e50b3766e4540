package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.module.myhome.fragment.NewHotTopicFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N05: the yard's hot topics are ranked, and a tap opens that topic's feed. */
@RunWith(RobolectricTestRunner.class)
public class MoreHotTopicActivityTest {

    private static final String HOT = "/system/api/topicDynamic/getHotTopicList";
    private static final String REPLIES = "/system/api/topicDynamic/getCommentReplys";
    private static final String TOPIC_FEED = "/system/api/topicDynamic/getDynamicsByTopicId";
    private static final String UNFOLLOW = "/system/api/userAttention/cancelAttention";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void hotTopicsAreRankedAndOpenTheirFeed() {
        SignedIn.resident();
        backend.answer(HOT, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":\"3\",\"topicName\":\"垃圾分类\",\"introduction\":\"说说你家怎么分\",\"dynamicNum\":\"15\"},"
                + "{\"id\":\"4\",\"topicName\":\"停车难\",\"introduction\":\"车位够不够\",\"dynamicNum\":\"9\"}]}}");
        MoreHotTopicActivity activity = Robolectric.buildActivity(MoreHotTopicActivity.class).setup().get();
        assertEquals("热榜", activity.stLayout.getTitleView(0).getText().toString());
        NewHotTopicFragment hot = (NewHotTopicFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHotTopicFragment).findFirst().get();
        Backend.waitFor(() -> hot.adapter != null && hot.adapter.getData().size() == 2);
        assertTrue(backend.request(HOT).getRequestUrl().toString().contains("yardId=11"));

        RecyclerView list = hot.recyclerView;
        Screen.layOutAsPhone(list);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("     #停车难#", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已更新9条", ((TextView) second.findViewById(R.id.tv_num)).getText().toString());
        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", ((NewHotTopicListBean.RecordsBean) opened.getExtras().getSerializable("bean")).id);
    }

    @Test
    public void followedTopicIsUnfollowedFromItsFeed() {
        SignedIn.resident();
        backend.answer(TOPIC_FEED, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"whetherFocus\":1,\"idAllHistory\":\"77\",\"page\":{\"records\":[]}}}");
        backend.answer(UNFOLLOW, "{\"code\":0,\"msg\":\"ok\"}");
        NewHotTopicListBean.RecordsBean topic = new NewHotTopicListBean.RecordsBean();
        topic.setId("4");
        topic.setDynamicNum("9");
        Intent open = new Intent().putExtra("bean", topic);
        TopicDetailListActivity activity = Robolectric.buildActivity(TopicDetailListActivity.class, open).setup().get();
        // the feed loads when the screen starts and again when it resumes
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals(TOPIC_FEED)).count() == 2
                && "已关注".equals(activity.tvFocus.getText().toString()));

        activity.tvFocus.performClick();
        Backend.waitFor(() -> "关注".equals(activity.tvFocus.getText().toString()));
        String body = backend.request(UNFOLLOW).getBody().readUtf8();
        assertTrue(body, body.startsWith("idAllHistory=77&"));
    }

    @Test
    public void repliesPageThatFailedIsAskedForAgain() {
        SignedIn.resident();
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"content\":\"好\"}");
        }
        backend.answer(REPLIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"commentDetails\":{\"id\":\"9\",\"articleId\":\"5\","
                + "\"nickName\":\"老王\",\"content\":\"说得对\"},\"replyList\":{\"records\":[" + page + "]}}}");
        Intent open = new Intent().putExtra("id", "9");
        TopicDynamicArticleCommentDetailActivity activity =
                Robolectric.buildActivity(TopicDynamicArticleCommentDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 20);

        backend.answer(REPLIES, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        activity.P(activity.smartLayout);
        Backend.waitFor(() -> backend.requests().size() == 2 && "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        backend.answer(REPLIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"replyList\":{\"records\":[{\"id\":\"20\"}]}}}");
        activity.P(activity.smartLayout);
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 21);
        String body = backend.request(REPLIES).getBody().readUtf8();
        assertTrue(body, body.contains("pageNum=2&"));
    }
}
