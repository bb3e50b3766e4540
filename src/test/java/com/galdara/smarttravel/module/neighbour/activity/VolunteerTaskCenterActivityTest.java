package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N31: a volunteer opens a waiting task from the task hall and signs up for it; the page then shows it as joined. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerTaskCenterActivityTest {

    private static final String LIST = "/yard/volunteer/volunteerActivityWaiting";
    private static final String DETAIL = "/yard/volunteer/volunteerActivityWaitingDetails";
    private static final String JOIN = "/yard/volunteer/addVolunteerActivityCategory";
    private static final String TASK = "{\"id\":77,\"name\":\"清理楼道\",\"place\":\"3栋\",\"personNumber\":\"5\",\"integral\":10,"
            + "\"startTime\":\"2026-01-02 09:00:00\",\"endTime\":\"2026-01-02 11:00:00\",\"signUpPersonNumber\":\"1\","
            + "\"friendsPhotoList\":[],\"volunteerId\":9,\"whetherVolunteer\":true,\"canJoinActivity\":false,\"whetherMaxNumber\":false,";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void volunteerJoinsATask() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + TASK + "\"registeredActivity\":false}]}}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":" + TASK + "\"registeredActivity\":false}}");
        backend.answer(JOIN, "{\"code\":0,\"msg\":\"ok\"}");

        VolunteerTaskCenterActivity hall = Robolectric.buildActivity(VolunteerTaskCenterActivity.class,
                new Intent().putExtra("yardId", 11)).setup().get();
        Backend.waitFor(() -> hall.volunteerTaskAdapter.getData().size() == 1);
        assertTrue(backend.request(LIST).getBody().readUtf8().startsWith("yardId=11&residentId=5"));

        View decor = hall.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        hall.rvTask.getChildAt(0).performClick();
        Intent opened = shadowOf(hall).getNextStartedActivity();
        assertEquals(VolunteerTaskDetailActivity.class.getName(), opened.getComponent().getClassName());

        VolunteerTaskDetailActivity detail = Robolectric.buildActivity(VolunteerTaskDetailActivity.class, opened).setup().get();
        Backend.waitFor(() -> "清理楼道".equals(detail.tvTaskName.getText().toString()));
        assertEquals(View.VISIBLE, detail.tvJoinTask.getVisibility());

        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":" + TASK + "\"registeredActivity\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        detail.tvJoinTask.performClick();
        Backend.waitFor(() -> detail.tvTaskAlreadyJoin.getVisibility() == View.VISIBLE);
        assertTrue(backend.request(JOIN).getBody().readUtf8().startsWith("volunteerId=9&volunteerActivityId=77&"));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.tvJoinTask.getVisibility());
    }

    /** A failed next page ends the footer; pulling up again asks for that same page, not the one after it. */
    @Test
    public void aFailedNextPageIsAskedForAgain() {
        SignedIn.resident();
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append(TASK).append("\"registeredActivity\":false}");
        }
        backend.answer(LIST, page.append("]}}").toString());

        VolunteerTaskCenterActivity hall = Robolectric.buildActivity(VolunteerTaskCenterActivity.class,
                new Intent().putExtra("yardId", 11)).setup().get();
        Backend.waitFor(() -> hall.volunteerTaskAdapter.getData().size() == 20);

        backend.answer(LIST, "{\"code\":500,\"msg\":\"服务异常\"}");
        hall.smartLayout.autoLoadMore();
        Backend.waitFor(() -> !hall.smartLayout.isLoading());

        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + TASK + "\"registeredActivity\":false}]}}");
        assertTrue(hall.smartLayout.autoLoadMore());
        Backend.waitFor(() -> hall.volunteerTaskAdapter.getData().size() == 21);
        assertTrue(backend.request(LIST).getBody().readUtf8().contains("&pageNum=2&"));
    }
}
