package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.rongim.MyConversationActivity;
import com.galdara.smarttravel.module.icity.fragment.EnterpriseRecruitmentFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I25: the county's jobs are listed, a job opens its detail, and saying hello saves the contact and opens the chat with the employer. */
@RunWith(RobolectricTestRunner.class)
public class JobRecommendListActivityTest {

    private static final String JOBS = "/app-server/recruitment/getAPPRecruitment";
    private static final String DETAIL = "/app-server/recruitment/getRecruitmentInfo";
    private static final String CONTACT = "/app-server/recruitment/saveAPPRecruitment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void jobIsOpenedAndTheEmployerContacted() {
        SignedIn.resident();
        // The main screen sets up the chat kit before any job screen opens.
        App.getInstance().initRongIM();
        backend.answer(JOBS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"id\":41,\"positionName\":\"电工\",\"salaryName\":\"5-8K\",\"shopName\":\"东湖电力\"}]}}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"positionName\":\"电工\",\"salaryName\":\"5-8K\","
                + "\"shopName\":\"东湖电力\",\"shopId\":12,\"createUserId\":77,\"imToken\":{\"userId\":\"im77\"}}}");
        backend.answer(CONTACT, "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobRecommendListActivity.class).putExtra("lids", "4201");
        JobRecommendListActivity list = Robolectric.buildActivity(JobRecommendListActivity.class, intent).setup().get();
        EnterpriseRecruitmentFragment jobs = (EnterpriseRecruitmentFragment) list.tabFragments.get(0);
        Backend.waitFor(() -> jobs.adapter != null && jobs.adapter.getData().size() == 1);
        assertTrue(backend.request(JOBS).getBody().readUtf8().contains("\"lids\":\"4201\""));
        shadowOf(Looper.getMainLooper()).idle();
        jobs.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(JobRecommendDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("id"));

        JobRecommendDetailActivity detail = Robolectric.buildActivity(JobRecommendDetailActivity.class, opened).setup().get();
        Backend.waitFor(() -> "电工".equals(detail.tvJobName.getText().toString()));
        assertEquals("东湖电力", detail.tvCompanyName.getText().toString());
        assertTrue(backend.request(DETAIL).getBody().readUtf8().contains("\"id\":\"41\""));

        detail.findViewById(R.id.btn_say_hello).performClick();
        Backend.waitFor(() -> backend.request(CONTACT) != null);
        String contact = backend.request(CONTACT).getBody().readUtf8();
        assertTrue(contact, contact.contains("\"shopId\":12") && contact.contains("\"jobCreate\":77"));
        Backend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im77", chat.getStringExtra("targetId"));
        assertEquals("东湖电力", chat.getStringExtra("title"));
    }

    @Test
    public void emptyRefreshClearsTheJobs() {
        backend.answer(JOBS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"id\":41,\"positionName\":\"电工\",\"salaryName\":\"5-8K\",\"shopName\":\"东湖电力\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobRecommendListActivity.class).putExtra("lids", "4201");
        JobRecommendListActivity list = Robolectric.buildActivity(JobRecommendListActivity.class, intent).setup().get();
        EnterpriseRecruitmentFragment jobs = (EnterpriseRecruitmentFragment) list.tabFragments.get(0);
        Backend.waitFor(() -> jobs.adapter != null && jobs.adapter.getData().size() == 1);

        // The jobs are gone when the list is pulled again.
        backend.answer(JOBS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"list\":[]}}");
        jobs.refreshLayout.autoRefresh();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !jobs.refreshLayout.isRefreshing());
        assertEquals(0, jobs.adapter.getData().size());
    }

    @Test
    public void failedLoadMoreEndsAndAsksForThatPageAgain() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"positionName\":\"岗位").append(i).append("\"}");
        }
        String page = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":40,\"list\":[" + rows + "]}}";
        backend.answer(JOBS, page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobRecommendListActivity.class).putExtra("lids", "4201");
        JobRecommendListActivity list = Robolectric.buildActivity(JobRecommendListActivity.class, intent).setup().get();
        EnterpriseRecruitmentFragment jobs = (EnterpriseRecruitmentFragment) list.tabFragments.get(0);
        Backend.waitFor(() -> jobs.adapter != null && jobs.adapter.getData().size() == 20);

        backend.answer(JOBS, "{\"code\":1,\"msg\":\"服务繁忙\"}");
        jobs.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() == 2);
        Backend.waitFor(() -> !jobs.refreshLayout.isLoading());

        backend.answer(JOBS, page);
        jobs.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> jobs.adapter.getData().size() == 40);
        assertTrue(backend.request(JOBS).getBody().readUtf8().contains("\"page\":2"));
        assertFalse(jobs.refreshLayout.isLoading());
    }
}
