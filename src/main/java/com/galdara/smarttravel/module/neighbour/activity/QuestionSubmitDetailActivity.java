package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.neighbour.adapter.QuestionSubmitListAdapter;
import com.galdara.smarttravel.module.neighbour.model.QuestionSubmitListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import app.util.DateUtils;
import app.ui.decoration.SpacingItemDecoration;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 问卷调查---详情---提交页面
 */
public class QuestionSubmitDetailActivity extends FastTitleActivity {

    @BindView(R.id.rv_question)
    public RecyclerView rvQuestion;
    @BindView(R.id.rv_top_title)
    public TextView rvTopTitle;
    @BindView(R.id.tv_top_desc)
    public TextView tvTopDesc;
    @BindView(R.id.tv_question_title)
    public TextView tvQuestionTitle;
    @BindView(R.id.tv_recode)
    public TextView tv_recode;

    public QuestionSubmitListAdapter adapter;
    public long questionId;
    public String appUserId;
    public int yardId;
    public String roomId;
    public boolean submitted;

    /**
     * Option type of the first question in the latest reply; it is set only when the reply holds
     * at least one question, otherwise it keeps its previous value.
     */
    public String optionType;

    private void requestDetail() {
        // Sends question id, yard, room and user id as a JSON body; the RxLife binding ties the
        // request to this activity's lifecycle.
        RxHttp.postJson(Url.baseUrl + Url.GET_VOTE_CERTIFICATION_QUESTION_DETAIL)
                .add("id", questionId)
                .add("yardId", yardId)
                .add("roomId", roomId)
                .add("userId", appUserId)
                .asResponse(QuestionSubmitListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    rvTopTitle.setText(bean.getTitle());
                    tvTopDesc.setText(bean.getInfo());
                    if (bean == null || bean.getList().size() == 0) {
                        rvQuestion.setVisibility(View.VISIBLE);
                    } else {
                        rvQuestion.setVisibility(View.VISIBLE);
                    }
                    // Only the first question of the reply is shown and any later ones are
                    // ignored. Its options replace the whole adapter list, so loading again does
                    // not append duplicates.
                    if (adapter != null && bean.getList().size() > 0) {
                        QuestionSubmitListBean.Question question = bean.getList().get(0);
                        optionType = question.getOptionType();
                        tvQuestionTitle.setText(question.getQuestion());
                        adapter.replaceData(bean.getList().get(0).getOptionList());

                    }
                }, throwable -> {
                    // Failures are logged and toasted; the title, description and options keep
                    // whatever they showed before.
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing "id" extra gives 0.
        questionId = getIntent().getLongExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
        // yardId and roomId change only when the default-house flag is set and the stored JSON
        // parses to a bean; otherwise yardId stays 0 and roomId stays null, and those values go
        // into the detail request.
        if (defaultHouse && defaultHouseData != null) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                yardId = defaultHouseBean.getYardId();
                // Turns the floor-room id into its string form, e.g. 305 becomes "305".
                roomId = defaultHouseBean.getFloorroomId() + "";
            }
        }

        // tv_recode is hidden on this page and gets no click handler here.
        tv_recode.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvQuestion.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(15)));
        rvQuestion.setLayoutManager(linearLayoutManager);

        adapter = new QuestionSubmitListAdapter();
        // Options are shown in multi-select mode, so more than one can be picked.
        adapter.setMultiSelect(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rvQuestion.setAdapter(adapter);
        // currentDate records the moment the page was set up, not the moment the detail arrives.
        currentDate = DateUtils.formatDateWithTime(System.currentTimeMillis(), false);
    }

    public String currentDate;


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("问卷调查")
                .r1(Color.WHITE)
                .M0(Color.WHITE)
                .q0(R.drawable.ic_go_back_white)
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void loadData() {
        i.d(this);
        // Each call reloads the detail and overwrites the texts and options shown before.
        requestDetail();
    }

    @Override
    public int B() {
        return R.layout.activity_question_submit;
    }
}
