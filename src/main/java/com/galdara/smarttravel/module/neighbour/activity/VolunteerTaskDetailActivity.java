package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.VolunteerTaskDetailBean;
import com.galdara.smarttravel.module.adapter.TaskImgDescAdapter;
import com.galdara.smarttravel.module.adapter.TaskJoinedMembersAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.util.DateUtils;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 创建描述 事件大厅详情
 */
public class VolunteerTaskDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    @BindView(R.id.tv_task_time)
    public TextView tvTaskTime;
    @BindView(R.id.tv_task_integral)
    public TextView tvTaskIntegral;
    @BindView(R.id.tv_task_address)
    public TextView tvTaskAddress;
    @BindView(R.id.tv_task_num_full)
    public TextView tvTaskNumFull;
    @BindView(R.id.tv_joined_nums)
    public TextView tvJoinedNums;
    @BindView(R.id.tv_need_num)
    public TextView tvNeedNum;
    @BindView(R.id.tv_join_num)
    public TextView tvJoinNum;
    @BindView(R.id.tv_task_desc)
    public TextView tvTaskDesc;
    @BindView(R.id.tv_join_task)
    public TextView tvJoinTask;
    @BindView(R.id.rv_task_members)
    public RecyclerView rvTaskMembers;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.tv_task_already_join)
    public TextView tvTaskAlreadyJoin;
    @BindView(R.id.ll_img)
    public LinearLayout llImg;

    public TaskJoinedMembersAdapter joinedMembersAdapter;
    public TaskImgDescAdapter imgDescAdapter;

    /**
     * Sent as volunteerActivityId in both the detail and the join request.
     */
    public String activityId;
    /**
     * Filled only by loadData, so a join uses the value from the most recent detail load.
     */
    public int volunteerId;
    public String yardId;
    public String userId;
    public SimpleDateFormat dateFormat;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动详情");
    }

    @Override
    public int B() {
        return R.layout.activity_volunteer_task_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read as strings, which matches the list screen putting both ids in as strings.
        yardId = intent.getStringExtra("yardId");
        activityId = intent.getStringExtra("activeId");
        userId = SPUtils.getInstance().getString("userId");
        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        // The join view is the only action view with a listener; the apply, full and
        // already-joined views only show a state.
        tvJoinTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinVolunteerTask();
            }
        });
        rvTaskMembers.setLayoutManager(new LinearLayoutManager(b_4,
                LinearLayoutManager.HORIZONTAL, false));
        // Both horizontal lists get the same 6 dp spacing, converted to pixels for the current
        // screen.
        rvTaskMembers.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6), SizeUtils.dp2px(0)));
        joinedMembersAdapter = new TaskJoinedMembersAdapter();
        rvTaskMembers.setAdapter(joinedMembersAdapter);
        rvImg.setLayoutManager(new LinearLayoutManager(b_4,
                LinearLayoutManager.HORIZONTAL, false));
        rvImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6), SizeUtils.dp2px(0)));
        imgDescAdapter = new TaskImgDescAdapter();
        rvImg.setAdapter(imgDescAdapter);
    }

    @Override
    public void loadData() {
        //GET_VOLUNTEER_TASK_DETAIL
        RxHttp.postForm(Url.GET_VOLUNTEER_TASK_DETAIL)
                .add("yardId",yardId)
                .add("residentId",userId)
                .add("volunteerActivityId",activityId)
                .asResponse(VolunteerTaskDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(bean -> {
                    DateUtils.parseDateWithTime(bean.getStartTime(),true);
                    DateUtils.parseDateWithTime(bean.getEndTime(),true);
                    // Saved for joinVolunteerTask, which sends it as volunteerId.
                    volunteerId = bean.getVolunteerId();
                    tvTaskName.setText(bean.getName());
                    tvTaskTime.setText(bean.getStartTime());
                    tvJoinNum.setText(bean.getSignUpPersonNumber()+"");
                    tvNeedNum.setText(bean.getPersonNumber()+"");
                    tvTaskAddress.setText(bean.getPlace());
                    tvTaskIntegral.setText(bean.getIntegral()+"积分");
                    tvTaskDesc.setText(bean.getDescription());
                    List memberList = bean.getFriendsPhotoList();
                    // The heading count comes from the size of the photo list, not from
                    // getSignUpPersonNumber.
                    tvJoinedNums.setText("报名志愿者"+"("+memberList.size()+")");
                    joinedMembersAdapter.replaceData(memberList);

                    String imgUrls = bean.getPicture();
                    // An empty or null picture string hides the whole picture section; otherwise
                    // the comma-separated URLs become preview items.
                    if (!TextUtils.isEmpty(imgUrls)){
                        llImg.setVisibility(View.VISIBLE);
                        List<ImageViewInfo> imgDescList = buildImageList(imgUrls.split(","));
                        imgDescAdapter.replaceData(imgDescList);
                        // The preview listener is set again on every load, so it always refers to
                        // the list that was just shown.
                        setImagePreviewListener(imgDescList);
                    }else {
                        llImg.setVisibility(View.GONE);
                    }

                    //是否可以直接参加活动
                    if (bean.getCanJoinActivity()){
                        //可以参加
                        tvJoinTask.setVisibility(View.VISIBLE);
                        // Flags are checked in a fixed order: can join, then full, then volunteer,
                        // then already registered. Each branch sets all four views, so exactly one
                        // stays visible.
                        tvApply.setVisibility(View.GONE);
                        tvTaskNumFull.setVisibility(View.GONE);
                        tvTaskAlreadyJoin.setVisibility(View.GONE);
                    }else {
                        //是否达到最大人数
                        if (bean.getWhetherMaxNumber()){
                            //到达最大人数
                            tvApply.setVisibility(View.GONE);
                            tvJoinTask.setVisibility(View.GONE);
                            // A full activity shows the full notice even to a user who has already
                            // registered, because this check runs before the registration check.
                            tvTaskNumFull.setVisibility(View.VISIBLE);
                            tvTaskAlreadyJoin.setVisibility(View.GONE);
                        }else {
                            //未到最大人数
                            if (bean.getWhetherVolunteer()){//是志愿者
                                //是否报名活动
                                if (bean.getRegisteredActivity()){
                                    //此活动已报名
                                    tvApply.setVisibility(View.GONE);
                                    tvJoinTask.setVisibility(View.GONE);
                                    tvTaskNumFull.setVisibility(View.GONE);
                                    //已报名显示已报名标识
                                    tvTaskAlreadyJoin.setVisibility(View.VISIBLE);
                                }else {
                                    //未报名此活动,可以参加
                                    tvApply.setVisibility(View.GONE);
                                    tvJoinTask.setVisibility(View.VISIBLE);
                                    tvTaskNumFull.setVisibility(View.GONE);
                                    tvTaskAlreadyJoin.setVisibility(View.GONE);
                                }
                            }else{//不是志愿者
                                    // Non-volunteers get the apply view instead of the join view.
                                    tvJoinTask.setVisibility(View.GONE);
                                    tvApply.setVisibility(View.VISIBLE);
                                    tvTaskNumFull.setVisibility(View.GONE);
                                    tvTaskAlreadyJoin.setVisibility(View.GONE);
                            }
                        }
                    }

                },e->{
                    // On failure only the error is logged; the views keep their earlier content.
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * The position passed by the adapter indexes straight into imgDescList, which is the same list
     * given to the adapter, so the preview opens on the tapped picture.
     */
    private void setImagePreviewListener(List<ImageViewInfo> imgDescList) {
        imgDescAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //预览图片
                PreviewBuilder.from(b_4)
                        .setImgs(imgDescList)
                        .c(position)
                        .setType(PreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });
    }

    /**
     * 组装显示图片的实体
     */
    private List<ImageViewInfo> buildImageList(String[] imgUrlArr) {
        List<ImageViewInfo> resultList = new ArrayList<>();
        String url = "";
        for (int i = 0; i < imgUrlArr.length; i++) {
            url = imgUrlArr[i];
            // Only the check trims the path; the path that is added to the list keeps its original
            // spacing.
            if (!url.trim().startsWith("http")){
                url = Url.imageIp+url;
            }
            resultList.add(new ImageViewInfo(url));
        }
        return resultList;
    }


    /**
     * Parses the raw response itself and branches on the code field: 0 means success, and any
     * other value shows the server's msg text.
     */
    private void joinVolunteerTask() {
        RxHttp.postForm(Url.JOIN_VOLUNTEER_TASK)
                .add("volunteerId",volunteerId)
                .add("volunteerActivityId",activityId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(str -> {
                    JSONObject jsonObject = new JSONObject(str);
                    int code = jsonObject.getInt("code");
                    if (code == 0){
                        ToastHelper.showShortToastText("报名成功！");
                        // Reloading the detail refreshes the member list and switches the action
                        // views to their state after sign-up.
                        loadData();
                        //加积分
                        addIntegral("36");
                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                },e->{
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Uses the stored appUserId key, not the userId key used elsewhere in this screen, and ignores
     * both the result and any error.
     */
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId",ruleId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(VolunteerTaskDetailActivity.this))
                .e(str -> {
                },e->{
                });
    }
}
