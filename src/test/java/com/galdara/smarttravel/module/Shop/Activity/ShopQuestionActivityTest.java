package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Asking a shop a question: the screen lists the questions the backend sends and posts a new one. */
@RunWith(RobolectricTestRunner.class)
public class ShopQuestionActivityTest {

    private static final String LIST = "/app-server/repsonseComment/getAllComment";
    private static final String ADD = "/app-server/repsonseComment/addComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheQuestionsAndPostsANewOne() throws Exception {
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"q1\",\"createName\":\"Zhang\",\"content\":\"Is it in stock?\",\"createTime\":\"2024-05-01 09:00\",\"count\":2,"
                + "\"children\":[{\"shopName\":\"Corner Shop\",\"content\":\"Yes, plenty\"}]}]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");

        ShopQuestionActivity activity = Robolectric.buildActivity(ShopQuestionActivity.class,
                new Intent().putExtra("shopId", "88")).setup().get();
        Backend.waitFor(() -> activity.questionAdapter.getData().size() == 1);

        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        View row = list.getChildAt(0);
        assertEquals("Is it in stock?", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Yes, plenty", ((TextView) row.findViewById(R.id.tv_shop_reply)).getText().toString());
        assertEquals(View.GONE, activity.empty.getVisibility());

        activity.ibPostBBS.performClick();
        assertTrue(activity.questionDialog.isShowing());
        activity.questionDialog.contentInput.setText("Does it come in blue?");
        activity.questionDialog.sendButton.performClick();
        Backend.waitFor(() -> backend.request(ADD) != null);

        RecordedRequest sent = backend.request(ADD);
        assertNotNull(sent);
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.startsWith("shopId=88&productId=0&content=Does%20it%20come%20in%20blue%3F&"));
        assertTrue(body, body.contains("commentsType=0"));
    }
}
