package com.galdara.smarttravel.module.SmartTALDALIN.activity;


import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A CPPCC lesson's detail, where a member's comment or its like requests fail. */
@RunWith(RobolectricTestRunner.class)
public class ZxStudyDetailActivityTest {

    private static final String COMMENT = "/yard/political/writeCommonComment";
    private static final String LIKED = "/yard/political/getLike";
    private static final String LIKE = "/yard/political/giveLike";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aFailedCommentTakesTheProgressDialogAway() {
        SignedIn.resident();
        SPUtils.getInstance().put("isZxMember", true);
        backend.answer("/yard/political/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/political/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        PartyStudyLessonsListBean.RowsDTO lesson = new PartyStudyLessonsListBean.RowsDTO();
        lesson.id = 84;
        lesson.title = "委员学习";
        lesson.content = "<p>学习</p>";
        ZxStudyDetailActivity detail = Robolectric.buildActivity(ZxStudyDetailActivity.class, new Intent().putExtra("data", lesson)).setup().get();
        detail.findViewById(R.id.ll_to_comment).performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        Screen.assertProgressDialogCloses();
    }

    @Test
    public void failedLikeRequestsDoNotCrash() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        backend.answer("/yard/political/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        PartyStudyLessonsListBean.RowsDTO lesson = new PartyStudyLessonsListBean.RowsDTO();
        lesson.id = 84;
        lesson.title = "委员学习";
        lesson.content = "<p>学习</p>";
        ZxStudyDetailActivity detail = Robolectric.buildActivity(ZxStudyDetailActivity.class, new Intent().putExtra("data", lesson)).setup().get();
        Backend.waitFor(() -> backend.request(LIKED) != null);
        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        backend.assertNoUnhandledErrors();
    }
}
