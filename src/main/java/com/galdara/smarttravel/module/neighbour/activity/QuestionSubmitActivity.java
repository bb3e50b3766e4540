/*
 * Shows one survey question fetched by the intent's "id" extra, lets the user pick options, and
 * submits the picked options as vote records. loadData requests the question list, shows its title
 * and info, and fills the adapter with the first question's options. It also sets optionType,
 * which the item click handler reads to choose between multi and single selection. Selection lives
 * in each item's selected flag. The submit button needs a non-empty selection from the adapter.
 * submitAnswers then turns each item flagged 1 into a vote record carrying the user and house ids
 * read at startup.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.neighbour.adapter.QuestionSubmitListAdapter;
import com.galdara.smarttravel.module.neighbour.model.QuestionSubmitBean;
import com.galdara.smarttravel.module.neighbour.model.QuestionSubmitListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.DateUtils;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class QuestionSubmitActivity extends FastTitleActivity{

    @BindView(R.id.rv_question)
    public RecyclerView rvQuestion;
    @BindView(R.id.rv_top_title)
    public TextView rvTopTitle;
    @BindView(R.id.tv_top_desc)
    public TextView tvTopDesc;
    @BindView(R.id.tv_question_title)
    public TextView tvQuestionTitle;


    /**
     * User and house ids copied into every vote record; yardId stays 0 and floorRoomId null when
     * no default house is stored.
     */
    public String appUserId;
    public int yardId;
    public String floorRoomId;

    public String formattedTime;
    public long questionId;

    public QuestionSubmitListAdapter adapter;

    public String optionType;
    public boolean multiSelect;

    @Override
    public int B() {
        return R.layout.activity_question_submit;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Without the extra the id is 0, and that 0 is what the question request sends.
        questionId = getIntent().getLongExtra("id",0l);
        appUserId = SPUtils.getInstance().getString("appUserId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
        String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData","");

        // House ids are only taken when the defaultHouse flag is set and the stored JSON parses to
        // a bean.
        if(defaultHouse && defaultHouseJson!=null){
            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(defaultHouseJson,DefaultHouseBean.class);
            if(defaultHouseData!=null){
                yardId = defaultHouseData.getYardId();
                // Kept as a string because the vote record takes it in that form.
                floorRoomId = ""+defaultHouseData.getFloorroomId();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4,LinearLayoutManager.VERTICAL,false);
        rvQuestion.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0),SizeUtils.dp2px(15)));
        rvQuestion.setLayoutManager(layoutManager);
        adapter = new QuestionSubmitListAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionSubmitListBean.Question.Item itemData = (QuestionSubmitListBean.Question.Item) adapter.getData().get(position);

                // With "check" a tap toggles only the tapped item. Any other type clears every
                // item and then selects the tapped one. Example: A is selected and the user taps
                // B, so A becomes 0 and B becomes 1.
                if(TextUtils.equals(optionType,"check")){//多选
                    if(itemData.getSelected()==1){//点击取消
                        itemData.setSelected(0);
                    }else{//点击选中
                        itemData.setSelected(1);
                    }

                }else{//单选
                    List<QuestionSubmitListBean.Question.Item> itemList = QuestionSubmitActivity.this.adapter.getData();
                    if(itemList.size()>0){
                        for (int i = 0 ; i < itemList.size(); i++){
                            itemList.get(i).setSelected(0);
                        }
                    }
                    itemData.setSelected(1);
                }

                // A full redraw is needed because in single mode a tap can change several rows.
                QuestionSubmitActivity.this.adapter.notifyDataSetChanged();
            }
        });
        rvQuestion.setAdapter(adapter);
        formattedTime = DateUtils.formatDateWithTime(System.currentTimeMillis(),false);
    }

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
        loadQuestion();
    }

    private void loadQuestion(){
        // Sends a JSON body holding the question id, and the result is parsed into
        // QuestionSubmitListBean.
        RxHttp.postJson(Url.baseUrl+Url.GET_VOTE_CERTIFICATION_QUESTION)
                .add("id",questionId)
                .asResponse(QuestionSubmitListBean.class)
                .to(RxLife.v(this))
                .e(data->{
                    rvTopTitle.setText(data.getTitle());
                    tvTopDesc.setText(data.getInfo());
                    if(data==null || data.getList().size()==0){
                        rvQuestion.setVisibility(View.VISIBLE);
                    }else{
                        rvQuestion.setVisibility(View.VISIBLE);
                    }

                    // Only the first question in the list is shown and answered; replaceData swaps
                    // the adapter's items for that question's options.
                    if(adapter!=null && data.getList().size()>0){
                        QuestionSubmitListBean.Question questionData = data.getList().get(0);
                        optionType = questionData.getOptionType();
                        tvQuestionTitle.setText(questionData.getQuestion());
                        adapter.replaceData(data.getList().get(0).getOptionList());
                    }

                },e->{
                    LogUtils.e(e.getMessage());
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }

    @OnClick(R.id.tv_recode)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()){
            case R.id.tv_recode:
                // Submitting needs the adapter to report at least one selected option.
                if(adapter==null || TextUtils.isEmpty(adapter.getSelectedIds())){
                    ToastHelper.showShortToastText("请选择您的答案");
                }else{
                    submitAnswers();
                }

                break;
        }
    }

    /**
     * Walks every option and keeps those flagged 1. Question id and option id are stored as
     * strings, so question 7 with option 21 becomes "7" and "21". With no match the userVotes list
     * is empty.
     */
    private void submitAnswers(){
        List<QuestionSubmitListBean.Question.Item> itemList = adapter.getData();
        QuestionSubmitBean submitBean = new QuestionSubmitBean();
        List<QuestionSubmitBean.Item> itemList1 = new ArrayList<>();

        if(itemList.size()>0){
            for (int i = 0 ; i < itemList.size(); i++){
                QuestionSubmitListBean.Question.Item itemData = itemList.get(i);
                if(itemData.getSelected()==1){
                    itemList1.add(new QuestionSubmitBean.Item(appUserId,yardId,floorRoomId,itemData.getVoteId(),""+itemData.getQuestionId(),""+itemData.getId()));
                }
            }
        }

        submitBean.setUserVotes(itemList1);

        // The bean is serialised to JSON and its fields become the request body; a response code
        // of 0 closes the screen, and any other code shows the server's msg text.
        RxHttp.postJson(Url.baseUrl+Url.GET_VOTE_CERTIFICATION_QUESTION_SUBMIT )
                .addAll(GsonUtil.toJson(submitBean))
                .asString()
                .to(RxLife.v(this))
                .e(data->{
                    JSONObject root = new JSONObject(data);
                    int code = root.optInt("code");
                    if(code==0){
                        ToastHelper.showShortToastText("提交成功");
                        finish();
                    }else{
                        ToastHelper.showShortToastText(root.optString("msg"));
                    }
                },e->{
                    LogUtils.e(e.getMessage());
                    ToastHelper.showShortToastText("提交失败，请稍后重试");
                });


    }
}
