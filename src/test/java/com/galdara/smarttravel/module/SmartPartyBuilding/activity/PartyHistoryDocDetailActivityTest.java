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

/** A party history document is opened by a party member; failed like and comment requests leave it usable. */
@RunWith(RobolectricTestRunner.class)
public class PartyHistoryDocDetailActivityTest {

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
        backend.answer("/yard/app/party/documents/getDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":71,\"title\":\"党史学习\",\"name\":\"党委办\",\"isComment\":0,\"whether\":false,\"content\":\"<p>文献</p>\"}}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        PartyHistoryDocDetailActivity detail = Robolectric.buildActivity(PartyHistoryDocDetailActivity.class, new Intent().putExtra("id", "71")).setup().get();
        Backend.waitFor(() -> "党史学习".equals(detail.titleText.getText().toString()));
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
