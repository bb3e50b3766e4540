package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.HotLineActivity;
import com.galdara.smarttravel.module.home.activity.MyPoliticalConsultingActivity;
import com.galdara.smarttravel.module.home.fragment.ConsultMeinFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I04: the 网上12345 form (type 3) is filed with the question type picked from the dictionary, and earns its points; a hotline form (type 6) takes its opener's title and a 热线电话 action. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingOnlineActivityTest {

    private static final String DICT = "/yard/base/dict/getData";
    private static final String ADD = "/yard/centerAffairs/addCenterAffairs";
    private static final String POINTS = "/system/integral/operation/addIntegral";
    private static final String LIST = "/yard/centerAffairs/MyCenterAffairsList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void consultationIsFiledWithItsQuestionType() {
        SignedIn.resident();
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "\"{\\\"dictValue\\\":\\\"q1\\\",\\\"dictLabel\\\":\\\"投诉\\\"}\","
                + "\"{\\\"dictValue\\\":\\\"q2\\\",\\\"dictLabel\\\":\\\"咨询\\\"}\"]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(POINTS, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");

        // As the 网上12345 entry of the city tab opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultingOnlineActivity.class)
                .putExtra("formTypeTitle", "网上12345").putExtra("formType", "3");
        ConsultingOnlineActivity activity = Robolectric.buildActivity(ConsultingOnlineActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.departments.size() == 2);
        assertTrue(backend.request(DICT).getRequestUrl().toString().contains("dictType=question_type"));

        shadowOf(Looper.getMainLooper()).idle();
        activity.rlSelectDepartment.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        RecyclerView types = decor.findViewById(R.id.rv_department);
        types.getChildAt(1).performClick();
        assertEquals("咨询", activity.tvDepartment.getText().toString());

        activity.etTitle.setText("户口迁移");
        activity.etDesc.setText("需要哪些材料");
        activity.etName.setText("张三");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.contains("quizzerPhone=13812345678"));
        assertTrue(body, body.contains("&type=3&"));
        assertTrue(body, body.contains("&questionType=q2&"));
        assertTrue(backend.request(POINTS).getBody().readUtf8().contains("ruleId=81"));
    }

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"id\":").append(from + i).append(",\"title\":\"咨询 ").append(from + i)
                    .append("\",\"createTime\":\"2024-05-01\",\"status\":1}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }

    @Test
    public void consultationListLoadsTheNextPageBelowTheFirst() {
        SignedIn.resident();
        backend.answer(LIST, page(1, 20));
        MyConsultingListActivity activity = Robolectric.buildActivity(MyConsultingListActivity.class).setup().get();
        // The screen asks for page 1 twice as it opens: on its auto refresh and on resume.
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(LIST)).count() == 2
                && activity.adapter.getData().size() == 20 && !activity.smartLayout.isRefreshing());

        backend.answer(LIST, page(21, 5));
        assertTrue(activity.smartLayout.autoLoadMore());
        Backend.waitFor(() -> activity.adapter.getData().size() == 25);
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body, body.contains("pageNum=2&pageSize=20"));
        assertEquals("咨询 1", activity.adapter.getData().get(0).getTitle());
        assertEquals("咨询 25", activity.adapter.getData().get(24).getTitle());
    }

    @Test
    public void hotlineFormShowsItsTitleAndOpensTheHotlines() {
        SignedIn.resident();
        // As 局长热线 of the administrative consultation screen opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultingOnlineActivity.class)
                .putExtra("formTypeTitle", "局长热线").putExtra("formType", "6");
        ConsultingOnlineActivity activity = Robolectric.buildActivity(ConsultingOnlineActivity.class, intent).setup().get();
        TitleBarView titleBar = activity.findViewById(R.id.titleBar_headFastLib);
        assertEquals("局长热线", titleBar.getTitleMainText().getText().toString());
        assertEquals("热线电话", titleBar.getRightTextView().getText().toString());

        titleBar.getRightTextView().performClick();
        Intent hotlines = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotLineActivity.class.getName(), hotlines.getComponent().getClassName());
        assertEquals("6", hotlines.getStringExtra("forType"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myConsultationsLoadTheNextPageBelowTheFirst() {
        SignedIn.resident();
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"咨询").append(i).append("\",\"status\":1}");
        }
        backend.answer(LIST, page.append("]}}").toString());
        MyPoliticalConsultingActivity activity = Robolectric.buildActivity(MyPoliticalConsultingActivity.class).setup().get();
        ConsultMeinFragment unreplied = (ConsultMeinFragment) activity.fragments.get(0);
        Backend.waitFor(() -> unreplied.consultingAdapter != null && unreplied.consultingAdapter.getData().size() == 20);

        unreplied.smartLayout.autoLoadMore();
        Backend.waitFor(() -> unreplied.consultingAdapter.getData().size() == 40);
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body, body.contains("&status=1&pageNum=2&pageSize=20"));
    }
}
