/*
 * Shows the stored user's volunteer profile screen. I() sizes the status-bar placeholder, reads
 * the user id and default yard from SPUtils preferences, and wires the back and apply buttons.
 * loadData() posts both values to the volunteer-info endpoint and fills in the name, phone and
 * avatar, plus the skill and free-time panel for volunteers. The three entry rows share
 * onViewClick, which passes yardId in a Bundle to the next screen and, for two rows, first reports
 * a tracking event. The userId and yardId fields are the state that links setup, the request and
 * navigation.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.UserVolunteerInfoBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.util.tracking.BuriedPointReporter;
import m.m.c.RxLifecycleHelper;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @个人中心志愿者活动
 */
public class MineVolunteerActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeadIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_my_order)
    public TextView tvMyOrder;
    @BindView(R.id.tv_my_yard)
    public TextView tvMyYard;
    @BindView(R.id.tv_my_skill)
    public TextView tvMySkill;
    @BindView(R.id.tv_my_free_time)
    public TextView tvMyFreeTime;
    @BindView(R.id.ll_volunteer_info)
    public LinearLayout llVolunteerInfo;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.tv_my_send)
    public TextView tvMySend;


    /**
     * Read from the "userId" preference in I() and sent as residentId by loadData().
     */
    public String userId;
    /**
     * Yard of the stored default house; it is sent with the info request and passed as the
     * "yardId" extra by every branch of onViewClick.
     */
    public int yardId;
    /**
     * Volunteer flag from the latest successful response; it stays null until one arrives.
     */
    public Boolean whetherVolunteer;

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_mine_volunteer;
    }

    @Override
    public void I(Bundle bundle) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // The placeholder spans the full width and is as tall as StatusBarUtil.d() returns;
        // ConstraintLayout params are used, so it is laid out as a child of a ConstraintLayout.
        int statusHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        statusBar.setLayoutParams(params);
        // The default house is stored as JSON under "defaultHouseData" and only its yardId is
        // kept; loadData() sends both values, so they must be set before it runs.
        userId = SPUtils.getInstance().getString("userId");
        String defaultData = SPUtils.getInstance().getString("defaultHouseData");
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultData, DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the application screen with no extras, unlike the rows in onViewClick, which pass
        // yardId.
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.start(b_4, ApplyYardVolunteerActivity.class);
            }
        });

    }

    /**
     * Hides the view returned by h1(true) on the inherited title bar, since this layout supplies
     * its own back button.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * Posts yardId and residentId as form fields and parses the reply as UserVolunteerInfoBean;
     * the stream is tied to this activity's lifecycle before subscribing.
     */
    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_USER_VOLUNTEER_INFO)
                .add("yardId", yardId)
                .add("residentId", userId)
                .asResponse(UserVolunteerInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<UserVolunteerInfoBean>() {
                    @Override
                    public void accept(UserVolunteerInfoBean userVolunteerInfoBean) {
                        tvName.setText(userVolunteerInfoBean.getNickName());
                        tvPhone.setText(userVolunteerInfoBean.getPhone());
                        // The avatar URL is Url.imageIp followed by the returned photo path;
                        // icon_default_header_new is the fallback image handed to ImageLoader.
                        ImageLoader.loadImage(Url.imageIp +
                                userVolunteerInfoBean.getFriendsPhoto(), rivHeadIcon, R.mipmap.icon_default_header_new);
                        whetherVolunteer = userVolunteerInfoBean.getWhetherVolunteer();
                        // True shows the info panel with skill and free time and hides Apply;
                        // false does the reverse, so exactly one of the two is visible.
                        if (whetherVolunteer) {
                            llVolunteerInfo.setVisibility(View.VISIBLE);
                            tvApply.setVisibility(View.GONE);
                            tvMySkill.setText(userVolunteerInfoBean.getSkillName());
                            tvMyFreeTime.setText(userVolunteerInfoBean.getFreeTime());
                        } else {
                            llVolunteerInfo.setVisibility(View.GONE);
                            tvApply.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures are only logged, and the views keep whatever the layout gave
                        // them.
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Shared by the three rows; the Bundle holding yardId is built before the switch, so each
     * target screen receives the same extra.
     */
    @OnClick({R.id.tv_my_order, R.id.tv_my_yard, R.id.tv_my_send})
    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("yardId", yardId);
        switch (view.getId()) {
            case R.id.tv_my_send:
                // Reports a tracking event with its key, operation and the current time before
                // opening the sent-tasks screen.
                Map<String, String> animalParams2 = new HashMap<>();
                animalParams2.put("type", EventTypeEnum.VOLNTEER_COMMUNITY_MY_ORDER_CLICK.getKey());
                animalParams2.put("operation", EventTypeEnum.VOLNTEER_COMMUNITY_MY_ORDER_CLICK.getValue());
                animalParams2.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, animalParams2);
                ActivityNavigator.startWithExtras(b_4, MySendVolunteerTaskActivity.class, bundle);
                break;
            // Same pattern as above, but with the accept event, before opening the orders screen.
            case R.id.tv_my_order:
                Map<String, String> animalParams = new HashMap<>();
                animalParams.put("type", EventTypeEnum.VOLNTEER_COMMUNITY_MY_ORDER_CLICK_ACCEPT.getKey());
                animalParams.put("operation", EventTypeEnum.VOLNTEER_COMMUNITY_MY_ORDER_CLICK_ACCEPT.getValue());
                animalParams.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, animalParams);
                ActivityNavigator.startWithExtras(b_4, MyVolunteerOrdersActivity.class, bundle);
                break;
            // This row opens its screen without reporting any event.
            case R.id.tv_my_yard://我的小区
                ActivityNavigator.startWithExtras(b_4, MyJoinedYardActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
