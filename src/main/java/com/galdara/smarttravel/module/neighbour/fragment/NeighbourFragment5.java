/*
 * Builds a neighbourhood page whose content depends on a four-step state in loginState, which
 * refreshYardState derives from values stored in SPUtils: not logged in, identity not verified, no
 * default house, or a default house with a known yard. Only in the last state does it fetch forum
 * tabs, forum profile images, post counters, hot topics and yard info over RxHttp and fill the
 * ButterKnife-bound views; the service menu is fetched in every state. Service-menu taps and view
 * clicks gate each destination on loginState, the stored userId and the stored default-house flag,
 * falling back to showNoDefaultHouseDialog. EventBus subscribers and the AppBarLayout offset
 * listener keep the header, status-bar tint and post button in step with that state and with
 * scrolling.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyBBSBaseDataBean;
import com.galdara.smarttravel.bean.MyBBSBaseInfoBean;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.adapter.NeighbourHotTopicAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter5;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.MineCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleActivity;
import com.galdara.smarttravel.module.mine.activity.MyCommentAndReplyActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMessageBoardActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicControlActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.MoreHotTopicActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import m.c.a.a.m.d;
import m.c.a.a.n.a.c;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * The fragment is its own AppBarLayout.OnOffsetChangedListener and registers itself in I, so every
 * collapse or expand of the app bar runs onOffsetChanged below.
 */
