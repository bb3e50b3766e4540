package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MySendVolunteerTaskDetailBean;
import com.galdara.smarttravel.module.adapter.TaskJoinedMembersAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.text.SimpleDateFormat;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 家园圈-我发起的活动-详情
 */
public class MySendVolunteerTaskDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    @BindView(R.id.tv_task_time)
    public TextView tvTaskTime;
    @BindView(R.id.tv_join_num)
    public TextView tvJoinNum;
    @BindView(R.id.tv_need_num)
    public TextView tvNeedNum;
    @BindView(R.id.tv_task_address)
    public TextView tvTaskAddress;
    @BindView(R.id.tv_task_integral)
    public TextView tvTaskIntegral;
    @BindView(R.id.tv_task_desc)
    public TextView tvTaskDesc;
    @BindView(R.id.ll_refuse)
    public LinearLayout llRefuse;
    @BindView(R.id.ll_pass)
    public LinearLayout llPass;
    @BindView(R.id.ll_waiting_audit)
    public LinearLayout llWaitingAudit;
    @BindView(R.id.tv_refuse_reason)
    public TextView tvRefuseReason;
    @BindView(R.id.tv_refuse_time)
    public TextView tvRefuseTime;
    @BindView(R.id.tv_pass_time)
    public TextView tvPassTime;
    public TaskJoinedMembersAdapter joinedMembersAdapter;
    public SimpleDateFormat dateFormat;//时间格式化
    public int activeId;
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_my_send_volunteer_task_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Defaults to 0 when the intent carries no "activeId", and that 0 is then posted as the
        // id.
        activeId = getIntent().getIntExtra("activeId", 0);
        userId = SPUtils.getInstance().getString("userId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动详情");
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_MY_SEND_TASK_AND_DETAIL)
                .add("id", activeId)
                .asResponseList(MySendVolunteerTaskDetailBean.class)
                .to(RxLife.v(this))
                .d(it -> {
                    // An empty list leaves every view at its layout default, and only the first
                    // element is used even if the server returns several.
                    if (it.size() > 0) {
                        MySendVolunteerTaskDetailBean detailBean = it.get(0);
                        tvTaskName.setText(detailBean.getName());
                        // Start and end are joined by "至", so a start of 9:00 and an end of 11:00
                        // show as "9:00至11:00".
                        tvTaskTime.setText(detailBean.getStartTime() + "至" + detailBean.getEndTime());
                        // Concatenating with "" turns the value into a string, because passing an
                        // int straight to setText would be read as a string resource id.
                        tvJoinNum.setText(detailBean.getSignUpPersonNumber() + "");
                        tvTaskAddress.setText(detailBean.getPlace());
                        // Appends the points unit, so 20 is shown as "20积分".
                        tvTaskIntegral.setText(detailBean.getIntegral() + "积分");
                        tvTaskDesc.setText(detailBean.getDescription());

                        // Matches the server's status text. "已拒绝" (refused) shows the reason and
                        // the review time, "已通过" (approved) shows the review time, and "待审核"
                        // (awaiting review) only reveals the waiting panel. Any other text reveals
                        // none of them.
                        switch (detailBean.getStatusName()) {
                            case "已拒绝":
                                llRefuse.setVisibility(View.VISIBLE);
                                tvRefuseReason.setText(detailBean.getReason());
                                tvRefuseTime.setText(detailBean.getExamineTime());
                                break;
                            case "已通过":
                                llPass.setVisibility(View.VISIBLE);
                                tvPassTime.setText(detailBean.getExamineTime());
                                break;
                            case "待审核":
                                llWaitingAudit.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
    }
}
