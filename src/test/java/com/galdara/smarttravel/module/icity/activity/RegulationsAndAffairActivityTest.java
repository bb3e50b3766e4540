package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.GovernmentAffairsConsultationActivity;
import com.galdara.smarttravel.module.icity.fragment.BenefitPeopleFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I06: a keyword searched in the title bar reloads the policies tab with it (and earns search points); a policy opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class RegulationsAndAffairActivityTest {

    private static final String ARTICLES = "/yard/api/article/getArticleByGov";
    private static final String POINTS = "/system/integral/operation/addIntegral";
    private static final String BENEFIT_POLICIES = "/yard/api/policy/article/getList";
    private static final String POLICIES = "type=af567f7bc7534fd48dde9b60b01c2293";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void policiesAreSearchedAndOpened() {
        SignedIn.resident();
        backend.answer(ARTICLES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":\"p5\",\"title\":\"环保条例\",\"centerName\":\"环保局\",\"created\":\"2022-05-01 08:00:00\"}]}}");
        backend.answer(POINTS, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");

        RegulationsAndAffairActivity activity = Robolectric.buildActivity(RegulationsAndAffairActivity.class).setup().get();
        activity.stLayout.g(1).performClick();
        Backend.waitFor(() -> activity.regulationsFragment.adapter != null
                && activity.regulationsFragment.adapter.getData().size() == 1);

        activity.searchEditText.setText(" 环保 ");
        TitleBarView titleBar = activity.findViewById(R.id.titleBar_headFastLib);
        titleBar.getRightTextView().performClick();
        Backend.waitFor(() -> sent("ruleId=15"));
        assertTrue(sent("title=%E7%8E%AF%E4%BF%9D&" + POLICIES));

        shadowOf(Looper.getMainLooper()).idle();
        activity.regulationsFragment.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegulationDetailActivity1.class.getName(), opened.getComponent().getClassName());
        assertEquals("p5", opened.getStringExtra("id"));
        assertEquals("regulation", opened.getStringExtra("type"));
    }

    @Test
    public void benefitPoliciesAreSearchedByTitle() {
        backend.answer(BENEFIT_POLICIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        GovernmentAffairsConsultationActivity activity = Robolectric.buildActivity(GovernmentAffairsConsultationActivity.class).setup().get();
        Backend.waitFor(() -> backend.request(BENEFIT_POLICIES) != null);
        BenefitPeopleFragment policies = (BenefitPeopleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_container);

        policies.search("医保");
        Backend.waitFor(() -> sent("\"title\":\"医保\""));
    }

    @Test
    public void regulationRowOpensItsDetail() {
        backend.answer(ARTICLES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":\"r8\",\"title\":\"物业管理条例\",\"centerName\":\"住建局\",\"created\":\"2022-05-01 08:00:00\"}]}}");

        RegulationsActivity activity = Robolectric.buildActivity(RegulationsActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegulationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("r8", opened.getStringExtra("id"));
    }

    private boolean sent(String part) {
        return backend.requests().stream().anyMatch(r -> r.getBody().clone().readUtf8().contains(part));
    }
}
