package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerTaskDetailBean;
import com.galdara.smarttravel.module.adapter.TaskJoinedMembersAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我报名参加的志愿服务活动详情
 */
public class MyJoinedVolunteerTaskDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.tv_join_num)
    TextView tvJoinNum;
    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;
    @BindView(R.id.tv_task_address)
    TextView tvTaskAddress;
    @BindView(R.id.tv_task_integral)
    TextView tvTaskIntegral;
    @BindView(R.id.tv_task_desc)
    TextView tvTaskDesc;
    @BindView(R.id.tv_joined_nums)
    TextView tvJoinedNums;
    @BindView(R.id.rv_task_members)
    RecyclerView rvTaskMembers;
    @BindView(R.id.ll_sign_photo)
    LinearLayout llSignPhoto;
    @BindView(R.id.tv_task_going)
    TextView tvTaskGoing;
    @BindView(R.id.tv_task_already_finish)
    TextView tvTaskAlreadyFinish;
    @BindView(R.id.tv_task_not_start)//未开始
            TextView tvTaskNotStart;
    @BindView(R.id.tv_task_fail)
    TextView tvTaskFail;
    @BindView(R.id.iv_sign_photo)
    ImageView ivSignPhoto;

    /**
     * yardId and activityId fall back to 0 when the extras are missing.
     */
    private int yardId;
    /**
     * Stays null until loadData returns a record, so the click handler returns early and no
     * sign-in can start before the details arrive.
     */
    private Integer status;
    private String residentId;
    private int activityId;
    /**
     * Taken from the detail response and sent back unchanged with the sign-in.
     */
    private Integer integral;
    private PicturePicker photoPicker;//选择签到的照片
    private String signPhotoPath;
    private TaskJoinedMembersAdapter membersAdapter;


    @Override
    public int B() {
        return R.layout.activity_my_joined_volunteer_task_detail;
    }

    @Override
    public void I(Bundle bundle) {
        Intent intent = getIntent();
        activityId = intent.getIntExtra("activeId", 0);//活动id
        yardId = intent.getIntExtra("yardId", 0);//小区id
        residentId = SPUtils.getInstance().getString("userId");//获取当前登录用户id

        photoPicker = new PicturePicker(b_4);

        rvTaskMembers.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
        rvTaskMembers.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6), SizeUtils.dp2px(0)));
        membersAdapter = new TaskJoinedMembersAdapter();
        rvTaskMembers.setAdapter(membersAdapter);

        ivSignPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //详情尚未加载
                if (status == null) {
                    return;
                }
                // 1 refuses because the task has not started, 2 and 3 capture a photo, 4 and 5
                // report it finished, and 6 reports failure. Any other value does nothing.
                switch (status) {
                    case 1://任务未开始
                        ToastHelper.showShortToastText("任务尚未开始，无法签到");
                        break;
                    case 2://进行中
                    case 3:
                        //获取签到照片
                        photoPicker.captureImage(1000, (requestCode, selectResult) -> {
                            // Only the first selected result's compressed path is used for the
                            // upload.
                            signPhotoPath = selectResult.get(0).getCompressPath();
                            //把照片上传到服务器，然后获取照片的存放路径并带上其他参数去调取签到接口
                            uploadSignPhoto(signPhotoPath);
                        });
                        break;
                    case 4://结束
                    case 5://结束
                        ToastHelper.showShortToastText("任务已结束，无法签到");
                        break;
                    case 6://失败
                        ToastHelper.showShortToastText("任务失败，无法签到");
                        break;
                }

            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("活动详情");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoPicker is created only in I, so the check covers results that arrive before it
        // exists.
        if (photoPicker != null) {
            photoPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void loadData() {
        // The form response is a list, and only its first element is used. An empty list leaves
        // the screen unchanged and status null, which keeps sign-in disabled.
        RxHttp.postForm(Url.GET_MY_JOINED_TASK_AND_DETAIL)
                .add("yardId", yardId)
                .add("residentId", residentId)
                .add("volunteerActivityId", activityId)
                .asResponseList(VolunteerTaskDetailBean.class)
                .to(RxLife.v(this))
                .e(taskDetailBeans -> {
                    if (taskDetailBeans.size() > 0) {
                        VolunteerTaskDetailBean taskDetailBean = taskDetailBeans.get(0);

                        //任务名称
                        tvTaskName.setText(taskDetailBean.getName());
                        //任务时间
                        tvTaskTime.setText(taskDetailBean.getStartTime());
                        //已报名人数
                        tvJoinNum.setText(taskDetailBean.getSignUpPersonNumber() + "");
                        //计划人数
                        tvNeedNum.setText(taskDetailBean.getPersonNumber() + "");
                        //任务地点
                        tvTaskAddress.setText(taskDetailBean.getPlace());
                        //任务积分
                        integral = taskDetailBean.getIntegral();
                        tvTaskIntegral.setText(integral + "积分");
                        //任务详情
                        tvTaskDesc.setText(taskDetailBean.getDescription());
                        //查看参加的人员头像列表及条数
                        List photoList = taskDetailBean.getFriendsPhotoList();
                        // The count in the header is the avatar list's size; three avatars give
                        // 报名志愿者(3).
                        tvJoinedNums.setText("报名志愿者(" + photoList.size() + ")");
                        membersAdapter.replaceData(photoList);

                        //签到的照片
                        String voucher = taskDetailBean.getVoucher();//照片地址
                        // With no voucher the add-photo image is shown; otherwise the stored path
                        // is prefixed with Url.imageIp.
                        if (TextUtils.isEmpty(voucher)) {
                            ivSignPhoto.setImageResource(R.mipmap.pic_add_sign_photo);
                        } else {
                            a.h(Url.imageIp + voucher, ivSignPhoto,
                                    R.mipmap.picture_icon_placeholder2);
                        }

                        status = taskDetailBean.getStatus();//当前任务的状态
                        // Each known status makes one badge visible; unknown codes leave all
                        // badges hidden.
                        switch (status) {
                            case 1://任务未开始
                                tvTaskNotStart.setVisibility(View.VISIBLE);
                                break;
                            case 2://进行中
                            case 3:
                                tvTaskGoing.setVisibility(View.VISIBLE);
                                tvTaskGoing.setVisibility(View.VISIBLE);
                                break;
                            case 4://结束
                            case 5://结束
                                tvTaskAlreadyFinish.setVisibility(View.VISIBLE);
                                break;
                            case 6://失败
                                tvTaskFail.setVisibility(View.VISIBLE);
                                break;
                        }

                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 把签到的照片上传到服务器并调取签到接口
     */
    private void uploadSignPhoto(String signPhotoPath) {
        // Sends the photo as multipart field file. The progress dialog opens on subscribe and is
        // dismissed in both the success and error callbacks.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(signPhotoPath))
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(res -> {
                    ProgressDialogHelper.dismissProgress();
                    // The raw JSON's data field is the stored file name. It is shown at once with
                    // Url.imageIp as prefix, then sent as voucher.
                    JSONObject resObj = new JSONObject(res);
                    String fileName = resObj.getString("data");
                    Glide.with(this).load(Url.imageIp + fileName).into(ivSignPhoto);
                    //照片上传成功后，调用签到接口
                    submitSignUp(fileName);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 签到(提交签到信息)
     */
    private void submitSignUp(String photoUrl) {
        // Sends the same three ids as loadData, plus the stored integral and the uploaded file
        // name.
        RxHttp.postForm(Url.MY_VOLUNTEER_ACTIVE_SIGN_UP)
                .add("yardId", yardId)
                .add("residentId", residentId)
                .add("volunteerActivityId", activityId)
                .add("integral", integral)
                .add("voucher", photoUrl)
                .asString()
                .to(RxLife.v(this))
                .e(resp -> {
                    // Only code 0 gives the success toast; any other code is ignored without
                    // notice.
                    int code = new JSONObject(resp).getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("签到成功！");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage() + "11111111111111");
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }
}
