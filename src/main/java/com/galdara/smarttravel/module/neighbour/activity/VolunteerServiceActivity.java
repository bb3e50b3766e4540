package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.bean.UserBaseInfo;
import com.galdara.smarttravel.bean.VolunteerCountBean;
import com.galdara.smarttravel.bean.VolunteerTaskListBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.VolunteerHomeNewTaskAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.VolunteerHomeRankFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.numCard.ScoreView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * describe:志愿者服务Activity
 */
public class VolunteerServiceActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ll_qzdd)
    public LinearLayout llQZDD;
    @BindView(R.id.ll_sjdt)
    public LinearLayout llSJDT;
    @BindView(R.id.ll_rhsq)
    public LinearLayout llRHSQ;
    @BindView(R.id.ll_zxpd)
    public LinearLayout llZXPD;
    @BindView(R.id.rv_new_task)
    public RecyclerView rvNewTask;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_mine)
    public TextView tvMine;
    @BindView(R.id.tv_yard_volunteer_count)
    public TextView tvYardVolunteerCount;
    @BindView(R.id.tv_all_volunteer_num)
    public TextView tvAllVolunteerNum;
    @BindView(R.id.numView)
    public ScoreView numView;
    public String userId;
    /**
     * Stays 0 unless the stored default-house JSON yields a non-null bean; it is sent with every
     * request and passed to each child screen.
     */
    public int yardId;
    /**
     * Set only by the user-info response in loadUserBaseInfo, so it is false until that response
     * arrives.
     */
    public boolean isVolunteer;
    /**
     * Only the values 0 and 1 are handled; any other value leaves tvMine's visibility unchanged
     * and makes the online-dispatch click do nothing.
     */
    public int examineStatus;
    public VolunteerHomeNewTaskAdapter taskAdapter;
    /**
     * Filled once by initRankFragments and handed to TabHelper, paired by position with the titles
     * from arrays_volunteer_home_tab.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.ll_new_task)
    public LinearLayout llNewTask;
    @BindView(R.id.banner)
    public XBanner banner;



    @Override
    public int B() {
        return R.layout.activity_volunteer_service;
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("userId");
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
        if (defaultHouseBean != null) {
            yardId = defaultHouseBean.getYardId();
        }
        // Vertical, non-reversed list for the newest-task rows; the adapter starts empty and is
        // filled by onResume.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvNewTask.setLayoutManager(linearLayoutManager);
        taskAdapter = new VolunteerHomeNewTaskAdapter();
        // Row taps come back to onItemClick on this activity.
        taskAdapter.setOnItemClickListener(this);
        rvNewTask.setAdapter(taskAdapter);
        // Must run after yardId is set, because each fragment receives yardId when it is created
        // and later changes do not reach it, and before setupTabs, which needs the filled list.
        initRankFragments();
        String[] strings = getResources().getStringArray(R.array.arrays_volunteer_home_tab);
        List<String> titles = Arrays.asList(strings);
        TabHelper.getInstance().setupTabs(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
    }

    private void initRankFragments() {
        // The three fragments differ only in their first argument, "1" to "3"; yardId is passed as
        // a string, so an unset yardId arrives as "0".
        VolunteerHomeRankFragment fragment1 = VolunteerHomeRankFragment.newInstance("1", "" + yardId);
        VolunteerHomeRankFragment fragment2 = VolunteerHomeRankFragment.newInstance("2", "" + yardId);
        VolunteerHomeRankFragment fragment3 = VolunteerHomeRankFragment.newInstance("3", "" + yardId);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("志愿者服务");
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_VOLUNTEER_COUNT)
                .add("yardId", yardId)
                .asResponse(VolunteerCountBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(bean -> {
                    Integer allCount = bean.getAllCount();
                    Integer yardCount = bean.getYardCount();
                    tvAllVolunteerNum.setText(allCount + "");
                    numView.setText(yardCount + "");
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        //加载顶部广告轮播图
        loadBannerList();
        //加载当前用户的个人信息
        loadUserBaseInfo(userId);
    }

    /**
     * 加载顶部广告轮播图
     */
    private void loadBannerList() {
        // Unlike the other requests here, the path is prefixed with Url.baseSystemUrl, and the
        // request sends two fixed form values with no user or yard id.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "zyz")
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(topBannerBeans -> {
                    showBanner(topBannerBeans);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 加载当前用户的个人信息
     */
    private void loadUserBaseInfo(String userId) {
        RxHttp.postForm(Url.APPLY_GET_USER_BASE_INFO)
                .add("residentId", userId)
                .add("yardId", yardId)
                .asResponse(UserBaseInfo.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(info -> {
                    isVolunteer = info.isOrVolunteer();
                    examineStatus = info.getExamineStatus();
                    // A volunteer never sees tvMine; a non-volunteer sees it only when
                    // examineStatus is 1, and it is hidden at 0.
                    if (isVolunteer) {
                        tvMine.setVisibility(View.GONE);
                    } else {
                        if (examineStatus == 0) {
                            tvMine.setVisibility(View.GONE);
                        } else if (examineStatus == 1) {
                            tvMine.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 显示顶部广告轮播图
     */
    private void showBanner(List<TopBannerBean> topBannerBeans) {
        //设置广告轮播图是否自动播放
        banner.setAutoPlayAble(topBannerBeans.size() > 1);
        // Together with the line above, autoplay is on only when there are at least two items, so
        // a single banner stays still.
        banner.setIsClipChildrenMode(false);
        banner.setBannerData(R.layout.item_banner_child, topBannerBeans);
        // The lambda passed here casts each item view to ImageView and loads Url.imageIp joined
        // with that item's file url, looking the item up by position in the list passed to
        // showBanner.
        banner.r((banner, model, view, position) -> {
            ImageView imgBanner = (ImageView) view;
            TopBannerBean topBannerBean = topBannerBeans.get(position);
            ImageLoader.loadImage(Url.imageIp + topBannerBean.getFileUrl(), imgBanner);
        });

        // Opens WebViewActivity with the tapped item's url; an empty or null url makes the tap do
        // nothing.
        XBanner.OnItemClickListener itemClickListener = (banner, model, view, position) -> {
            String url = ((TopBannerBean) model).getUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4, url);
            }
        };
        banner.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击跳转到任务详情的界面
        Integer activeId = ((VolunteerTaskListBean.RecordsBean) adapter.getData().get(position)).getId();
        // activeId is the id of the tapped RecordsBean; both ids are stored as String extras,
        // unlike the int yardId extras the click handler below passes to other screens.
        Bundle bundle = new Bundle();
        bundle.putString("yardId", yardId + "");
        bundle.putString("activeId", activeId + "");
        ActivityNavigator.startWithExtras(b_4, VolunteerTaskDetailActivity.class, bundle);
    }

    @OnClick({R.id.ll_qzdd, R.id.ll_sjdt, R.id.ll_rhsq,
            R.id.ll_zxpd, R.id.tv_mine})
    public void onViewClick(View view) {
        // Clicks on all five views wired in the binding class arrive here, and the view id picks
        // the branch.
        switch (view.getId()) {
            case R.id.ll_qzdd:
                //求助订单
                if (userId.equals("-1")) {
                    // The help-request and application branches both stop with a toast when userId
                    // equals "-1" or no default house JSON is stored, re-reading the stored JSON
                    // at click time rather than relying on yardId.
                    ToastHelper.show("请完善个人信息！");
                    return;
                }
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (TextUtils.isEmpty(defaultHouseData)) {
                    ToastHelper.show("请完善房屋信息！");
                    return;
                }
                //跳转到发布任务界面
                ActivityNavigator.start(b_4, SendVolunteerTaskActivity.class);
                break;
            case R.id.ll_sjdt:
                //任务中心
                Bundle bundle1 = new Bundle();
                bundle1.putInt("yardId", yardId);
                ActivityNavigator.startWithExtras(b_4, VolunteerTaskCenterActivity.class, bundle1);
                break;
            case R.id.ll_rhsq:
                //志愿者申请
                HashMap<String, String> paramMap1 = new HashMap<>();
                // The tracking event is posted before any check, so it is sent even when the click
                // is then refused.
                paramMap1.put("type", EventTypeEnum.VOLNTEER_COMMUNITY_JOIN_START_BUTTON_CLICK.getKey());
                paramMap1.put("operation", EventTypeEnum.VOLNTEER_COMMUNITY_JOIN_START_BUTTON_CLICK.getValue());
                paramMap1.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, paramMap1);
                if (userId.equals("-1")) {
                    ToastHelper.show("请完善个人信息！");
                    return;
                }
                String defaultHouseData1 = SPUtils.getInstance().getString("defaultHouseData");
                if (TextUtils.isEmpty(defaultHouseData1)) {
                    ToastHelper.show("请完善房屋信息！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("yardId", yardId);
                ActivityNavigator.startWithExtras(b_4, ApplyYardVolunteerActivity.class, bundle);
                break;
            case R.id.ll_zxpd:
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("type", EventTypeEnum.VOLNTEER_COMMUNITY_EMAIL_CLICK.getKey());
                paramMap.put("operation", EventTypeEnum.VOLNTEER_COMMUNITY_EMAIL_CLICK.getValue());
                paramMap.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, paramMap);
                //在线派单
                if (isVolunteer) {
                    ToastHelper.show("您还未申请成为本小区志愿者，无法使用该功能！");
                    return;
                } else {
                    // examineStatus 0 shows a toast, only 1 opens
                    // VolunteerCenterSendOrdersActivity, and any other value ends with no
                    // feedback.
                    if (examineStatus == 0) {
                        ToastHelper.show("您的申请正在审核中，暂时无法使用该功能！");
                        return;
                    } else if (examineStatus == 1) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("yardId", yardId);
                        ActivityNavigator.startWithExtras(b_4, VolunteerCenterSendOrdersActivity.class, bundle2);
                    }
                }
                break;
            case R.id.tv_mine:
                //我的志愿者功能
                ActivityNavigator.start(b_4, MineVolunteerActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the task or application screens reloads page 1
        // with up to three of the newest tasks.
        RxHttp.postForm(Url.GET_VOLUNTEER_TASK)
                .add("yardId", yardId)
                .add("residentId", userId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(VolunteerTaskListBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(taskListBean -> {

                    List<VolunteerTaskListBean.RecordsBean> records = taskListBean.getRecords();
                    // Example: an empty or null records list hides llNewTask, and the adapter
                    // still gets an empty list, so rows left from an earlier resume are cleared.
                    if (records == null || records.size() == 0) {
                        llNewTask.setVisibility(View.GONE);
                    } else {
                        llNewTask.setVisibility(View.VISIBLE);
                    }
                    taskAdapter.replaceData(records != null ? records : new ArrayList<VolunteerTaskListBean.RecordsBean>());
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }
}
