package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** N15: the township's showcase entries are listed with their likes, and a talent entry opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TalentShowActivity2Test {

    private static final String LIST = "/yard/api/styleTalentShow/getList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void talentsAreListedAndOpenTheirDetail() throws Exception {
        SignedIn.resident();
        SPUtils.getInstance().put("townShipLids", "420111001");
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"records\":[{\"id\":61,\"title\":\"剪纸达人王阿姨\","
                + "\"tableType\":\"talent_show\",\"tableTypeName\":\"能人风采\",\"createTime\":\"2024-05-20\",\"likeNum\":8,\"type\":2,\"cover\":\"c.jpg\"}]}}");
        TalentShowActivity2 activity = Robolectric.buildActivity(TalentShowActivity2.class).setup().get();
        Backend.waitFor(() -> activity.showAdapter.getData().size() == 1);
        assertEquals("420111001", new JSONObject(backend.request(LIST).getBody().readUtf8()).getString("lids"));

        Screen.layOutAsPhone(activity.rvShow);
        View row = activity.rvShow.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("剪纸达人王阿姨", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("8赞", ((TextView) row.findViewById(R.id.tv_raise_num)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TalentShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(61, opened.getExtras().getInt("id"));
        assertEquals("能人风采", opened.getExtras().getString("title"));
    }

    /** The list request fails: the pull-down ends instead of spinning on, and the screen stays open. */
    @Test
    public void aFailedListEndsTheRefresh() {
        SignedIn.resident();
        SPUtils.getInstance().put("townShipLids", "420111001");
        backend.answer(LIST, "{\"code\":500,\"msg\":\"服务异常\"}");
        TalentShowActivity2 activity = Robolectric.buildActivity(TalentShowActivity2.class).setup().get();
        Backend.waitFor(() -> backend.request(LIST) != null && !activity.smartLayout.isRefreshing());
        assertEquals(0, activity.showAdapter.getData().size());
    }

    /** The like status and a posted comment find no answer: the detail neither crashes nor leaves the progress dialog up. */
    @Test
    public void aDetailWhoseRequestsFailStaysUsable() {
        backend.keepUnhandledErrors();
        SignedIn.resident();
        backend.answer("/yard/talentShow/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"type\":0,\"title\":\"剪纸达人王阿姨\","
                + "\"createTime\":\"2024-05-20\",\"likeTotal\":8,\"content\":\"<p>剪纸</p>\",\"commentFlag\":\"0\",\"url\":\"c.jpg\"}}");
        backend.answer("/yard/talentShowComment/getCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"rows\":[]}}");
        TalentShowDetailActivity detail = Robolectric.buildActivity(TalentShowDetailActivity.class, new Intent().putExtra("id", 61)).setup().get();
        Backend.waitFor(() -> "剪纸达人王阿姨".equals(detail.titleText.getText().toString()) && backend.request("/yard/talentShowLike/getLike") != null);
        backend.assertNoUnhandledErrors();

        detail.llToComment.performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        Screen.comment(dialog, "手真巧");
        Backend.waitFor(() -> backend.request("/yard/talentShowComment/addComment") != null && !ProgressDialogHelper.progressDialog.isShowing());
    }
}
