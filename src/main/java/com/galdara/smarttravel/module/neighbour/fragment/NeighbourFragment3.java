/*
 * Builds the neighbourhood screen: a yard header with a cover image, the user's forum summary and
 * counters, two four-column grids of service shortcuts, and up to three forum channel tabs with
 * red "new post" dots. initData picks the current yard from stored preferences, sizes the header,
 * and wires the grids, their click routing and the tab listener. loadData and the private load
 * methods fill the views from network requests keyed by appUserId and yardId. Later, visibility
 * changes and EventBus string messages reload only the affected parts. channelNames, tabChannels
 * and channelFragments are parallel lists that are rebuilt together whenever the channel tabs are
 * reloaded.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyBBSBaseDataBean;
import com.galdara.smarttravel.bean.MyBBSBaseInfoBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.UserYardNoticeActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.MineCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleActivity;
import com.galdara.smarttravel.module.mine.activity.MyCommentAndReplyActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSActivity3;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.ui.decoration.SpacingItemDecoration;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.s.d.h.DensityUtils;
import lib.kit.utils.common.ResourceUtils;
import ui.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 邻里
 */
public class NeighbourFragment3 extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    /**
     * The bound views below are only usable once the fragment's view has been bound, so every
     * method that touches them relies on the base class having bound the layout first.
     */
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.iv_yard_pic)
    public ImageView ivYardPic;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_bar_layout)
    public LinearLayout llBarLayout;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.tv_bbs_name)
    public TextView tvBBSName;
    @BindView(R.id.tv_bbs_level)
    public TextView tvBBSLevel;
    @BindView(R.id.tv_bbs_more)
    public TextView tvBBSMore;
    @BindView(R.id.tv_post_num)
    public TextView tvPostNum;
    @BindView(R.id.tv_reply_num)
    public TextView tvReplyNum;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.tv_hot)
    public TextView tvHot;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_neighbour)
    public ViewPager vpNeighbour;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Post, reply and collect counters double as click targets; onViewClicked opens the matching
     * list for the current yard.
     */
    @BindView(R.id.cl_post)
    public ConstraintLayout clPost;
    @BindView(R.id.cl_reply)
    public ConstraintLayout clReply;
    @BindView(R.id.cl_collect)
    public ConstraintLayout clCollect;
    @BindView(R.id.ll_my_neighbour_service)
    public LinearLayout llMyNeighbourService;
    @BindView(R.id.rv_my_neighbour_service)
    public RecyclerView rvMyNeighbourService;

    @BindView(R.id.ll_my_neighbour_business_service)
    public LinearLayout llMyNeighbourBusinessService;
    @BindView(R.id.rv_my_neighbour_business_service)
    public RecyclerView rvMyNeighbourBusinessService;

    /**
     * Red dots are index-aligned with the first three channel tabs: dot 1 is tab position 0, dot 2
     * is position 1 and dot 3 is position 2.
     */
    @BindView(R.id.iv_red_dot1)
    public ImageView ivRedDot1;
    @BindView(R.id.iv_red_dot2)
    public ImageView ivRedDot2;
    @BindView(R.id.iv_red_dot3)
    public ImageView ivRedDot3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_neighbour3;
    }

    @Override
    public void initTitleBar(TitleBarView titleBarView) {
    }

    /**
     * titleBarHeight and imageHeight are computed once in initData and then read on every app bar
     * scroll in onOffsetChanged.
     */
    public int titleBarHeight;             //标题栏高度
    public int imageHeight;                //封面图片高度
    /**
     * Masking with 0x00ffffff keeps only the RGB bytes of the primary colour, so onOffsetChanged
     * can OR in its own alpha byte.
     */
    public int themeColor = ResourceUtils.getColor(R.color.colorPrimary) & 0x00ffffff;

    public ServiceMenuAdapter serviceMenuAdapter;

    public ServiceMenuAdapter businessMenuAdapter;

    /**
     * These three lists stay index-aligned: entry i of each describes the same channel tab.
     * loadChannelTabs clears and refills them together.
     */
    public List<String> channelNames = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> channelFragments = new ArrayList<>();

    /**
     * appUserId and isPerfectInfo are read once in initData. userId, by contrast, is re-read from
     * preferences on every service-menu click.
     */
    public String appUserId, isPerfectInfo;
    public String userId;
    /**
     * Current yard id, set in initData and replaced by the default-house and initial-yard refresh
     * messages; every yard-scoped request and bundle reads it at call time.
     */
    public int yardId;


    /**
     * The argument bundle is empty; all of the state the fragment needs comes from SPUtils
     * preferences in initData.
     */
    public static NeighbourFragment3 newInstance() {
        NeighbourFragment3 fragment = new NeighbourFragment3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the stored user and yard, sizes the status bar and header image, and configures both
     * service grids and the tab listener. loadData's requests use appUserId and yardId from here,
     * so they depend on this running first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        isPerfectInfo = SPUtils.getInstance().getString("isPerfectInfo");
        // When the flag is "1" the initial yard is used even if default-house data exists.
        // Otherwise the default house is used, unless its JSON is empty, in which case this falls
        // back to the initial yard.
        if (isPerfectInfo.equals("1")) {
            CellListBean initYardData = GsonUtil.fromJson(SPUtils.getInstance().getString("initYardData"), CellListBean.class);
            yardId = initYardData.getId();
            String yardName = initYardData.getYardName();
            tvName.setText(yardName);
        } else {
            String defaultHouseDataJson = SPUtils.getInstance().getString("defaultHouseData");
            if (TextUtils.isEmpty(defaultHouseDataJson)) {
                CellListBean initYardData = GsonUtil.fromJson(SPUtils.getInstance().getString("initYardData"), CellListBean.class);
                yardId = initYardData.getId();
                String yardName = initYardData.getYardName();
                tvName.setText(yardName);
            } else {
                DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseDataJson, DefaultHouseBean.class);
                yardId = defaultHouse.getYardId();
                String yardName = defaultHouse.getYardName();
                tvName.setText(yardName);
            }
        }

        //重新设置顶部状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The status bar placeholder is resized to the real status bar height so the header colour
        // fade covers it exactly.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(layoutParams);
        // Example: a 72 px status bar plus 48 dp at density 3 (144 px) gives titleBarHeight 216.
        titleBarHeight = layoutParams.height + DensityUtils.dip2px(48.0F);   //此处加上标题栏的高度48dp
        // Keeps the bar layout from shrinking below status bar plus title bar height.
        llBarLayout.setMinimumHeight(titleBarHeight);
        appBarLayout.addOnOffsetChangedListener(this);
        ViewGroup.LayoutParams params = ivYardPic.getLayoutParams();
        // Cover height is fixed at 109/180 of the screen width. The multiplication is done before
        // the integer division, so a 1080 px wide screen gives 1080 * 109 / 180 = 654 px.
        params.height = imageHeight = ScreenUtils.getScreenWidth() * 109 / 180;
        ivYardPic.setLayoutParams(params);

        //我的邻里服务功能模块
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false);
        rvMyNeighbourService.setLayoutManager(gridLayoutManager);
        rvMyNeighbourService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        serviceMenuAdapter = new ServiceMenuAdapter();
        rvMyNeighbourService.setAdapter(serviceMenuAdapter);
        // Routes a tap to a screen by the menu id string of the tapped item; ids not listed here
        // do nothing. Most cases first send users whose stored userId is "-1" to the complete-info
        // dialog, then require the stored defaultHouse flag and otherwise fall through to
        // handleNoDefaultHouse.
        serviceMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String menuId = ((ServiceMenuBean) adapter.getData().get(position)).getId();
                // The user id and default-house flag are read fresh on every tap, so changes made
                // elsewhere take effect without rebuilding the grid.
                userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
                switch (menuId) {
                    case "28":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        if (defaultHouse){
                            ActivityNavigator.start(hostActivity, NewEventReportListActivity.class);
                        }else {
                           handleNoDefaultHouse();
                        }

                        break;
                    case "29":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        if (defaultHouse){
                            ActivityNavigator.start(hostActivity, MaintainListActivity.class);
                        }else {
                            handleNoDefaultHouse();
                        }

                        break;
                    case "30":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        if (defaultHouse){
                            ActivityNavigator.start(hostActivity, PhoneOpenDoorActivity.class);
                        }else {
                           handleNoDefaultHouse();
                        }

                        break;
                    case "31":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        if (defaultHouse){
                            ActivityNavigator.start(hostActivity, VolunteerServiceActivity.class);
                        }else {
                            handleNoDefaultHouse();
                        }
                        break;
                    case "32":
                        // Community activities need no login or default-house check; the yard id
                        // goes through as a string.
                        Bundle bundle = new Bundle();
                        bundle.putString("yardId", yardId + "");
                        ActivityNavigator.startWithBundle(hostActivity, CommunityActivesActivity.class, bundle);
                        break;
                    case "33":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                      if (defaultHouse){
                          ActivityNavigator.start(hostActivity, FaceKeyActivity.class);
                      }else {
                          handleNoDefaultHouse();
                      }

                        break;
                    case "34":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        if (defaultHouse){
                            // The visitor registration screen gets yard and room ids as ints and
                            // the house name as a string, all read from the stored default-house
                            // JSON rather than from the yardId field, which the local variable
                            // shadows here.
                            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                            int yardId = defaultHouseData.getYardId();
                            int floorroomId = defaultHouseData.getFloorroomId();
                            String yardName = defaultHouseData.getYardName();
                            String house = defaultHouseData.getHouse();
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("yardId", yardId);
                            mBundle.putInt("floorroomId", floorroomId);
                            mBundle.putString("houseName", house);
                            ActivityNavigator.startWithBundle(getHostActivity(), VisitorRegistrationInfoActivity.class, mBundle);

                        }else {
                            handleNoDefaultHouse();
                        }
                        break;
                    case "35":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        // This case re-reads the default-house flag without a default argument and
                        // opens the camera list only when the stored yard id is non-zero; a zero
                        // id does nothing.
                        boolean defaultHouses = SPUtils.getInstance().getBoolean("defaultHouse");
                        if (defaultHouses) {
                            String data = SPUtils.getInstance().getString("defaultHouseData", "");
                            DefaultHouseBean defaultHouse1 = GsonUtil.fromJson(data, DefaultHouseBean.class);
                            int yardId = defaultHouse1.getYardId();
                            String yardName = defaultHouse1.getYardName();
                            if (yardId != 0) {
                                Intent intent = new Intent(getHostActivity(), SkyEyesListActivity.class);
                                intent.putExtra("yardId", yardId);
                                intent.putExtra("yardName", yardName);
                                startActivity(intent);
                            }
                        } else {
                            handleNoDefaultHouse();
                        }

                        break;
                    case "36":
                        if (userId.equals("-1")) {
                            PromptDialogs.showCompleteInfoDialog(NeighbourFragment3.this);
                            return;
                        }
                        // The yard notice needs a completed profile but does not require a default
                        // house.
                        ActivityNavigator.start(hostActivity, UserYardNoticeActivity.class);
                        break;
                    case "37":
                        // Opens without any login or house check.
                        ActivityNavigator.start(hostActivity, WantedOrderActivity.class);
                        break;
                }
            }
        });


        //我的便民服务功能模块
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false);
        rvMyNeighbourBusinessService.setLayoutManager(gridLayoutManager2);
        rvMyNeighbourBusinessService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        businessMenuAdapter = new ServiceMenuAdapter();
        rvMyNeighbourBusinessService.setAdapter(businessMenuAdapter);
        // The business grid routes "38" to nearby shops and shows a "not yet developed" toast for
        // "40"; other ids are ignored.
        businessMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String menuId = ((ServiceMenuBean) adapter.getData().get(position)).getId();
                switch (menuId) {
                    case "38":
                        ActivityNavigator.start(hostActivity, AroundShopsActivity.class);
                        break;
                    case "40":
                        ToastHelper.showShortToastText("功能待开发！");
                        break;
                }
            }
        });

        // Tapping one of the first three tabs hides its red dot. Positions past 2 have no dot and
        // do nothing.
        stLayout.setOnTabSelectListener(new OnTabSelectListener() {
            //选中栏目后隐藏对应红点
            @Override
            public void e(int position) {
                switch (position) {
                    case 0:
                        ivRedDot1.setVisibility(View.GONE);
                        break;
                    case 1:
                        ivRedDot2.setVisibility(View.GONE);
                        break;
                    case 2:
                        ivRedDot3.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void d(int position) {

            }
        });
    }

    /**
     * 处理用户未获取到自己的默认小区，是否重新添加认证还是等待小区管理员审核认证
     */
    private void handleNoDefaultHouse() {

        // Chooses the prompt from the stored status string: "0" and "1" ask the user to add a
        // house, "2" asks them to set a default yard, "3" and "4" show the two waiting-for-review
        // dialogs, and any other value, including one not listed, asks them to add a house.
        String status = SPUtils.getInstance().getString("noDefaultHouseData");

        switch (status){
            case "0"://未认证
                PromptDialogs.showAddHouseDialog(getHostActivity());
                break;
            case "1"://未认证
                PromptDialogs.showAddHouseDialog(getHostActivity());
                break;
            case "2"://等待设置默认小区
                PromptDialogs.showSetDefaultHouseDialog(getHostActivity());
                break;
            case "3"://等待核真人
                PromptDialogs.showHzWaitAuditDialog(getHostActivity());
                break;
            case "4"://等待小区管理员审核
                PromptDialogs.showNonHzWaitAuditDialog(getHostActivity());
                break;
                default:
                    PromptDialogs.showAddHouseDialog(hostActivity);
        }

    }

    /**
     * Creates one forum page for the channel. The yard id is passed as a string of the field's
     * value at the moment the page is created.
     */
    public Fragment createChannelFragment(TabChannelBean tabChannel) {
        return NeighbourBBSFragment.newInstance(tabChannel.getId(), yardId + "");
    }

    /**
     * Starts all five independent requests. The red dots are not requested here directly;
     * loadChannelTabs requests them once the tabs exist.
     */
    @Override
    public void loadData() {
        loadChannelTabs();
        loadSocialServices();
        loadBusinessServices();
        loadBbsInfo();
        loadBbsStats();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fades the status bar and yard name background from transparent to the theme colour as
        // the app bar collapses. maxScroll is how far the bar can collapse before the fade
        // completes: cover height plus 50 dp, less the title bar height.
        int maxScroll = imageHeight + DensityUtils.dip2px(50.0F) - titleBarHeight;
        // verticalOffset is zero or negative, so Math.abs gives the distance scrolled. Capping it
        // at maxScroll keeps alpha within 0..255. Example: imageHeight 654, 50 dp = 150 and
        // titleBarHeight 216 give maxScroll 588, so an offset of -294 yields 294 * 255 / 588 =
        // 127.
        int alpha = Math.min(Math.abs(verticalOffset), maxScroll) * 255 / maxScroll;
        // Moves the 0..255 value into the top byte; 127 becomes 0x7F000000, which is then ORed
        // with the RGB-only themeColor.
        alpha = alpha << 24;
        statusBar.setBackgroundColor(alpha | themeColor);
        tvName.setBackgroundColor(alpha | themeColor);
    }

    @OnClick({R.id.cl_post, R.id.cl_reply, R.id.cl_collect, R.id.ll_my_neighbour_service, R.id.ll_my_neighbour_business_service, R.id.cl_bbs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_post:
                Bundle bundle = new Bundle();
                bundle.putString("personId", appUserId + "");
                bundle.putString("yardId", yardId + "");
                // My-article screen gets the app user id as personId and the fixed flag values "2"
                // for both personal space and synchronization.
                bundle.putString("isPersonalSpace", "2");
                bundle.putString("isSynchronization", "2");
                ActivityNavigator.startWithBundle(hostActivity, MyArticleActivity.class, bundle);
                break;
            case R.id.cl_reply:
                Bundle postBundle = new Bundle();
                postBundle.putString("yardId", yardId + "");
                ActivityNavigator.startWithBundle(hostActivity, MyCommentAndReplyActivity.class, postBundle);
                break;
            case R.id.cl_collect:
                Bundle collectBundle = new Bundle();
                collectBundle.putString("yardId", yardId + "");
                ActivityNavigator.startWithBundle(hostActivity, MineCollectActivity.class, collectBundle);
                break;
            case R.id.ll_my_neighbour_service:
                Bundle bundle1 = new Bundle();
                // "sqfw" and "syfw" are the same classify values that loadSocialServices and
                // loadBusinessServices request. The setting screen's changes come back as the
                // matching REFRESH_*_SERVICE_SETTING messages.
                bundle1.putString("type", "sqfw");
                ActivityNavigator.startWithBundle(hostActivity, MoreServiceSettingActivity.class, bundle1);
                break;
            case R.id.ll_my_neighbour_business_service:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "syfw");
                ActivityNavigator.startWithBundle(hostActivity, MoreServiceSettingActivity.class, bundle2);
                break;
            case R.id.cl_bbs:
                Bundle bfBundle = new Bundle();
                bfBundle.putString("yardId", yardId + "");
                ActivityNavigator.startWithBundle(hostActivity, BBSActivity3.class, bfBundle);
                break;

        }
    }


    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        if (isVisible) {
            loadBbsStats();
            loadRedDots();
        }
    }

    /**
     * 接收事件分发来的广播信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String message) {
        // Each message reloads only the part it names. A default-house change also reloads the red
        // dots (the channel pages take the new yard from the same event); an initial-yard change
        // reloads only forum info and stats.
        switch (message) {
            case "REFRESH_USER_INFO":
                // The avatar is reloaded only when a stored head-icon path exists. loadBbsInfo
                // also writes rivHeader, so whichever load finishes last is shown.
                String photo_url = SPUtils.getInstance().getString("userHeadIcon");
                if (!TextUtils.isEmpty(photo_url)) {
                    ImageLoader.loadCircle(Url.imageIp + photo_url, rivHeader, R.mipmap.icon_default_header_new);
                }
                break;
            case "REFRESH_SQFW_SERVICE_SETTING":
                loadSocialServices();
                break;
            case "REFRESH_SYFW_SERVICE_SETTING":
                loadBusinessServices();
                break;

            case "REFRESH_LLZT_SERVICE_SETTING":
                loadChannelTabs();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                // An empty default-house JSON leaves the yard and all views unchanged.
                String defaultHouseDataJson = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseDataJson)) {
                    DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseDataJson, DefaultHouseBean.class);
                    yardId = defaultHouse.getYardId();
                    String yardName = defaultHouse.getYardName();
                    tvName.setText(yardName);
                    loadBbsInfo();
                    loadBbsStats();
                    loadRedDots();
                }
                break;
            case "REFRESH_INIT_YARD_DATA":
                // Unlike the default-house case, this one has no empty check before parsing the
                // stored initial-yard JSON.
                CellListBean initYardData = GsonUtil.fromJson(SPUtils.getInstance().getString("initYardData"), CellListBean.class);
                yardId = initYardData.getId();
                String yardName = initYardData.getYardName();
                tvName.setText(yardName);
                loadBbsInfo();
                loadBbsStats();
                break;
            case "REFRESH_NEIGHBOUR_COLLECT_NUM":

                loadBbsStats();
                break;


        }
    }


    /**
     * 加载频道分类
     */
    private void loadChannelTabs() {
        // Requests the user's "llzt" channel list and rebuilds the tabs, their pages and the red
        // dots from it. Errors are swallowed, so the previous tabs stay in place.
        String url = Url.GET_USER_SET_SERVICE;


        RxHttp.get(url)
                .add("userId", appUserId)
                .add("classify", "llzt")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(channels -> {
                    // Both lists are cleared before refilling, which makes add(i, ...) equivalent
                    // to appending.
                    tabChannels.clear();
                    channelNames.clear();


                    // Both branches copy min(size, 3) channels in order: five channels give three
                    // tabs, two channels give two.
                    if (channels.size() >= 3) {
                        for (int i = 0; i < 3; i++) {
                            ServiceMenuBean bean = channels.get(i);
                            tabChannels.add(i, new TabChannelBean(bean.getName(), bean.getId()));
                            channelNames.add(i, bean.getName());
                        }
                    } else {
                        for (int i = 0; i < channels.size(); i++) {
                            ServiceMenuBean bean = channels.get(i);
                            tabChannels.add(i, new TabChannelBean(bean.getName(), bean.getId()));
                            channelNames.add(i, bean.getName());
                        }
                    }
                    // Pages must be created before TabHelper is set up, because it receives
                    // channelFragments alongside channelNames.
                    setupFragments(tabChannels);
                    TabHelper.getInstance().setup(this, stLayout, vpNeighbour, channelNames, channelFragments);
                    //默认选中第一个栏目
                    stLayout.k(0);
                    // Dots are requested only after tabChannels has been filled, since loadRedDots
                    // reads channel ids from it.
                    loadRedDots();

                }, throwable -> {
                });
    }

    /**
     * Fetches the post, reply and collection counts for this user in the current yard and writes
     * them to the three counters. Failures are ignored and the old numbers stay.
     */
    private void loadBbsStats() {

        RxHttp.postForm(Url.GET_MY_BBS_BASE_DATA)
                .add("rappuserId", appUserId)
                .add("yardId", yardId)
                .asResponse(MyBBSBaseDataBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bbsStatsBean -> {
                    tvPostNum.setText(bbsStatsBean.getSend());
                    tvReplyNum.setText(bbsStatsBean.getReply());
                    tvCollectNum.setText(bbsStatsBean.getCollection());
                }, throwable -> {
                });
    }

    /**
     * Requests a dot state for each of the first three channels, and only when there are at least
     * three. With two or fewer channels no request is made and the dots keep their current
     * visibility.
     */
    private void loadRedDots() {
        if (tabChannels.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                loadRedDot(i, tabChannels.get(i).getId());
            }
        }

    }

    /**
     * Asks whether the channel has new articles for this user and yard and shows or hides the dot
     * at the given position. Each response carries its own position, so the three requests may
     * finish in any order.
     */
    private void loadRedDot(int position, String categoryId) {
        RxHttp.get(Url.IS_HAVE_NEW_ARTICLE)
                .add("rappuserId", appUserId)
                .add("categoryId", categoryId)
                .add("yardId", yardId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // The response is parsed by hand: only code 0 is acted on, and a data.type of
                    // "Y" shows the dot while any other type hides it. A non-zero code leaves the
                    // dot unchanged.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String type = data.getString("type");
                        switch (position) {
                            case 0:
                                if (type.equals("Y")) {
                                    ivRedDot1.setVisibility(View.VISIBLE);
                                } else {
                                    ivRedDot1.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                if (type.equals("Y")) {
                                    ivRedDot2.setVisibility(View.VISIBLE);
                                } else {
                                    ivRedDot2.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                if (type.equals("Y")) {
                                    ivRedDot3.setVisibility(View.VISIBLE);
                                } else {
                                    ivRedDot3.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }


                }, throwable -> {
                });
    }

    /**
     * Loads the forum header for the current yard: the forum name, the level with a "My forum
     * level:" prefix, the avatar as a circle, and the cover as a rounded image. Image paths are
     * prefixed with Url.imageIp, and each image has a local placeholder.
     */
    private void loadBbsInfo() {
        RxHttp.postForm(Url.GET_MY_BBS_BASE_INFO).add("rappuserId", appUserId).add("yardId", yardId)
                .asResponse(MyBBSBaseInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bbsInfoBean -> {
                    tvBBSName.setText(bbsInfoBean.getForum());
                    tvBBSLevel.setText("我的论坛级别：" + bbsInfoBean.getForumLevel());
                    ImageLoader.loadCircle(Url.imageIp + bbsInfoBean.getFriends_photo(), rivHeader, R.mipmap.icon_default_header_new);
                    ImageLoader.loadCorner(Url.imageIp + bbsInfoBean.getBackgroundImage(), ivYardPic, R.mipmap.bg_neighbour_head);
                }, throwable -> {
                });

    }

    //社区服务功能模块
    private void loadSocialServices() {
        // Loads the "sqfw" shortcuts and keeps at most the first four: six items give four, three
        // give all three. replaceData swaps the whole grid content.
        String url = Url.GET_USER_SET_SERVICE;
        RxHttp.get(url)
                .add("userId", appUserId)
                .add("classify", "sqfw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(menuBeanList -> {
                    ArrayList<ServiceMenuBean> beans = new ArrayList<>();
                    if (menuBeanList.size() <= 4) {
                        beans.addAll(menuBeanList);
                    } else {
                        for (int i = 0; i < 4; i++) {
                            beans.add(menuBeanList.get(i));
                        }
                    }
                    serviceMenuAdapter.replaceData(beans);
                }, throwable -> {

                });
    }

    private void loadBusinessServices() {
        // Same four-item cap as loadSocialServices, but for the "syfw" classify and the business
        // grid.
        String url = Url.GET_USER_SET_SERVICE;

        RxHttp.get(url)
                .add("userId", appUserId)
                .add("classify", "syfw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(menuBeanList -> {
                    ArrayList<ServiceMenuBean> beans = new ArrayList<>();
                    if (menuBeanList.size() <= 4) {
                        beans.addAll(menuBeanList);
                    } else {
                        for (int i = 0; i < 4; i++) {
                            beans.add(menuBeanList.get(i));
                        }
                    }
                    businessMenuAdapter.replaceData(beans);
                }, throwable -> {

                });
    }

    //设置小区板块分类栏目
    private void setupFragments(List<TabChannelBean> channels) {
        // The previous pages are discarded before rebuilding, so channelFragments only ever holds
        // pages for the current channel list.
        channelFragments.clear();
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = createChannelFragment(iterator.next());
                if (fragment != null) {
                    channelFragments.add(fragment);
                } else {
                    // A channel without a page is removed from the passed list, which is
                    // tabChannels itself, so tabChannels keeps only channels that have a page.
                    iterator.remove();
                }
            }
        }
    }

}
