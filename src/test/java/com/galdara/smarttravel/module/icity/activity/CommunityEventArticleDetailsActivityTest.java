package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** An article's HTML body is shown as a whole page sized to the phone (HtmlUtils). */
@RunWith(RobolectricTestRunner.class)
public class CommunityEventArticleDetailsActivityTest {

    private static final String DETAIL_PATH = "/community/communityArtilcle/articleDetail";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void articleBodyIsWrappedIntoAPageThatFitsTheScreen() {
        backend.answer(DETAIL_PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"content\":"
                + "\"<p>村里周六开展义诊</p><img src=\\\"http://127.0.0.1/pic/1.jpg\\\" width=\\\"1200\\\">\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityEventArticleDetailsActivity.class);
        intent.putExtra("id", "42");

        CommunityEventArticleDetailsActivity activity =
                Robolectric.buildActivity(CommunityEventArticleDetailsActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.mMweb);
        Backend.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);

        assertTrue(backend.request(DETAIL_PATH).getBody().readUtf8().startsWith("articleId=42&"));
        ShadowWebView.LoadDataWithBaseURL page = web.getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data.contains("<p>村里周六开展义诊</p><img src=\"http://127.0.0.1/pic/1.jpg\" width=\"1200\">"));
        assertTrue(page.data.contains("name=\"viewport\" content=\"width=device-width"));
        assertTrue(page.data.contains("img{max-width:100%!important;height:auto!important}"));
        assertTrue(page.data.indexOf("<body>") < page.data.indexOf("村里周六开展义诊"));
    }
}