public class NeighbourFragment5 extends c implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.cl_post)
    public LinearLayout clPost;
    @BindView(R.id.cl_reply)
    public LinearLayout clReply;
    @BindView(R.id.cl_collect)
    public LinearLayout clCollect;
    @BindView(R.id.vp_neighbour)
    public ViewPager vpNeighbour;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;

    /**
     * Set only from panoramaAddress in loadYardInfo; a tap on ivVr passes it on under the key url,
     * and loadYardInfo shows ivVr only after storing a non-empty value here.
     */
    public String vrUrl;//vr全景链接

    /**
     * loadTabChannels fills tabTitles and tabChannels at the same indexes, and updateTabFragments
     * builds one fragment per remaining channel; the ib_post_bbs click maps the tab strip's
     * current index straight back into tabChannels, so the lists must share order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Pixel height given to statusBar in I; onOffsetChanged subtracts it from maxTop, so the tint
     * reaches full opacity that many pixels sooner.
     */
    public int statusBarHeight;
    public int lastOffset;
    /**
     * The 0x00ffffff mask drops the top byte of the i.c result and keeps only the 24 colour bits,
     * so onOffsetChanged can OR in its own alpha; for example 0xFF1875FF would become 0x001875FF.
     */
    public int themeColor = i.c(R.color.colorPrimary) & 0x00ffffff;

    public static NeighbourFragment5 newInstance() {
        // The argument Bundle is attached empty; nothing in this class reads it back.
        NeighbourFragment5 fragment = new NeighbourFragment5();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty, so the TitleBarView handed in is not configured here.
     */
    @Override
    public void R(TitleBarView titleBar) {
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour5;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The value from k_2.n becomes statusBar's height and is kept in statusBarHeight;
        // llBarLayout's minimum height then adds d.a(58.0F) on top of the same value.
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar.setLayoutParams(layoutParams);
        statusBarHeight = layoutParams.height;
        llBarLayout.setMinimumHeight(statusBarHeight + m.s.d.h.d.a(58.0F));
        // Registering here is what makes onOffsetChanged run; it reads yardPicHeight and
        // statusBarHeight, both of which are assigned in this same method.
        appBarLayout.addOnOffsetChangedListener(this);

        ViewGroup.LayoutParams layoutParams1 = ivYardPic.getLayoutParams();
        // Height follows screen width at 109:180 with integer division; a 1080 px wide screen
        // gives 1080 * 109 / 180 = 654 px. The same number feeds maxTop in onOffsetChanged, so the
        // tint fade tracks the picture height.
        yardPicHeight = ScreenUtils.getScreenWidth() * 109 / 180;
        layoutParams1.height = yardPicHeight;
        ivYardPic.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = llNoYard.getLayoutParams();
        // Fills the screen height minus the k_2.n value and 46 dp; on a 2340 px tall screen at
        // density 3 that is 2340 - 138 - the k_2.n value.
        int h = ScreenUtils.getScreenHeight() - m.s.d.h.k_2.n(getContext()) - SizeUtils.dp2px(46);
        layoutParams2.height = h;
        llNoYard.setLayoutParams(layoutParams2);

        // 初始化服务列表推荐
        GridLayoutManager serviceMenuLayoutManager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        // Four columns; loadServiceMenu keeps at most 8 items, so the grid shows no more than two
        // rows.
        rvMyNeighbourService.setLayoutManager(serviceMenuLayoutManager);
        // Both spacings come from the dp_10 and dp_0 dimen resources via i.f and are cast to int,
        // which drops any fractional pixel.
        int recycleViewItemSpace = (int) i.f(R.dimen.dp_10);
        int recycleViewItemSpaceOffset = (int) i.f(R.dimen.dp_0);
        rvMyNeighbourService.addItemDecoration(new SpacingItemDecoration(recycleViewItemSpace, recycleViewItemSpaceOffset));
        serviceMenuAdapter = new ServiceMenuAdapter5();
        rvMyNeighbourService.setAdapter(serviceMenuAdapter);
        // Dispatches on the clicked ServiceMenuBean's id as a string; an id not listed falls
        // through the switch and the tap does nothing. Many cases share one gate: loginState 98
        // hands NewLoginActivity1 to d.t and returns, a stored userId of -1 shows the
        // house-authentication prompt, and otherwise the defaultHouse flag chooses between the
        // destination and showNoDefaultHouseDialog.
        serviceMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                final String id = ((ServiceMenuBean) adapter.getData().get(position)).getId();
                //条件变量准备
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Bundle bundle;
                switch (id) {
                    //事件上报
                    case "28":
                        // isLocationGranted is false until a callback in requestLocationThenOpen
                        // sets it, so the first tap in a fragment instance always goes through the
                        // request, whose granted branch reaches NewEventReportActivity1 via
                        // callback type 1.
                        if (isLocationGranted) {
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        } else {
                            requestLocationThenOpen(1);
                        }
                        break;
                    //集中维修
                    case "29":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, MaintainListActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //开门
                    case "30":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, PhoneOpenDoorActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //志愿者
                    case "31":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, VolunteerServiceActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //小区活动
                    case "32":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        // Unlike its neighbours this case has no userId check; only defaultHouse
                        // is tested, and the field yardId from the last refreshYardState is passed
                        // as a string, e.g. yard 12 as "12".
                        if (defaultHouse) {
                            bundle = new Bundle();
                            bundle.putString("yardId", "" + yardId);
                            m.c.a.a.p.d.u(b_4, CommunityActivesActivity.class, bundle);
                        } else {
                            showNoDefaultHouseDialog();
                        }
                        break;
                    //脸钥匙
                    case "33":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                //先判断默认房屋是否认证，没有认证需要先认证房屋
                                m.c.a.a.p.d.t(b_4, FaceKeyActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //访客预约
                    case "34":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                // The default house is parsed from stored JSON on each tap; the
                                // local yardId shadows the field, so the bundle carries the stored
                                // house's yard and floor-room ids rather than the fragment's
                                // fields.
                                DefaultHouseBean dhbean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                                int yardId = dhbean.getYardId();
                                int floorroomId = dhbean.getFloorroomId();
                                String yardName = dhbean.getYardName();
                                String houseName = dhbean.getHouse();
                                bundle = new Bundle();
                                bundle.putInt("yardId", yardId);
                                bundle.putInt("floorroomId", floorroomId);
                                bundle.putString("houseName", houseName);
                                m.c.a.a.p.d.u(j0(), VisitorRegistrationInfoActivity.class, bundle);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //天眼监控
                    case "35":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            // Reads the defaultHouse flag directly from SPUtils instead of the
                            // field refreshed at the top; both come from the same stored key.
                            if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                                DefaultHouseBean dhb = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                                int yardId = dhb.getYardId();
                                String yardName = dhb.getYardName();
                                // A yard id of 0 ends the tap silently: no screen is started and
                                // no dialog is shown.
                                if (yardId != 0) {
                                    Intent intent = new Intent(j0(), NewSkyEyesListActivity1.class);
                                    intent.putExtra("yardId", yardId);
                                    intent.putExtra("yardName", yardName);
                                    startActivity(intent);
                                }
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //小区公告
                    case "36":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                                DefaultHouseBean dhb = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                                int yardId = dhb.getYardId();
                                bundle = new Bundle();
                                bundle.putInt("yardId", yardId);
                                m.c.a.a.p.d.u(b_4, NoticeAndAnnouncementActivity.class, bundle);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //就近接单
                    case "37":
                        // This case and the ids 918140967083573548 and 959435354353443447 skip the
                        // login and house checks entirely.
                        m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
                        break;
                    //单导
                    case "918140967083573548":
                        m.c.a.a.p.d.t(b_4, DanTutorActivity.class);
                        break;
                    //疫情防控
                    case "997554435762683915":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        // Only login and userId are checked here; a missing default house does not
                        // block this entry.
                        if (userId.equals("-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            m.c.a.a.p.d.t(b_4, EpidemicControlActivity.class);
                        }
                        break;
                    //社区事件上报
                    case "959435354353443446":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            // Parses the stored house without checking the defaultHouse flag; a
                            // null result shows showNoDefaultHouseDialog and breaks out.
                            // floorroomId is stored in the field before the permission request
                            // because the granted callback of requestLocationThenOpen(2) reads
                            // that field, not a local.
                            DefaultHouseBean dhb = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                            if (dhb == null) {
                                showNoDefaultHouseDialog();
                                break;
                            }
                            floorroomId = dhb.getFloorroomId();
                            if (isLocationGranted) {
                                bundle = new Bundle();
                                bundle.putInt("floorroomId", floorroomId);
                                m.c.a.a.p.d.u(b_4, CommunityEventReportActivity.class, bundle);
                            } else {
                                requestLocationThenOpen(2);
                            }
                        }
                        break;
                    //安全法律
                    case "959435354353443447":
                        m.c.a.a.p.d.t(b_4, SafeAndLegalActivity.class);
                        break;
                    //志愿者
                    case "959435354353443448":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        //条件变量准备
                        userId = SPUtils.getInstance().getString("userId");
                        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, VolunteerServiceActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                    //社区留言板
                    case "1010502469295276032":
                        if (loginState == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            //没有房屋信息 ，请先认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            //已登录
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, CommunityMessageBoardActivity.class);
                            } else {
                                showNoDefaultHouseDialog();
                            }
                        }
                        break;
                }
            }
        });

        // 初始化热门话题
        GridLayoutManager hotTopicLayoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
        // Two columns; loadHotTopics asks for pageSize 4, so a full page fills two rows.
        rvTopic.setLayoutManager(hotTopicLayoutManager);
        hotTopicAdapter = new NeighbourHotTopicAdapter();
        rvTopic.setAdapter(hotTopicAdapter);

        // loginEvent, authEvent and both refreshData handlers call this again later, so it has to
        // tolerate repeated runs: the tab lists are cleared before refilling and adapter data is
        // replaced rather than appended.
        refreshYardState();
    }

    /**
     * Kept in memory per fragment instance and written only by the two permission callbacks; it is
     * never read back from the system, so a grant made elsewhere still sends the first tap through
     * requestLocationThenOpen.
     */
    public boolean isLocationGranted = false;

    /**
     * 请求定位权限
     *
     * @param callbackType : 1 打开事件上报，2 打开社区事件上报
     */
    public void requestLocationThenOpen(final int callbackType) {
        // Chains both location permission strings onto one callback object: a receives the denied
        // list and a permanentlyDenied flag, b the granted list, and each sets isLocationGranted
        // to match.
        m.j.a.k_2.P(this).o("android.permission.ACCESS_COARSE_LOCATION")
                .o("android.permission.ACCESS_FINE_LOCATION")
                .q(new e() {
                    @Override
                    public void a(List<String> deniedPermissions, boolean permanentlyDenied) {
                        isLocationGranted = false;

                        // When permanentlyDenied is true a yes/no dialog is built whose yes branch
                        // hands deniedPermissions to k_2.v before dismissing; the no branch only
                        // dismisses. Otherwise a short toast is the only feedback and nothing
                        // opens.
                        if (permanentlyDenied) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .H0("否")
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, deniedPermissions);
                                        dialog.dismiss();
                                    })
                                    .Q0((dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> grantedPermission, boolean isFirst) {
                        isLocationGranted = true;
                        // callbackType replays what the user tapped: 1 leads to
                        // NewEventReportActivity1, 2 to CommunityEventReportActivity with the
                        // floorroomId field stored by the community event-report case; any other
                        // value only records the grant.
                        switch (callbackType) {
                            case 1:
                                m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                                break;
                            case 2:
                                Bundle bundle3 = new Bundle();
                                bundle3.putInt("floorroomId", floorroomId);
                                m.c.a.a.p.d.u(b_4, CommunityEventReportActivity.class, bundle3);
                                break;
                        }
                    }
                });
    }

    public String appUserId;
    public String userId;
    /**
     * Written only by refreshYardState; r0 reloads counters only at 101, and every click gate
     * treats 98 specially by returning after the login branch.
     */
    public int loginState; // 98: 未登录；99: 未认证身份；100: 无默认房屋；101: 已有默认房屋
    /**
     * Yard of the stored default house, set by refreshYardState and the ChangeAreaEvent handler;
     * 0, its initial value or the result when the event finds no stored house, hides ibPostBBS in
     * onOffsetChanged.
     */
    public int yardId;
    /**
     * Handoff from the community event-report case to the granted callback of
     * requestLocationThenOpen, which runs later and cannot see that case's locals.
     */
    public int floorroomId;
    /**
     * Refreshed from SPUtils at the start of each gated click, not by refreshYardState.
     */
    public boolean defaultHouse;
    public int yardPicHeight;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent userLoginEvent) {
        refreshYardState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(AuthSuccessEvent authSuccessEvent) {
        refreshYardState();
    }

    /**
     * Classifies the stored session: an empty appUserId gives 98, a userId of -1 gives 99,
     * non-empty defaultHouseData gives 101, anything else 100. Every branch sets both forum titles
     * and the visibility of the same eight views, so a state change fully overwrites the previous
     * screen; only the 101 branch starts the forum and yard loads, while loadServiceMenu runs
     * after all four.
     */
    private void refreshYardState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {  // 未登录账号
            loginState = 98;
            tvBBS.setText("家长里短");
            tvBBSName.setText("家长里短");
            llCard.setVisibility(View.GONE);
            stLayout.setVisibility(View.GONE);
            llNoYard.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);
            vpNeighbour.setVisibility(View.GONE);
            ibPostBBS.setVisibility(View.GONE);
            tvWelCome.setVisibility(View.GONE);
            tvYardNameHead.setVisibility(View.GONE);
        } else {
            if (userId.equals("-1")) {  // 未认证身份
                loginState = 99;
                tvBBS.setText("家长里短");
                tvBBSName.setText("家长里短");
                llCard.setVisibility(View.GONE);
                stLayout.setVisibility(View.GONE);
                // States 99 and 100 produce the same visible screen, with llNoYard shown; they
                // differ only in the loginState value the click gates see.
                llNoYard.setVisibility(View.VISIBLE);
                llNoLogin.setVisibility(View.GONE);
                vpNeighbour.setVisibility(View.GONE);
                ibPostBBS.setVisibility(View.GONE);
                tvWelCome.setVisibility(View.GONE);
                tvYardNameHead.setVisibility(View.GONE);
            } else {  // 已登录
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {  // 已有默认房屋
                    Log.e("test727", defaultHouseData + "--------");
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    // The field must be set before the loads below, because loadBbsBaseInfo,
                    // loadBbsStats, loadHotTopics and createTabFragment all read yardId.
                    yardId = defaultHouseBean.getYardId();
                    tvYardNameHead.setText("数字" + defaultHouseBean.getYardName());
                    tvWelCome.setVisibility(View.VISIBLE);
                    tvYardNameHead.setVisibility(View.VISIBLE);
                    tvBBS.setText("家长里短-" + defaultHouseBean.getYardName());
                    tvBBSName.setText("家长里短-" + defaultHouseBean.getYardName());
                    llCard.setVisibility(View.VISIBLE);
                    stLayout.setVisibility(View.VISIBLE);
                    llNoYard.setVisibility(View.GONE);
                    llNoLogin.setVisibility(View.GONE);
                    vpNeighbour.setVisibility(View.VISIBLE);
                    ibPostBBS.setVisibility(View.VISIBLE);
                    loginState = 101;

                    // The five requests are started one after another without waiting on each
                    // other; each callback updates only its own views, so their completion order
                    // does not matter.
                    loadTabChannels();
                    loadBbsBaseInfo();
                    loadBbsStats();
                    loadHotTopics();
                    loadYardInfo(yardId);
                } else {  // 无默认房屋
                    loginState = 100;
                    tvBBS.setText("家长里短");
                    tvBBSName.setText("家长里短");
                    llCard.setVisibility(View.GONE);
                    stLayout.setVisibility(View.GONE);
                    llNoYard.setVisibility(View.VISIBLE);
                    llNoLogin.setVisibility(View.GONE);
                    vpNeighbour.setVisibility(View.GONE);
                    ibPostBBS.setVisibility(View.GONE);
                    tvWelCome.setVisibility(View.GONE);
                    tvYardNameHead.setVisibility(View.GONE);
                }
            }
        }
        loadServiceMenu();
    }

    /**
     * Fetches the yard as raw text and parses it with org.json, acting only on code 0. optString
     * returns an empty string for a missing panoramaAddress, which hides ivVr; a non-empty link
     * shows ivVr with the vr drawable loaded by Glide as a GIF. The error lambda only logs,
     * leaving ivVr as it was.
     */
    private void loadYardInfo(int yardId) {
        RxHttp.get(Url.GET_YARD_INFO)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject result = new JSONObject(s);
                    if (result.getInt("code") == 0) {
                        JSONObject data = result.getJSONObject("data");
                        vrUrl = data.optString("panoramaAddress");
                        if (TextUtils.isEmpty(vrUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            Glide.with(this).asGif().load(R.drawable.vr).into(ivVr);
                        }
                    }
                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    private void loadServiceMenu() {
        // An empty appUserId is replaced by -1 in the field so the request still carries a userId;
        // refreshYardState reads appUserId from SPUtils afresh, so this substitution does not
        // affect its state-98 check.
        if (TextUtils.isEmpty(appUserId))
            appUserId = "-1";
        RxHttp
                .get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sqfw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    List<ServiceMenuBean> resultMenuList = new ArrayList<>();
                    // Keeps the first 8 entries: a list of 11 keeps indexes 0 to 7, a list of 5 is
                    // kept whole.
                    if (list.size() <= 8) {
                        resultMenuList.addAll(list);
                    } else {
                        for (int i = 0; i < 8; i++) {
                            resultMenuList.add(list.get(i));
                        }
                    }
                    // replaceData swaps the adapter's whole list, so repeated refreshes never
                    // accumulate duplicate items.
                    serviceMenuAdapter.replaceData(resultMenuList);
                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    private void loadBbsBaseInfo() {
        // Posts the user and yard as form fields; both returned image paths are prefixed with
        // Url.imageIp and handed to a.e and a.h with their default drawables. The error lambda is
        // empty, so a failure keeps whatever images were already shown.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_MY_BBS_BASE_INFO)
                .add("rappuserId", appUserId)
                .add("yardId", yardId)
                .asResponse(MyBBSBaseInfoBean.class)
                .to(RxLife.v(this))
                .e(myBBSBaseInfoBean -> {

                    a.e(Url.imageIp + myBBSBaseInfoBean.getFriends_photo(), rivHeadIcon, R.mipmap.icon_default_header_new);
                    a.h(Url.imageIp + myBBSBaseInfoBean.getBackgroundImage(), ivYardPic, R.mipmap.pic_neighbour_head_default5);
                }, throwable -> {

                });
    }

    private void loadBbsStats() {
        // Fills the post, reply and collect counters; it is called from refreshYardState, from r0
        // at state 101, for the REFRESH_NEIGHBOUR_COLLECT_NUM tag and on ChangeAreaEvent. Errors
        // are ignored, so stale counts remain on screen.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_MY_BBS_BASE_DATA)
                .add("rappuserId", appUserId)
                .add("yardId", yardId)
                .asResponse(MyBBSBaseDataBean.class)
                .to(RxLife.v(this))
                .e(bbsBaseDataBean -> {
                    tvPostNum.setText(bbsBaseDataBean.getSend());
                    tvReplyNum.setText(bbsBaseDataBean.getReply());
                    tvCollectNum.setText(bbsBaseDataBean.getCollection());
                }, throwable -> {

                });
    }

    private void loadHotTopics() {
        // Requests the first page of four hot topics for the current yard; an empty page hides the
        // whole llHotTopic block, otherwise the adapter's data is replaced and the block shown. On
        // error the block keeps its previous visibility and items.
        RxHttp
                .get(Url.baseSystemUrl + Url.GET_NEW_HOT_TOPIC_LIST)
                .add("pageNum", 1)
                .add("pageSize", 4)
                .add("yardId", yardId)
                .asResponse(NewHotTopicListBean.class)
                .to(RxLife.v(this))
                .e(newHotTopicListBean -> {
                    List<NewHotTopicListBean.RecordsBean> list = newHotTopicListBean.getRecords();
                    if (list.size() == 0) {
                        llHotTopic.setVisibility(View.GONE);
                    } else {
                        llHotTopic.setVisibility(View.VISIBLE);
                        hotTopicAdapter.replaceData(list);
                    }
                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    private void loadTabChannels() {
        // Uses the same endpoint as loadServiceMenu but with classify llzt, turning each returned
        // entry into a tab whose title is its name and whose channel id is its id. Both lists are
        // cleared first because this runs again on every refreshYardState at state 101 and on the
        // REFRESH_LLZT_SERVICE_SETTING tag; errors leave the previous tabs in place.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "llzt")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    tabChannels.clear();
                    tabTitles.clear();
                    for (int i = 0; i < list.size(); i++) {
                        ServiceMenuBean serviceMenuBean = list.get(i);
                        tabChannels.add(i, new TabChannelBean(serviceMenuBean.getName(), serviceMenuBean.getId()));
                        tabTitles.add(i, serviceMenuBean.getName());
                    }
                    // Tab Fragment
                    updateTabFragments(tabChannels);
                    // Titles and fragments are handed over together with the tab strip and pager
                    // only after updateTabFragments has rebuilt tabFragments from the fresh
                    // channels.
                    d.b().k(this, stLayout, vpNeighbour, tabTitles, tabFragments);
                    stLayout.k(0);
                }, throwable -> {

                });
    }

    /**
     * Rebuilds tabFragments from scratch; a channel for which createTabFragment returns null is
     * dropped from the passed list through the iterator, so tabChannels and tabFragments keep
     * equal length and order. A null list leaves tabFragments empty.
     */
    private void updateTabFragments(List<TabChannelBean> tabChannels) {
        tabFragments.clear();
        if (tabChannels != null) {
            for (Iterator<TabChannelBean> iterator = tabChannels.iterator(); iterator.hasNext(); ) {
                TabChannelBean tabChannelBean = iterator.next();
                Fragment fragment = null;
                if ((fragment = createTabFragment(tabChannelBean)) != null) {
                    tabFragments.add(fragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    public Fragment createTabFragment(TabChannelBean tabChannelBean) {
        // Each fragment receives the channel id and the current yardId as a string, e.g. yard 12
        // becomes "12"; the yard is captured when tabs are built, so existing tabs keep the old
        // yard until loadTabChannels runs again.
        return NeighbourBBSFragment.newInstance(tabChannelBean.getId(), yardId+"");
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int h = appBarLayout.getTotalScrollRange();
        Log.e("test1", "heitht============" + h);
        Log.e("test", i + "===================" + lastOffset);
        // Alpha rises linearly from 0 to 255 over maxTop pixels of scroll and stays at 255 beyond;
        // if maxTop were 500, a scroll of 250 gives 250 * 255 / 500 = 127, and a scroll of 600 is
        // clamped to 500, giving 255.
        int maxTop = yardPicHeight + m.s.d.h.d.a(60.0F) - statusBarHeight;
        int top = Math.min(Math.abs(i), maxTop);
        int alpha = top * 255 / maxTop;
        // Shifting alpha into the top byte and OR-ing themeColor's 24 colour bits forms the ARGB
        // tint; 127 gives 0x7F000000 | themeColor.
        statusBar.setBackgroundColor(alpha << 24 | themeColor);
        // The collapsed forum title appears once less than d.a(87.0F) of the total scroll range
        // remains.
        if (Math.abs(i) >= h - m.s.d.h.d.a(87.0F)) {
            tvBBSName.setVisibility(View.VISIBLE);
        } else {
            tvBBSName.setVisibility(View.GONE);
        }

        // The post button shows only when the bar is fully collapsed and a yard is known; any
        // partial expansion hides it, overriding the visibility refreshYardState set for state
        // 101.
        if (Math.abs(i) >= h) {
            if (yardId != 0) {
                ibPostBBS.setVisibility(View.VISIBLE);
            } else {
                ibPostBBS.setVisibility(View.GONE);
            }
        } else {
            ibPostBBS.setVisibility(View.GONE);
        }
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        // After super.r0, reloads just the forum counters when isVisibleToUser is true and the
        // state is 101, so counts changed on other screens appear on return.
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            if (loginState == 101) {
                loadBbsStats();
            }
        }
    }

    /**
     * 局部刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String Tag) {
        // Any String posted on the bus reaches this handler, and unmatched strings are ignored.
        // The profile and default-house tags re-run the whole refreshYardState, while the narrower
        // tags reload only the menu, the tabs, the counters or the head icon.
        switch (Tag) {
            case "REFRESH_SQFW_SERVICE_SETTING":
                loadServiceMenu();
                break;
            case "REFRESH_LLZT_SERVICE_SETTING":
                loadTabChannels();
                break;
            case "REFRESH_USER_INFO":
                // Only the head icon changes, and only when a userHeadIcon path is stored; an
                // empty path keeps the current image.
                String path = SPUtils.getInstance().getString("userHeadIcon");
                if (!TextUtils.isEmpty(path)) {
                    a.e(Url.imageIp + path, rivHeadIcon, R.mipmap.icon_default_header_new);
                }
                break;
            case "REFRESH_USER_HEAD_NAME":
                refreshYardState();
                break;
            case "REFRESH_NEIGHBOUR_COLLECT_NUM":
                loadBbsStats();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                refreshYardState();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent communityEvent) {
        if (communityEvent.getDiff().equals("1")) {
            return;
        }
        if (!userId.equals("-1")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            Log.e("test90", defaultHouseData + "====================");
            if (!TextUtils.isEmpty(defaultHouseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
                loadBbsBaseInfo();
                loadBbsStats();
            } else {
                yardId = 0;
            }
        }

        refreshYardState();
    }

    public ServiceMenuAdapter5 serviceMenuAdapter;
    public NeighbourHotTopicAdapter hotTopicAdapter;

    /**
     * Listener when the user clicks on a button.
     */
    @OnClick({R.id.iv_house_seller,
            R.id.iv_community_volunteer,
            R.id.iv_community_active,
            R.id.iv_merchant_service,
            R.id.cl_post,
            R.id.cl_reply,
            R.id.cl_collect,
            R.id.iv_jiafengjiajiao,
            R.id.iv_employment,
            R.id.iv_transportation,
            R.id.btn_to_auth,
            R.id.btn_to_login,
            R.id.tv_more_topic,
            R.id.ll_my_neighbour_service,
            R.id.iv_vr,
            R.id.ib_post_bbs})
    public void onViewClicked(View view) {
        Bundle bundle;
        // ButterKnife sends taps on every id in the @OnClick list here. Gates differ per entry:
        // collect, reply, post, VR and iv_jiafengjiajiao have no login check in this method, while
        // the house, volunteer, activity and merchant entries start with the 98 login branch.
        switch (view.getId()) {
            case R.id.ib_post_bbs:
                bundle = new Bundle();
                // Maps the tab strip's current index back to tabChannels; the bounds check covers
                // an empty or not-yet-loaded channel list, in which case the tap does nothing. The
                // chosen channel's id and name are bundled with type bbs for PublishActivity3.
                int currentTab = stLayout.getCurrentTab();
                if (currentTab < 0 || currentTab >= tabChannels.size()) {
                    break;
                }
                TabChannelBean t = tabChannels.get(currentTab);
                bundle.putString("type", "bbs");
                bundle.putString("id", t.getId() + "");
                bundle.putString("name", t.getName());
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, bundle);
                break;
            case R.id.btn_to_login:
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.btn_to_auth:
                m.c.a.a.p.d.t(b_4, AddHouseActivity5.class);
                break;
            case R.id.tv_more_topic:
                m.c.a.a.p.d.t(b_4, MoreHotTopicActivity.class);
                break;
            case R.id.iv_house_seller:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                //条件变量准备
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId);
                if (userId.equals("-1")) {
                    //没有房屋信息 ，请先认证房屋
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    //已登录
                    if (defaultHouse) {
                        bundle = new Bundle();
                        bundle.putString("yardId", yardId + "");
                        m.c.a.a.p.d.u(b_4, HouseRentingActivity.class, bundle);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }

                break;
            case R.id.iv_community_volunteer:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                //条件变量准备
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    //没有房屋信息 ，请先认证房屋
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    //已登录
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, VolunteerServiceActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case R.id.iv_community_active:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Answers with toasts instead of dialogs and tests for stored defaultHouseData
                // rather than the defaultHouse flag; the yard id comes from the parsed house, not
                // the field.
                userId = SPUtils.getInstance().getString("userId");
                if (userId.equals("-1")) {
                    ToastHelper.showShortToastText("尚未完善信息，无法使用该功能！");
                    return;
                }

                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    bundle = new Bundle();
                    bundle.putString("yardId", "" + defaultHouseBean.getYardId());
                    m.c.a.a.p.d.u(b_4, CommunityActivesActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未认证房屋，无法使用该功能！");
                }
                break;
            case R.id.iv_merchant_service:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                //条件变量准备
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId);
                if (userId.equals("-1")) {
                    //没有房屋信息 ，请先认证房屋
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    //已登录
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, AroundShopsActivity.class);
                    } else {
                        showNoDefaultHouseDialog();
                    }
                }
                break;
            case R.id.cl_collect:
                // Collect and reply pass the field yardId as a string; with no yard known it is
                // "0".
                bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                m.c.a.a.p.d.u(b_4, MineCollectActivity.class, bundle);
                break;
            case R.id.cl_reply:
                bundle = new Bundle();
                bundle.putString("yardId", "" + yardId);
                m.c.a.a.p.d.u(b_4, MyCommentAndReplyActivity.class, bundle);
                break;
            case R.id.cl_post:
                bundle = new Bundle();
                // personId is appUserId, which loadServiceMenu sets to -1 when no user is stored;
                // the two flag values are fixed at 2 for this entry point.
                bundle.putString("personId", "" + appUserId);
                bundle.putString("yardId", "" + yardId);
                bundle.putString("isPersonalSpace", "2");
                bundle.putString("isSynchronization", "2");
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle);
                break;
            case R.id.iv_jiafengjiajiao:
                m.c.a.a.p.d.t(b_4, DanTutorActivity.class);
                break;
            case R.id.iv_employment:
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case R.id.iv_transportation:
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case R.id.ll_my_neighbour_service:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Only login is required; type sqfw matches the classify sent by loadServiceMenu,
                // whose REFRESH_SQFW_SERVICE_SETTING tag reloads the menu afterwards.
                bundle = new Bundle();
                bundle.putString("type", "sqfw");
                m.c.a.a.p.d.u(b_4, MoreServiceSettingActivity.class, bundle);
                break;
            case R.id.iv_vr:
                // vrUrl is whatever loadYardInfo last stored, and it is passed as is under the key
                // url.
                bundle = new Bundle();
                bundle.putString("url", vrUrl);
                m.c.a.a.p.d.u(b_4, VRWebActivity.class, bundle);
                break;
        }
    }

    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.tv_reply_num)
    public TextView tvReplyNum;
    @BindView(R.id.tv_post_num)
    public TextView tvPostNum;
    @BindView(R.id.tv_bbs)
    public TextView tvBBS;
    @BindView(R.id.tv_welcome)
    public TextView tvWelCome;
    @BindView(R.id.tv_bbs_name)
    public TextView tvBBSName;
    @BindView(R.id.tv_level)
    public TextView tvBBSLevel;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeadIcon;
    @BindView(R.id.rv_my_neighbour_service)
    public RecyclerView rvMyNeighbourService;
    @BindView(R.id.ll_my_neighbour_service)
    public LinearLayout llMyNeighbourService;
    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    @BindView(R.id.rv_topic)
    public RecyclerView rvTopic;
    @BindView(R.id.tv_more_topic)
    public TextView tvMoreTopic;
    @BindView(R.id.ll_hot_topic)
    public LinearLayout llHotTopic;
    /**
     * Shown only in state 101; hidden by refreshYardState in the other three.
     */
    @BindView(R.id.ll_card)
    public LinearLayout llCard;
    @BindView(R.id.ll_bar_layout)
    public LinearLayout llBarLayout;
    @BindView(R.id.iv_yard_pic)
    public ImageView ivYardPic;
    @BindView(R.id.btn_to_auth)
    public Button btnToAuth;
    @BindView(R.id.ll_no_yard)
    public LinearLayout llNoYard;
    /**
     * Shown only in state 98.
     */
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.btn_to_login)
    public Button btnToLogin;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;

    /**
     * Picks a prompt from the stored noDefaultHouseData code: 0 and 1 show the add-house dialog, 2
     * showSetDefaultHouseDialog, 3 showHzWaitAuditDialog and 4 showNonHzWaitAuditDialog; any other
     * value falls back to the add-house dialog.
     */
    private void showNoDefaultHouseDialog() {
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (noDefaultHouseData) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(j0());
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(j0());
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(j0());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }
}
