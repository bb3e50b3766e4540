package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.module.icity.fragment.ShareToGroupFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C03: the goods link is sent to the groups ticked in the list when "分享" is pressed, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareToGroupActivityTest {

    private static final String GROUPS = "/app-server/im/getGroupList";

    @Rule
    public Backend backend = new Backend();

    @After
    public void tearDown() {
        RongCoreClient.getInstance().disconnect();
    }

    @Test
    public void tickedGroupGetsTheGoodsLink() {
        SignedIn.resident();
        RongCoreClient.getInstance().connect("token", null);
        backend.answer("/app-server/im/getGroupList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":2,\"list\":["
                + "{\"groupId\":\"g1\",\"groupName\":\"一栋邻居\"},{\"groupId\":\"g2\",\"groupName\":\"二栋邻居\"}]}}");
        ShareToGroupActivity activity = Robolectric.buildActivity(ShareToGroupActivity.class, new Intent().putExtra("goodsId", 66)).setup().get();
        Backend.waitFor(() -> activity.shareFragment.adapter != null && activity.shareFragment.adapter.getData().size() == 2);

        RecyclerView list = activity.shareFragment.recyclerView;
        Screen.layOutAsPhone(list);
        list.getChildAt(1).performClick();
        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(RongCoreClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "g1").isEmpty());
        List<Message> sent = RongCoreClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "g2");
        assertEquals(1, sent.size());
        String text = ((TextMessage) sent.get(0).getContent()).getContent();
        assertTrue(text, text.contains("66"));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        SignedIn.resident();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"groupId\":\"g").append(i).append("\",\"groupName\":\"群").append(i).append("\"}");
        }
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":40,\"list\":[" + rows + "]}}";
        backend.answer(GROUPS, page);
        ShareToGroupActivity activity = Robolectric.buildActivity(ShareToGroupActivity.class, new Intent().putExtra("goodsId", 66)).setup().get();
        ShareToGroupFragment groups = activity.shareFragment;
        Backend.waitFor(() -> groups.adapter != null && groups.adapter.getData().size() == 20);

        backend.answer(GROUPS, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        groups.smartLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !groups.smartLayout.isLoading());

        backend.answer(GROUPS, page);
        groups.smartLayout.autoLoadMore();
        Backend.waitFor(() -> groups.adapter.getData().size() == 40);
        assertTrue(backend.request(GROUPS).getBody().readUtf8().contains("\"page\":2"));
    }
}
