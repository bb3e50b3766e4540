package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.QuestionSurveyFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N16: a pending survey opens its paper; no answer is refused, the option picked is submitted for the house. */
@RunWith(RobolectricTestRunner.class)
public class QuestionSurveyActivityTest {

    private static final String LIST = "/yard/api/vote/getVoteList";
    private static final String PAPER = "/yard/api/vote/getExaminationPaper";
    private static final String SUBMIT = "/yard/api/vote/submitExaminationPaper";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedOptionOfAPendingSurveyIsSubmitted() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"records\":["
                + "{\"id\":55,\"title\":\"加装电梯\",\"yardName\":\"幸福小区\",\"createTime\":\"2024-07-01\",\"needAuth\":0}]}}");
        backend.answer(PAPER, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"title\":\"加装电梯\",\"info\":\"请投票\",\"questions\":["
                + "{\"id\":6,\"voteId\":55,\"optionType\":\"radio\",\"question\":\"是否同意？\",\"optionList\":["
                + "{\"id\":601,\"questionId\":6,\"voteId\":55,\"optionLabel\":\"同意\"},"
                + "{\"id\":602,\"questionId\":6,\"voteId\":55,\"optionLabel\":\"不同意\"}]}]}}");
        backend.answer(SUBMIT, "{\"code\":0,\"msg\":\"ok\"}");

        QuestionSurveyActivity surveys = Robolectric.buildActivity(QuestionSurveyActivity.class).setup().get();
        QuestionSurveyFragment pending = (QuestionSurveyFragment) surveys.fragments.get(0);
        Backend.waitFor(() -> pending.adapter != null && pending.adapter.getData().size() == 1);
        View survey = laidOut(pending.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("加装电梯", ((TextView) survey.findViewById(R.id.atvRuralTitle)).getText().toString());
        survey.performClick();
        Intent opened = shadowOf(surveys).getNextStartedActivity();
        assertEquals(QuestionSubmitActivity.class.getName(), opened.getComponent().getClassName());

        QuestionSubmitActivity paper = Robolectric.buildActivity(QuestionSubmitActivity.class, opened).setup().get();
        Backend.waitFor(() -> paper.adapter.getData().size() == 2);
        assertEquals("是否同意？", paper.tvQuestionTitle.getText().toString());
        View submit = paper.findViewById(R.id.tv_recode);
        submit.performClick();
        assertEquals("请选择您的答案", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(SUBMIT));

        laidOut(paper.rvQuestion).findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        submit.performClick();
        Backend.waitFor(paper::isFinishing);
        JSONObject vote = new JSONObject(backend.request(SUBMIT).getBody().readUtf8()).getJSONArray("userVotes").getJSONObject(0);
        assertEquals("602", vote.getString("data"));
        assertEquals(55, vote.getLong("voteId"));
        assertEquals(11, vote.getInt("yardId"));
        assertEquals("31", vote.getString("roomId"));
        assertEquals("5", vote.getString("userId"));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        Screen.layOutAsPhone(list);
        return list;
    }
}
