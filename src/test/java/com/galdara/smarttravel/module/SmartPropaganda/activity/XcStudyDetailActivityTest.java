package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.content.Intent;

import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A propaganda lesson's detail, opened while its like requests fail. */
@RunWith(RobolectricTestRunner.class)
public class XcStudyDetailActivityTest {

    private static final String LIKED = "/yard/wisdomPublicity/getLike";
    private static final String LIKE = "/yard/wisdomPublicity/giveLike";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void failedLikeRequestsDoNotCrash() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        backend.answer("/yard/wisdomPublicity/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        PartyStudyLessonsListBean.RowsDTO lesson = new PartyStudyLessonsListBean.RowsDTO();
        lesson.id = 84;
        lesson.title = "宣传学习";
        lesson.content = "<p>学习</p>";
        XcStudyDetailActivity detail = Robolectric.buildActivity(XcStudyDetailActivity.class, new Intent().putExtra("data", lesson)).setup().get();
        Backend.waitFor(() -> backend.request(LIKED) != null);
        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        backend.assertNoUnhandledErrors();
    }
}
