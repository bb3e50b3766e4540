package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A party notice is opened by a party member; failed like and comment requests leave it usable. */
@RunWith(RobolectricTestRunner.class)
public class PartyNoticeDetailsActivityTest {

    private static final String LIKE = "/yard/party/giveLike";
    private static final String COMMENT = "/yard/party/writeCommonComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void failedLikeAndCommentRequestsLeaveItUsable() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        SPUtils.getInstance().put("isPartyMember", true);
        // The like status, the like itself and the comment find no answer (404).
        backend.answer("/yard/party/partyAnnouncementDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":81,\"noticeTitle\":\"党费收缴\",\"name\":\"党委办\",\"isComment\":0,\"whether\":false,\"content\":\"<p>通知</p>\"}}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        PartyNoticeDetailsActivity detail = Robolectric.buildActivity(PartyNoticeDetailsActivity.class, new Intent().putExtra("id", 81)).setup().get();
        Backend.waitFor(() -> "党费收缴".equals(detail.titleView.getText().toString()));
        assertEquals(View.VISIBLE, detail.ll_comment.getVisibility());

        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);

        detail.findViewById(R.id.ll_to_comment).performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        Screen.assertProgressDialogCloses();
        backend.assertNoUnhandledErrors();
    }
}
