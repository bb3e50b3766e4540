/*
 * Builds a neighbourhood page whose content depends on login and house data cached in SPUtils.
 * refreshHouseState reads appUserId, userId and defaultHouseData, picks houseState 98, 99, 100 or
 * 101 and shows the matching cards. Only state 101 calls loadCommunityInfo, which caches community
 * ids and then starts the talk-circle, banner, nearby-shop, second-hand and mien loaders; each
 * fills one section and several end the pull-to-refresh. Many handlers in onItemClick and
 * onViewClicked share one gate: state 98 targets NewLoginActivity1, a userId of "-1" gets the
 * login dialog, and a missing default house goes to showNoDefaultHouseNavigation. EventBus
 * subscribers rerun refreshHouseState, and static accessors let the nested phone-call classes and
 * anonymous listeners reach fragment fields.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.CommunityMienListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.SecondHandBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.CommunityBBSListAdapter;
import com.galdara.smarttravel.module.adapter.CommunityMienAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter6;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.myhome.adapter.MyHome6Adapter;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityGroupBuyActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMsgBoardListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ConvenientServicesActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.MoreCommunityServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendCommunityBBSActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalkCircleActivity;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourSecondAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.neighbour.listener2.CommunityFragment8ErrorHandler;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.gallery.widget.GalleryContainer;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.n.a.c;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.AlipayHelper;
import app.util.AppUtils2;
import app.util.DoubleClickUtil;
import app.util.LocationHelper;
import app.util.MathHelper;
import app.util.PermissionHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.listener.ActionListener;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.f.f.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * The fragment implements the adapter item-click and child-click interfaces itself, so one
 * onItemClick and one onItemChildClick serve several adapters and branch on the adapter's runtime
 * type with instanceof.
 */
public class CommunityFragment8 extends c implements d,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_my_neighbour_service)
    public LinearLayout llMyNeighbourService;
    @BindView(R.id.rv_my_neighbour_service)
    public RecyclerView rvMyNeighbourService;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.iv_banner)
    public RadiusImageView ivBanner;
    @BindView(R.id.tv_to_auth)
    public TextView tvToAuth;
    @BindView(R.id.ll_authed)
    public LinearLayout cardAuthed;
    @BindView(R.id.rv_bbs)
    public RecyclerView rvBBS;
    @BindView(R.id.tv_people_more)
    public AppCompatTextView tv_people_more;
    @BindView(R.id.card_no_yard)
    public CardView cardNoYard;
    @BindView(R.id.card_no_login)
    public CardView cardNoLogin;
    @BindView(R.id.tv_to_login)
    public TextView tvToLogin;
    @BindView(R.id.ib_send_word)
    public ImageButton ibSendWord;
    @BindView(R.id.ib_send_pic)
    public ImageButton ibSendPic;
    @BindView(R.id.ib_send_video)
    public ImageButton ibSendVideo;
    @BindView(R.id.rvCommunityMenu)
    public RecyclerView rvCommunityMenu;
    @BindView(R.id.rvPeopleMenu)
    public RecyclerView rvPeopleMenu;
    @BindView(R.id.tv_community_more)
    public AppCompatTextView tv_community_more;
    @BindView(R.id.galleryContent)
    public GalleryContainer galleryContainer;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.rvSecondMenu)
    public RecyclerView rvSecondMenu;
    @BindView(R.id.card_list)
    public CardView cardList;
    @BindView(R.id.card_empty)
    public CardView cardEmpty;
    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    @BindView(R.id.tv_post_bbs)
    public TextView tvPostBBS;
    @BindView(R.id.tv_mien_more)
    public AppCompatTextView tv_mien_more;
    @BindView(R.id.ll_mien_empty_text)
    public TextView ll_mien_empty_text;
    @BindView(R.id.rvMienMenu)
    public RecyclerView rvMienMenu;
    @BindView(R.id.ll_mien_empty)
    public LinearLayout ll_mien_empty;
    @BindView(R.id.tv_near_more)
    public AppCompatTextView tv__more;//附近门店
    @BindView(R.id.ll_near_empty)
    public LinearLayout ll_near_empty;
    @BindView(R.id.ll_near_empty_text)
    public TextView ll_near_empty_text;
    @BindView(R.id.rvNearMenu)
    public RecyclerView rvNearMenu;
    @BindView(R.id.tv_second_more)
    public AppCompatTextView tv_second_more;
    @BindView(R.id.ll_second_empty)
    public LinearLayout ll_second_empty;
    @BindView(R.id.ll_second_empty_text)
    public TextView ll_second_empty_text;
    @BindView(R.id.ll_galleryContent)
    public LinearLayout llGalleryContent;
    @BindView(R.id.tv_dot)
    public TextView tvDot;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    //主题色
    public int themeColor = i.c(R.color.colorPrimary) & 0x00FFFFFF;

    public NeighbourSecondAdapter secondHandAdapter;
    public CommunityMienAdapter mienAdapter;
    /**
     * Yard id of the default house, parsed from the cached defaultHouseData JSON in I,
     * refreshHouseState and the ChangeAreaEvent handler; 0 until one of them finds a house.
     * loadCommunityInfo, loadPanorama, loadCommunityMien and loadNearbyShops send it to the
     * server.
     */
    public int yardId;

    /**
     * Copied from the SPUtils key userId by refreshHouseState and by many click branches just
     * before use; the value "-1" marks the guest case that gets the login dialog, and
     * loadCommunityMien sends it as residentId.
     */
    public String userId;
    /**
     * Holds the SPUtils defaultHouse flag (false when absent); every branch that tests this field
     * reads it again just before, so no branch depends on a value left by an earlier call.
     */
    public boolean defaultHouseFlag;
    /**
     * Reloaded from SPUtils by refreshHouseState, loadVirtualPhone and openShopChat.
     * refreshHouseState treats an empty value as logged out; loadServiceMenu rewrites an empty
     * value to "-1", which postAdViewNum, loadVirtualPhone and openShopChat also treat as logged
     * out.
     */
    public String appUserId;
    // 是否有定位服务权限
    public boolean locationGranted = false;
    // 扫一扫
    public int scanRequestCode = 666;

    // FAB按钮
    public List<ImageButton> fabButtons = new ArrayList<>();
    /**
     * animateFabButtons multiplies every offset by this sign and flips it after each call, so
     * successive calls alternate between expanding and collapsing the two send buttons.
     */
    public int fabState = 1;//1表示展开,-1表示收缩

    // 98表示未登录, 100表示登录了没有绑定小区, 101表示绑定了小区, 99表示游客模式
    public int houseState;
    public AroundShopAdapter nearShopAdapter;
    /**
     * Set by the 随手拍 branch of onItemClick before requestLocationPermission(2); the permission
     * callback reads it later through getFloorRoomId, so it must be stored before the request. It
     * keeps its previous value (initially 0) when the cached house JSON does not parse.
     */
    public int floorRoomId;
    /**
     * Written by loadPanorama from data.panoramaAddress and sent as the url extra when iv_vr is
     * clicked; null until a panorama response with code 0 arrives.
     */
    public String panoramaUrl;
    /**
     * Set by showVirtualPhoneDialog; each call replaces it, and both the cancel button and
     * CallPhoneCallback.onSuccess dismiss whichever instance the field holds at that moment.
     */
    public a callDialog;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null even though no keys are
     * set.
     */
    public static CommunityFragment8 newInstance() {
        CommunityFragment8 fragment = new CommunityFragment8();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_community8;
    }

    /**
     * Wires the views once: sizes the status-bar spacer, starts a refresh, sets up the service
     * grid, banner and BBS list, registers the two floating send buttons, caches yardId from
     * SPUtils and finally builds the menu sections through initMenus.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        //处理状态栏，设获取statusBarHeight，为StatusBar设置高度
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(layoutParams);
        smartLayout.j(this);
        // autoRefresh begins a refresh at once with no user pull; load-more is switched off
        // because each paged loader in this class requests only its first page.
        smartLayout.autoRefresh();
        smartLayout.setEnableLoadMore(false);

        // Corners are rounded on all four sides; because CenterCrop comes first in the same
        // transform call, Glide crops the image before the corners are cut.
        RoundedCornerTransform rct = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        rct.setCorners(true, true, true, true);
        // DiskCacheStrategy.NONE keeps banner bitmaps out of Glide's disk cache, so any load not
        // served from memory fetches the image again.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), rct)
                // 图片缓存一次后，下次就不再重新加载
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // 服务菜单处理
        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            n_2.m(rvMyNeighbourService, 5);
        } else {
            n_2.m(rvMyNeighbourService, 4);
        }
        // Change animations on this grid take no time, so cells updated when loadServiceMenu
        // replaces the data are not cross-faded.
        rvMyNeighbourService.getItemAnimator().setChangeDuration(0);
        rvMyNeighbourService.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_10), (int) i.f(R.dimen.dp_0)));
        serviceMenuAdapter = new ServiceMenuAdapter6(SPUtils.getInstance().getInt("changeStyle"));
        // Stable ids tell RecyclerView that each item's getItemId stays the same across data
        // changes; that holds only if ServiceMenuAdapter6 returns such ids.
        serviceMenuAdapter.setHasStableIds(true);
        rvMyNeighbourService.setAdapter(serviceMenuAdapter);
        // Taps on the service grid land in this fragment's onItemClick, which routes them by the
        // adapter's runtime type.
        serviceMenuAdapter.setOnItemClickListener(this);

        banner.r(new XBanner.f() {
            //该方法回调时机为XBanner初始化和轮播时,该方法可以做图片加载以及一些绑定数据的操作
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                // The view is cast to ImageView and the model to AdListBean, matching the list
                // that loadBannerAds passes to setBannerData; any other cell view or model type
                // would throw ClassCastException here.
                ImageView iv = (ImageView) view;
                AdListBean bean = (AdListBean) model;
                Glide.with(getActivityForBannerImage(CommunityFragment8.this)).load(bean.getImage()).apply(options).into(iv);
            }

        });
        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdListBean bean = (AdListBean) model;
                int jumpType = bean.getJumpType() == null ? 0 : bean.getJumpType();//跳转类型：2-进入门店 3-商品详情 4-网页 5-内容
                // A null jumpType becomes 0 and falls to default, so the tap opens nothing but is
                // still counted. Example: jumpType 3 with productId 42 puts id=42 and
                // pageFrom=goods into the bundle for ShopGoodsDetailActivity1.
                switch (jumpType) {
                    case 2:
                        Integer shopId = bean.getShopId();
                        Bundle shopBd = new Bundle();
                        // Type-2 ads must carry a shopId: putInt unboxes the Integer, and a null
                        // would throw NullPointerException. productId in case 3 has the same
                        // requirement.
                        shopBd.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(getActivityForShopDetail(CommunityFragment8.this), ShopDetailActivity.class, shopBd);
                        break;
                    case 3:
                        Integer productId = bean.getProductId();
                        Bundle shopGoodBd = new Bundle();
                        shopGoodBd.putInt("id", productId);
                        shopGoodBd.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(getActivityForDetail(CommunityFragment8.this), ShopGoodsDetailActivity1.class, shopGoodBd);
                        break;
                    case 4:
                        String jumpUrl = bean.getJumpUrl();
                        WebViewActivity.start(getActivityForWebView(CommunityFragment8.this), jumpUrl);
                        break;
                    case 5:
                        String jumpContent = bean.getJumpContent();
                        Bundle bannerContentBundle = new Bundle();
                        bannerContentBundle.putString("content", jumpContent);
                        m.c.a.a.p.d.u(getActivityForAdDetail(CommunityFragment8.this), AdBannerDetailActivity1.class, bannerContentBundle);
                        break;
                    default:
                        break;
                }
                // Runs after every jumpType, unknown ones included; recordBannerClick forwards the
                // id text to postAdViewNum, which sends nothing while the user is logged out.
                recordBannerClick(CommunityFragment8.this, "" + bean.getId());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvBBS.setLayoutManager(linearLayoutManager);
        bbsAdapter = new CommunityBBSListAdapter();
        bbsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TalkCircleBean.RecordsDTO rd = (TalkCircleBean.RecordsDTO) adapter.getItem(position);
                Bundle dataBundle = new Bundle();
                // The post id travels as a string built by concatenation, so a null id would
                // arrive as the text "null".
                dataBundle.putString("dataId", "" + rd.getId());
                m.c.a.a.p.d.u(getActivityForBbsDetail(CommunityFragment8.this), CommunityBBSArticleDetailActivity.class, dataBundle);
            }
        });
        rvBBS.setAdapter(bbsAdapter);

        // Only the word and picture buttons join fabButtons. MathHelper.getAngle receives this
        // list's size and each index, so the list's contents and order decide every button's path.
        fabButtons.add(ibSendWord);
        fabButtons.add(ibSendPic);
        // The cached default house is read once at setup so yardId is filled before the first
        // refresh; an empty string or JSON that parses to null leaves yardId at 0.
        String houseDataStr = SPUtils.getInstance().getString("defaultHouseData", "");
        if (!TextUtils.isEmpty(houseDataStr)) {
            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(houseDataStr, DefaultHouseBean.class);
            if (defaultHouseData != null) {
                this.yardId = defaultHouseData.getYardId();
            }
        }
        initMenus();//初始化菜单数据
    }

    /**
     * Icons pair by index with the names in arrays_community_community; initMenus reads
     * communityMenuIcons[i] for every name, so that string array may hold at most five entries or
     * the loop throws ArrayIndexOutOfBoundsException.
     */
    public final int[] communityMenuIcons = {
            R.mipmap.icon_sq_scdj, R.mipmap.icon_sq_wksc,R.mipmap.icon_sq_wgsc, R.mipmap.icon_sq_tzgg,
            R.mipmap.icon_sq_sqjy
    };
    public String[] communityMenuNames;
    /**
     * initMenus appends to this list without clearing it, so it gains one entry per name on each
     * initMenus run.
     */
    public List<MyHomeMenusBean> communityMenus = new ArrayList<>();

    /**
     * Pairs by index with arrays_community_people under the same rule: at most five names, or
     * initMenus reads past the end of this array.
     */
    public final int[] peopleMenuIcons = {
            R.mipmap.icon_sq_cxms, R.mipmap.icon_sq_sctg, R.mipmap.icon_sq_ysyb,
            R.mipmap.icon_sq_shjf, R.mipmap.icon_sq_jtfk
    };
    public String[] peopleMenuNames;
    public List<MyHomeMenusBean> peopleMenus = new ArrayList<>();

    /**
     * Builds the two fixed menu grids from string and icon arrays, then creates the nearby-shop
     * list, the three-column second-hand grid and the mien list. Those last three start empty and
     * are filled by loadNearbyShops, loadSecondHand and loadCommunityMien once loadCommunityInfo
     * succeeds.
     */
    private void initMenus() {
        communityMenuNames = getResources().getStringArray(R.array.arrays_community_community);
        //处理新版社区服务数据
        for (int i = 0; i < communityMenuNames.length; i++) {
            MyHomeMenusBean myHomeMenusBean = new MyHomeMenusBean(
                    communityMenuNames[i], communityMenuIcons[i]
            );
            communityMenus.add(myHomeMenusBean);
        }
        int changeStyle = SPUtils.getInstance().getInt("changeStyle");
        if (changeStyle == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            n_2.m(rvCommunityMenu, 5);
        } else {
            n_2.m(rvCommunityMenu, 5);
        }
        // MyHome6Adapter receives the raw changeStyle value, including -1 when the key is absent.
        communityMenuAdapter = new MyHome6Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvCommunityMenu.setAdapter(communityMenuAdapter);
        // onItemClick matches menu taps by item name, so every name from the string array must
        // equal one of its case labels exactly, or the tap falls to default and does nothing.
        communityMenuAdapter.replaceData(communityMenus);
        communityMenuAdapter.setOnItemClickListener(this);
        peopleMenuNames = getResources().getStringArray(R.array.arrays_community_people);
        //处理新版便民服务数据
        for (int i = 0; i < peopleMenuNames.length; i++) {
            MyHomeMenusBean myHomeMenusBean = new MyHomeMenusBean(
                    peopleMenuNames[i], peopleMenuIcons[i]
            );
            peopleMenus.add(myHomeMenusBean);
        }
        int changeStyle1 = SPUtils.getInstance().getInt("changeStyle");
        if (changeStyle1 == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            n_2.m(rvPeopleMenu, 5);
        } else {
            n_2.m(rvPeopleMenu, 5);
        }

        peopleMenuAdapter = new MyHome6Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvPeopleMenu.setAdapter(peopleMenuAdapter);
        peopleMenuAdapter.replaceData(peopleMenus);
        peopleMenuAdapter.setOnItemClickListener(this);

        rvNearMenu.setLayoutManager(new LinearLayoutManager(b_4));
        nearShopAdapter = new AroundShopAdapter();
        nearShopAdapter.setOnItemClickListener(this);
        nearShopAdapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(nearShopAdapter);

        // Three columns match the three-item cap in loadSecondHand, so this grid shows at most one
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSecondMenu.setLayoutManager(gridLayoutManager);
        secondHandAdapter = new NeighbourSecondAdapter();
        // Item and child clicks from this adapter and the mien adapter also reach the fragment;
        // onItemChildClick acts only for AroundShopAdapter, so their child clicks do nothing.
        secondHandAdapter.setOnItemClickListener(this);
        secondHandAdapter.setOnItemChildClickListener(this);
        rvSecondMenu.setAdapter(secondHandAdapter);


        rvMienMenu.setLayoutManager(new LinearLayoutManager(b_4));
        mienAdapter = new CommunityMienAdapter();
        mienAdapter.setOnItemClickListener(this);
        mienAdapter.setOnItemChildClickListener(this);
        rvMienMenu.setAdapter(mienAdapter);


    }

    public MyHome6Adapter communityMenuAdapter;
    public MyHome6Adapter peopleMenuAdapter;

    /**
     * item点击处理
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle;
        // Dispatches on the adapter's runtime type: menu grids switch on the tapped item's name,
        // while the shop, second-hand and mien lists read the item at position and pass its id to
        // the matching detail screen.
        if (adapter instanceof MyHome6Adapter) {
            MyHomeMenusBean menuItemBean = (MyHomeMenusBean) adapter.getItem(position);
            // userId is refreshed for every menu tap; the 随手拍, 通知公告 and 我看社村 branches rely on this
            // read, while the others read it again.
            userId = SPUtils.getInstance().getString("userId");
            switch (menuItemBean.getName()) {
                case "社村党建":
                    // Gate shared by many entries: state 98 targets NewLoginActivity1 and returns,
                    // a userId of "-1" gets the login dialog, and a false defaultHouse flag leads
                    // to showNoDefaultHouseNavigation. houseState is 0 until refreshHouseState
                    // first runs, so then only userId decides. Example: appUserId set and userId
                    // "-1" give state 99, so the tap ends in the login dialog.
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (!userId.equals("-1")) {
                        if (defaultHouseFlag) {
                            bundle = new Bundle();
                            bundle.putString("pageFrom", "community");
                            m.c.a.a.p.d.u(b_4, PartyConstructionActivity2.class, bundle);
                        } else {
                            showNoDefaultHouseNavigation();
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                // Needs a non-guest user but not the defaultHouse flag. floorroomId stays 0 when
                // no house JSON parses, and the branch continues only if device location is on,
                // then asks for permission with menuType 2.
                case "随手拍": {
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (!userId.equals("-1")) {
                        String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean defaultHouseData = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                        int floorroomId = 0;
                        if (defaultHouseData != null) {
                            floorroomId = defaultHouseData.getFloorroomId();
                            // Stored in the field because the permission callback in
                            // requestLocationPermission runs after this method returns and reads
                            // it through getFloorRoomId.
                            this.floorRoomId = floorroomId;
                        }
                        boolean isLocationEnabled = LocationHelper.isLocationEnabled(b_4);
                        if (isLocationEnabled) {
                            requestLocationPermission(2);
                        } else {
                            ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                }
                // The click is reported through BuriedPointReporter before the login gate, so it
                // is recorded even when the user is sent to log in.
                case "通知公告": {
                    //上报行为埋点
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getKey());
                    Date date = new Date();
                    String infoTime = TimeUtils.date2String(date);
                    params.put("operation", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getValue());
                    params.put("startTime", infoTime);
                    BuriedPointReporter.postBuriedPoints(this, params);
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (!userId.equals("-1")) {
                        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
                        if (defaultHouse) {
                            int houseYardId;
                            String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                            // The yard id sent to NoticeAndAnnouncementActivity is taken from the
                            // cached house JSON, not from the yardId field.
                            houseYardId = defaultHouseData.getYardId();
                            Bundle fmBundle = new Bundle();
                            fmBundle.putInt("yardId", houseYardId);
                            m.c.a.a.p.d.u(b_4, NoticeAndAnnouncementActivity.class, fmBundle);
                        } else {
                            showNoDefaultHouseNavigation();
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                }
                // Same report-then-gate order as 通知公告, with its own event type. The list opens
                // only when the cached yard id is non-zero, so a house without a yard id makes the
                // tap do nothing.
                case "我看社村": {
                    //上报行为埋点
                    HashMap<String, String> monitorParams = new HashMap<>();
                    monitorParams.put("type", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getKey());
                    Date monitorDate = new Date();
                    String infoMonitorTime = TimeUtils.date2String(monitorDate);
                    monitorParams.put("operation", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getValue());
                    monitorParams.put("startTime", infoMonitorTime);
                    BuriedPointReporter.postBuriedPoints(this, monitorParams);
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (!userId.equals("-1")) {
                        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
                        if (defaultHouse) {
                            DefaultHouseBean defaultHouse1 = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                            int yardId = defaultHouse1.getYardId();
                            String yardName = defaultHouse1.getYardName();
                            if (yardId != 0) {
                                // This branch builds its own Intent from j0() and calls
                                // startActivity, passing yardId and yardName as extras, rather
                                // than going through m.c.a.a.p.d.u.
                                Intent intent = new Intent(j0(), NewSkyEyesListActivity1.class);
                                intent.putExtra("yardId", yardId);
                                intent.putExtra("yardName", yardName);
                                startActivity(intent);
                            }
                        } else {
                            showNoDefaultHouseNavigation();
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                }
                case "社村谏言":
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (!userId.equals("-1")) {
                        if (defaultHouseFlag) {
                            m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                        } else {
                            showNoDefaultHouseNavigation();
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                // Same gate and same target as the iv_group_buy button in onViewClicked.
                case "社村团购":
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (!userId.equals("-1")) {
                        if (defaultHouseFlag) {
                            m.c.a.a.p.d.t(b_4, CommunityGroupBuyActivity.class);
                        } else {
                            showNoDefaultHouseNavigation();
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                // 一事一办, 交通罚款 and 生活缴费 run no login or house check at all.
                case "一事一办":
                    AlipayHelper.openGovServicePage(b_4);
                    break;
                // Same gate and same target as the iv_seckill button in onViewClicked.
                case "促销秒杀":
                    if (houseState == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (!userId.equals("-1")) {
                        if (defaultHouseFlag) {
                            m.c.a.a.p.d.t(b_4, GoodsSeckillActivity.class);
                        } else {
                            showNoDefaultHouseNavigation();
                        }
                    } else {
                        //未登录
                        PromptDialogs.showLoginDialog(b_4);
                    }
                    break;
                case "交通罚款": {
                    //打开交管12123
                    Intent intent = j0().getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
                    // getLaunchIntentForPackage returns null when no launchable app with that
                    // package is installed; the null check turns that into a toast instead of
                    // passing null to startActivity.
                    if (intent == null) {
                        ToastHelper.showShortToastText("未安装交管12123");
                    } else {
                        startActivity(intent);
                    }
                    break;
                }
                case "生活缴费":
                    AlipayHelper.openAlipay(b_4, "com.eg.android.AlipayGphone");
                    break;
                default:
                    break;
            }
        } else if (adapter instanceof AroundShopAdapter) {
            // The cast assumes the adapter holds ShopListBean.ListDTO, as filled by
            // loadNearbyShops; shopId and shopTypeName go to ShopStoreActivity.
            ShopListBean.ListDTO dto = (ShopListBean.ListDTO) adapter.getData().get(position);
            int shopId = dto.getShopId();
            bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            bundle.putString("shopTypeName", dto.getShopTypeName());
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        } else if (adapter instanceof NeighbourSecondAdapter) {
            SecondHandBean.ListDTO dto = (SecondHandBean.ListDTO) adapter.getData().get(position);
            Integer secondId = dto.getId();
            bundle = new Bundle();
            bundle.putInt("secondId", secondId);
            m.c.a.a.p.d.u(b_4, SecondHandDetailActivity.class, bundle);
        } else if (adapter instanceof CommunityMienAdapter) {
            // The mien id travels as a string under "id", like the BBS dataId, whereas the shop
            // and second-hand ids go as ints.
            CommunityMienListBean.RecordsDTO dto = (CommunityMienListBean.RecordsDTO) adapter.getData().get(position);
            Integer dataId = dto.getId();
            bundle = new Bundle();
            bundle.putString("id", "" + dataId);
            m.c.a.a.p.d.u(b_4, CommunityMienDetailActivity1.class, bundle);
        }

    }

    public ServiceMenuAdapter6 serviceMenuAdapter;

    /**
     * 处理点击事件
     */
    @OnClick({R.id.iv_scan, R.id.iv_seckill, R.id.iv_shops, R.id.tv_post_bbs, R.id.tv_to_auth, R.id.ib_send_pic, R.id.ib_send_word, R.id.ib_send_video, R.id.ll_my_neighbour_service,
            R.id.tv_to_login, R.id.tv_more_talk, R.id.tv_community_more, R.id.iv_group_buy, R.id.tv_mien_more, R.id.ll_mien_empty, R.id.rl_more_bbs, R.id.tv_people_more,
            R.id.tv_near_more, R.id.ll_near_empty, R.id.iv_vr, R.id.tv_second_more, R.id.ll_second_empty})
    public void onViewClicked(View view) {
        // One Butter Knife handler covers every id in the @OnClick list; a view whose id is not
        // listed there never reaches this switch.
        Bundle bundle;
        switch (view.getId()) {
            // Both ids target TalkCircleActivity with no login or house check.
            case R.id.rl_more_bbs:
            case R.id.tv_more_talk:
                //进入圈子动态
                m.c.a.a.p.d.t(b_4, TalkCircleActivity.class);
                break;
            case R.id.tv_mien_more:
                //更多邻里风采
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (defaultHouseFlag) {
                        m.c.a.a.p.d.t(b_4, CommunityMienActivity.class);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.tv_people_more:
                //进入九宫格便民服务
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (defaultHouseFlag) {
                        m.c.a.a.p.d.t(b_4, ConvenientServicesActivity.class);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.iv_scan:
                startScan();
                break;
            case R.id.iv_seckill:
                //促销秒杀
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (defaultHouseFlag) {
                        m.c.a.a.p.d.t(b_4, GoodsSeckillActivity.class);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.iv_group_buy:
                //社区团购
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (defaultHouseFlag) {
                        m.c.a.a.p.d.t(b_4, CommunityGroupBuyActivity.class);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.iv_shops:
            case R.id.tv_near_more:
                //周边门店查看更多
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (defaultHouseFlag) {
                        m.c.a.a.p.d.t(b_4, AroundShopsActivity.class);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.ib_send_word:
                // Each send-button tap toggles the fan through animateFabButtons before targeting
                // SendCommunityBBSActivity with type "0" (word) or "1" (picture); the toggle flips
                // fabState whichever way it stood.
                bundle = new Bundle();
                bundle.putString("type", "0");
                //收起
                animateFabButtons(fabButtons, m.s.d.h.d.a(60.0F));
                m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle);
                break;
            case R.id.ib_send_pic:
                bundle = new Bundle();
                bundle.putString("type", "1");
                //收起
                animateFabButtons(fabButtons, m.s.d.h.d.a(60.0F));
                m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle);
                break;
            case R.id.tv_second_more:
                //二手闲置更多
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                if (!userId.equals("-1")) {
                    String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    if (!TextUtils.isEmpty(houseData)) {
                        bundle = new Bundle();
                        bundle.putString("pageFrom", "community");
                        m.c.a.a.p.d.u(b_4, SecondHandUnusedListActivity.class, bundle);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.tv_post_bbs:
                //发布圈子
                if (DoubleClickUtil.isFastClickView(200)) return;
                bundle = new Bundle();
                bundle.putString("type", "0");
                m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle);
                break;
            case R.id.tv_to_auth:
                m.c.a.a.p.d.t(b_4, AddHouseActivity5.class);
                break;
            case R.id.tv_to_login:
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                break;
            // The three empty placeholders only route to login or the house prompt; a user who
            // passes both checks gets no action, since the placeholder then just reports that
            // there is no content.
            case R.id.ll_mien_empty:
            case R.id.ll_near_empty:
            case R.id.ll_second_empty:
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (!defaultHouseFlag) {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            case R.id.ll_my_neighbour_service:
                //社区服务设置
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("type", "sqfw");
                m.c.a.a.p.d.u(b_4, MoreServiceSettingActivity1.class, bundle);
                break;
            case R.id.tv_community_more:
                //更多社区服务
                if (houseState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouseFlag = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (!userId.equals("-1")) {
                    if (defaultHouseFlag) {
                        bundle = new Bundle();
                        // The type here is newsqfw, distinct from the sqfw used for the service
                        // settings page.
                        bundle.putString("type", "newsqfw");
                        m.c.a.a.p.d.u(b_4, MoreCommunityServiceActivity.class, bundle);
                    } else {
                        showNoDefaultHouseNavigation();
                    }
                } else {
                    //未登录
                    PromptDialogs.showLoginDialog(b_4);
                }
                break;
            // panoramaUrl is passed as it stands, which is null if loadPanorama has not yet stored
            // an address.
            case R.id.iv_vr://vr参观小区
                bundle = new Bundle();
                bundle.putString("url", panoramaUrl);
                m.c.a.a.p.d.u(b_4, VRWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Scanning starts only inside onAction, after PermissionHelper invokes it; the request code
     * from getScanRequestCode is the scanRequestCode value that onActivityResult compares against.
     */
    private void startScan() {
        // 申请权限后打开扫一扫
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(getActivityForScan(CommunityFragment8.this), ScaningActivity1.class);
                startActivityForResult(intent, getScanRequestCode(CommunityFragment8.this));
            }
        });
    }


    /**
     * Fetches the first four hot-comment posts for communityId, sent under the key cityId, and
     * moves to the main thread before touching views. Non-empty records show the gallery and hide
     * the empty card; an empty list does the reverse, and cardList is hidden either way. The
     * gallery gets the records in both cases, and this success path ends the refresh.
     */
    private void loadHotTalkCircles(String communityId) {
        //圈子动态
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_TALK_CIRCLE_LIST)
                .add("cityId", communityId)
                .add("pageNum", 1)
                .add("pageSize", 4)
                .add("type", "hotComment")
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    List<TalkCircleBean.RecordsDTO> records = bean.getRecords();
                    if (records.size() > 0) {
                        cardList.setVisibility(View.GONE);
                        llGalleryContent.setVisibility(View.VISIBLE);
                        cardEmpty.setVisibility(View.GONE);
                    } else {
                        cardList.setVisibility(View.GONE);
                        llGalleryContent.setVisibility(View.GONE);
                        cardEmpty.setVisibility(View.VISIBLE);
                    }
                    galleryContainer.setData(records, 4, 30, 180, j0());
                    smartLayout.finishRefresh();
                }, CommunityFragment8ErrorHandler.INSTANCE);

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.Z(0).setBackgroundColor(Color.TRANSPARENT);
        titleBar.h1(true).setVisibility(View.GONE);
    }

    public Integer defaultNetYardId;

    /**
     * Delegates straight to refreshHouseState; the j_2 argument is not used.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        refreshHouseState();
    }

    /**
     * For button i, MathHelper.getAngle(size, i) gives an angle θ, and the button moves by
     * (fabState·r·cosθ, −fabState·r·sinθ); the minus is needed because screen y grows downward.
     * Example: fabState 1, r 60 and θ = π/2 give (0, −60), so the button rises 60; the next call,
     * with fabState −1, moves it by (0, +60). Each move starts from the current x and y, so
     * offsets add up and alternating calls return home only if no run is cut short.
     */
    public void animateFabButtons(List<ImageButton> fabButtons, int targetRadius) {
        for (int i = 0; i < fabButtons.size(); i++) {
            // Buttons are made visible before moving so an expand starts from visible views; on a
            // collapse they stay visible until the x animation ends.
            fabButtons.get(i).setVisibility(View.VISIBLE);
            //移动长度
            float xTranslate = (float) (1 * fabState * targetRadius * Math.cos(MathHelper.getAngle(fabButtons.size(), i)));
            float yTranslate = (float) (-1 * fabState * targetRadius * Math.sin(MathHelper.getAngle(fabButtons.size(), i)));
            //移动动画效果
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(fabButtons.get(i), "x", fabButtons.get(i).getX(), fabButtons.get(i).getX() + xTranslate);
            animatorX.setDuration(200);
            // x, y and rotation all share a 200 ms duration and a 100 ms start delay, so the three
            // run in step.
            animatorX.setStartDelay(100);
            animatorX.start();
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(fabButtons.get(i), "y", fabButtons.get(i).getY(), fabButtons.get(i).getY() + yTranslate);
            animatorY.setDuration(200);
            animatorY.setStartDelay(100);
            animatorY.start();
            // Every call spins each button one full turn, on the way out and on the way back.
            ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(fabButtons.get(i), "rotation", 0, 360);
            animatorRotation.setDuration(200);
            animatorRotation.setStartDelay(100);
            animatorRotation.start();
            if (fabState == -1) {  //收起时，动画结束后隐藏按钮
                // The listener is added after start(), yet it still fires because onAnimationEnd
                // is delivered when the run finishes. Each button's animatorX gets one, so the
                // hide loop runs once per button, and each run hides the whole list.
                animatorX.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The list comes through getFabButtons as a raw List, hence the cast on
                        // each element.
                        for (int i = 0; i < getFabButtons(CommunityFragment8.this).size(); i++) {
                            ((ImageButton) getFabButtons(CommunityFragment8.this).get(i)).setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        }
        //更新状态
        fabState = fabState == 1 ? -1 : 1;
    }

    /**
     * Acts only when fabState is −1, that is after an expand, so calling it while the buttons are
     * collapsed does nothing.
     */
    private void collapseFabButtons() {
        if (fabState == -1) {
            animateFabButtons(fabButtons, m.s.d.h.d.a(60.0F));
        }
    }


    /**
     * Recomputes houseState from SPUtils and sets every card and empty placeholder to match: empty
     * appUserId gives 98; otherwise userId "-1" gives 99; otherwise cached house JSON gives 101,
     * else 100. Example: appUserId "a1", userId "7" and house JSON present give 101, the
     * placeholders are hidden, and loadCommunityInfo and loadPanorama run. In 98, 99 and 100 the
     * refresh ends at once and loadServiceMenu reloads the grid with the cached communityLids; in
     * 101 it ends in the loaders' callbacks.
     */
    private void refreshHouseState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            houseState = 98;//未登录
            cardAuthed.setVisibility(View.GONE);
            cardNoYard.setVisibility(View.GONE);
            cardNoLogin.setVisibility(View.VISIBLE);
            tvYardNameHead.setVisibility(View.VISIBLE);
            ll_near_empty.setVisibility(View.VISIBLE);
            ll_near_empty_text.setText("点击登录，查看数据");
            ll_second_empty.setVisibility(View.VISIBLE);
            ll_second_empty_text.setText("点击登录，查看数据");
            ll_mien_empty.setVisibility(View.VISIBLE);
            ll_mien_empty_text.setText("点击登录，查看数据");
            tvDot.setVisibility(View.GONE);
            tvPostBBS.setVisibility(View.GONE);
            smartLayout.finishRefresh();
            //更新九宫格数据
            loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
        } else {
            // An empty userId is not "-1", so with a non-empty appUserId it is handled as a
            // logged-in user.
            if (!userId.equals("-1")) {
                String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                if (!TextUtils.isEmpty(houseData)) {
                    DefaultHouseBean defaultHouseData = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                    if (defaultHouseData != null) {
                        this.yardId = defaultHouseData.getYardId();
                    }
                    tvYardNameHead.setVisibility(View.VISIBLE);
                    tvDot.setVisibility(View.GONE);
                    cardNoYard.setVisibility(View.GONE);
                    cardNoLogin.setVisibility(View.GONE);
                    cardAuthed.setVisibility(View.VISIBLE);
                    tvPostBBS.setVisibility(View.VISIBLE);
                    // State 101 resets the three empty texts to the no-content wording while
                    // hiding them; the list loaders show them again if their lists come back
                    // empty.
                    houseState = 101;
                    ll_near_empty.setVisibility(View.GONE);
                    ll_near_empty_text.setText("暂无内容");
                    ll_second_empty.setVisibility(View.GONE);
                    ll_second_empty_text.setText("暂无内容");
                    ll_mien_empty.setVisibility(View.GONE);
                    ll_mien_empty_text.setText("暂无内容");
                    // yardId was refreshed just above, so both requests use the current house; if
                    // the JSON parsed to null, the previous yardId is kept.
                    loadCommunityInfo();
                    loadPanorama(yardId);

                } else {

                    // Logged in but with no cached house: the no-yard card shows and each empty
                    // placeholder asks to bind a house; tapping one runs the empty-placeholder
                    // branch of onViewClicked.
                    houseState = 100;
                    cardAuthed.setVisibility(View.GONE);
                    cardNoYard.setVisibility(View.VISIBLE);
                    cardNoLogin.setVisibility(View.GONE);
                    tvYardNameHead.setVisibility(View.VISIBLE);
                    tvDot.setVisibility(View.GONE);
                    tvPostBBS.setVisibility(View.GONE);
                    smartLayout.finishRefresh();
                    ll_near_empty.setVisibility(View.VISIBLE);
                    ll_near_empty_text.setText("点击绑定房屋，查看数据");
                    ll_second_empty.setVisibility(View.VISIBLE);
                    ll_second_empty_text.setText("点击绑定房屋，查看数据");
                    ll_mien_empty.setVisibility(View.VISIBLE);
                    ll_mien_empty_text.setText("点击绑定房屋，查看数据");
                    //更新九宫格数据
                    loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                }
            } else {
                // Guest state: the same layout as state 100, but placeholder taps end in the login
                // dialog because userId is "-1".
                houseState = 99;
                cardAuthed.setVisibility(View.GONE);
                cardNoYard.setVisibility(View.VISIBLE);
                cardNoLogin.setVisibility(View.GONE);
                tvYardNameHead.setVisibility(View.VISIBLE);
                tvDot.setVisibility(View.GONE);
                tvPostBBS.setVisibility(View.GONE);
                smartLayout.finishRefresh();
                ll_near_empty.setVisibility(View.VISIBLE);
                ll_near_empty_text.setText("点击绑定房屋，查看数据");
                ll_second_empty.setVisibility(View.VISIBLE);
                ll_second_empty_text.setText("点击绑定房屋，查看数据");
                ll_mien_empty.setVisibility(View.VISIBLE);
                ll_mien_empty_text.setText("点击绑定房屋，查看数据");
                //更新九宫格数据
                loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
            }
        }

    }


    /**
     * 获取所在小区,并获取社区的信息
     */
    private void loadCommunityInfo() {
        // On success the community ids and names are cached in SPUtils before the five section
        // loaders start; loadSecondHand and loadNearbyShops read communityLids back from SPUtils,
        // so the puts must come first. communityId feeds loadHotTalkCircles and lids feeds
        // loadBannerAds directly. On error only the refresh indicator stops, and earlier section
        // data stays in place.
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String showName = bean.getShowName();
                    tvYardNameHead.setText(showName);
                    if (showName.length() > 9) {
                        tvEnd.setVisibility(View.GONE);
                    } else {
                        tvEnd.setVisibility(View.GONE);
                    }
                    bean.getShowImgList();
                    String communityId = bean.getCommunityId();
                    String lids = bean.getLids();
                    SPUtils.getInstance().put("communityId", communityId);
                    SPUtils.getInstance().put("communityName", showName);
                    SPUtils.getInstance().put("communityLids", lids);

                    String townshipLids = bean.getTownshipLids();
                    String townshipName = bean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", townshipLids);
                    SPUtils.getInstance().put("townShipName", townshipName);
                    loadHotTalkCircles(communityId);
                    loadBannerAds(lids);
                    loadNearbyShops();//周边门店
                    loadSecondHand();//二手闲置
                    loadCommunityMien();//邻里风采
                }, e -> {
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }
                });
    }

    public CommunityBBSListAdapter bbsAdapter;

    /**
     * 隐藏虚拟拨号框
     */
    public Button cancelButton;
    /**
     * 虚拟拨号拨打电话
     */
    public Button phoneNumButton;

    /**
     * Static, so it reaches the fragment only through its explicit field and the static accessors.
     * A click hands the number and a CallPhoneCallback to AlipayHelper.runWithPermission; whether
     * dialing happens depends on that helper calling onSuccess.
     */
    public static class CallPhoneClickListener implements View.OnClickListener {

        public final CommunityFragment8 fragment;
        public final String phone;

        public CallPhoneClickListener(CommunityFragment8 fragment, String phone) {
            this.fragment = fragment;
            this.phone = phone;
        }

        @Override
        public void onClick(View view) {
            Activity activity = getActivityForDialog(fragment);
            AlipayHelper.runWithPermission(activity, phone, new CallPhoneCallback(this));
        }
    }


    /**
     * 跳转至拨打电话界面
     *
     * @param phoneNum 动态的手机号码
     */
    private void startDialIntent(String phoneNum) {
        //创建拨打电话意图对象
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        //执行跳转操作
        startActivity(intent);
    }

    /**
     * onSuccess dismisses the current callDialog, if there is one, then dials the listener's
     * number through dialPhone; onFailure leaves the dialog open and does nothing.
     */
    public static class CallPhoneCallback implements AlipayHelper.PayCallback {

        public final CallPhoneClickListener clickListener;

        public CallPhoneCallback(CallPhoneClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onSuccess() {
            a callDialog = getCallDialog(clickListener.fragment);
            if (callDialog != null) {
                callDialog.dismiss();
            }
            //拨打电话
            dialPhone(clickListener.fragment, clickListener.phone);
        }

        @Override
        public void onFailure() {

        }
    }

    /**
     * Parses the raw JSON text itself: only code 0 is used, and data.panoramaAddress (optString
     * gives "" when the key is absent) becomes panoramaUrl. Errors are ignored, and this loader
     * never touches the refresh indicator.
     */
    private void loadPanorama(int yardId) {
        RxHttp.get(Url.GET_YARD_INFO)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject yardObject = jsonObject.optJSONObject("data");
                        String panoramaAddress = yardObject.optString("panoramaAddress");
                        panoramaUrl = panoramaAddress;
                        if (TextUtils.isEmpty(panoramaAddress)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.GONE);
                            // Glide.with(this) binds the GIF load to this fragment's lifecycle,
                            // since inside the lambda this is the fragment.
                            Glide.with(this)
                                    .asGif().load(R.drawable.vr)
                                    .into(ivVr);
                        }
                    }

                }, e -> {
                });
    }

    /**
     * Passes coarse and fine location to m.j.a.k_2 and reacts in the two callbacks of the
     * anonymous e. b sets locationGranted and, by menuType, targets NewEventReportActivity1 for 1
     * or CommunityEventReportActivity with floorroomId for 2; any other value does nothing more. a
     * clears the flag, then offers a settings dialog when isAllDenied is true and shows a toast
     * otherwise.
     */
    public void requestLocationPermission(final int menuType) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void b(@NonNull List<String> permissions, boolean isAllGranted) {
                        locationGranted = true;
                        if (menuType == 1) {
                            m.c.a.a.p.d.t(getActivityForEventReport(CommunityFragment8.this), NewEventReportActivity1.class);
                        } else if (menuType == 2) {
                            //随手拍
                            Bundle bundle = new Bundle();
                            // floorRoomId is read from the field because this callback runs after
                            // the onItemClick branch that stored it has returned.
                            bundle.putInt("floorroomId", getFloorRoomId(CommunityFragment8.this));
                            m.c.a.a.p.d.u(getActivityForCommunityEvent(CommunityFragment8.this), CommunityEventReportActivity.class, bundle);
                        }
                    }

                    @Override
                    public void a(@NonNull List<String> permissions, boolean isAllDenied) {
                        locationGranted = false;
                        if (isAllDenied) {
                            //弹窗引导用户去设置页面授权
                            new MaterialDialog.g(getActivityForPermissionDialog(CommunityFragment8.this))
                                    .C("权限被拒绝，随手拍功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        // The "是" action hands the activity and the denied
                                        // permission list to m.j.a.k_2.v and closes the dialog;
                                        // "否" only closes it.
                                        m.j.a.k_2.v(getActivityForPermissionSettings(CommunityFragment8.this), permissions);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
    }

    /**
     * 根据门店id获取虚拟号码并显示拨号框
     */
    private void loadVirtualPhone(int shopId) {
        // Sends the user to NewLoginActivity1 when appUserId is empty or "-1". Otherwise it posts
        // the shop id and, on code 0 with non-empty data, shows that number through
        // showVirtualPhoneDialog; other codes show nothing, and errors are only logged.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            //未登录
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        // The sign header is built by SignHelper from appUserId; the nearby-shop, chat and ad-view
        // requests carry the same header.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        String middleNumber = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(middleNumber)) {
                            showVirtualPhoneDialog(middleNumber);
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 动态的显示虚拟拨号框
     *
     * @param Phone 动态的手机号码
     */
    private void showVirtualPhoneDialog(String Phone) {
        // Each call creates a new a instance and overwrites callDialog, cancelButton and
        // phoneNumButton, so the field reaches only the most recently built one.
        callDialog = new a(b_4);
        final int layout = R.layout.dialog_call_phone;
        callDialog.setContentView(layout);
        View view = callDialog.f();
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        phoneNumButton = (Button) view.findViewById(R.id.btn_phone_num);
        phoneNumButton.setText("虚拟号码: " + Phone);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field through getCallDialog at click time, so it dismisses whatever
                // showVirtualPhoneDialog stored last.
                getCallDialog(CommunityFragment8.this).dismiss();
            }
        });
        // The number shown on the button is the same one passed to CallPhoneClickListener and
        // later dialed.
        phoneNumButton.setOnClickListener(new CallPhoneClickListener(this, Phone));
        callDialog.show();
    }

    /**
     * Requests services for classify sqfw and the given lids, then keeps at most 10 items when
     * changeStyle is 0 or −1 and at most 8 otherwise. Example: 13 items with changeStyle 0 give
     * the first 10; 6 items with changeStyle 1 give all 6. Errors leave the grid unchanged.
     */
    private void loadServiceMenu(String lids) {
        if (TextUtils.isEmpty(appUserId)) {
            // The field itself becomes "-1", so postAdViewNum, which does not re-read SPUtils,
            // treats the user as logged out until refreshHouseState reloads appUserId.
            appUserId = "-1";
        }
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sqfw")
                .add("lids", lids)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    List<ServiceMenuBean> temps = new ArrayList<>();
                    if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
                        if (beans.size() <= 10) {
                            temps.addAll(beans);
                        } else {
                            for (int i = 0; i < 10; i++) {
                                temps.add(beans.get(i));
                            }
                        }
                    } else {
                        if (beans.size() <= 8) {
                            temps.addAll(beans);
                        } else {
                            for (int i = 0; i < 8; i++) {
                                temps.add(beans.get(i));
                            }
                        }
                    }

                    serviceMenuAdapter.replaceData(temps);

                }, e -> {
                });
    }

    /**
     * Requests ads for positionType 3 and the given lids. A non-empty list swaps the placeholder
     * ivBanner for the banner, which autoplays only with two or more ads; an empty list shows the
     * placeholder. The refresh ends only on success, and errors change nothing.
     */
    private void loadBannerAds(String lids) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", lids)
                .add("positionType", 3)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    if (beans.size() > 0) {
                        ivBanner.setVisibility(View.GONE);
                        banner.setAutoPlayAble(beans.size() > 1);
                        banner.setBannerData(R.layout.item_neighbour_banner, beans);
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }
                    smartLayout.finishRefresh();
                }, e -> {
                });
    }

    /**
     * Requests page 1 with three released items (release "1") for the cached communityLids, with
     * every other filter empty, so it must run after loadCommunityInfo stores the lids. A null or
     * empty list shows the no-content placeholder and hides the grid; otherwise up to three items
     * are shown. This loader never ends the refresh.
     */
    private void loadSecondHand() {
        RxHttp.postJson(Url.GET_SECOND_HAND_LIST)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .add("goodsType", "")
                .add("trading", "")
                .add("title", "")
                .add("release", "1")
                .asResponse(SecondHandBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<SecondHandBean.ListDTO> list = bean.getList();
                    if (list == null || list.size() == 0) {
                        ll_second_empty.setVisibility(View.VISIBLE);
                        ll_second_empty_text.setText(
                                "暂无内容"
                        );
                        secondHandAdapter.replaceData(list);
                        rvSecondMenu.setVisibility(View.GONE);
                    } else {
                        ll_second_empty.setVisibility(View.GONE);
                        rvSecondMenu.setVisibility(View.VISIBLE);
                        // subList returns a view backed by list, not a copy; the cap trims, for
                        // example, five items down to the first three.
                        if (list.size() > 3) {
                            secondHandAdapter.replaceData(list.subList(0, 3));
                        } else {
                            secondHandAdapter.replaceData(list);
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Sends userId as residentId together with yardId, for page 1 with three records. It handles
     * empty or longer lists the same way as loadSecondHand, and ends the refresh only on success,
     * behind a null check on smartLayout.
     */
    private void loadCommunityMien() {
        RxHttp.postJson(Url.GET_COMMUNITY_MIEN)
                .add("residentId", userId)
                .add("yardId", yardId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(CommunityMienListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CommunityMienListBean.RecordsDTO> records = bean.getRecords();
                    if (records == null || records.size() == 0) {
                        ll_mien_empty.setVisibility(View.VISIBLE);
                        ll_mien_empty_text.setText(
                                "暂无内容"
                        );
                        mienAdapter.replaceData(records);
                        rvMienMenu.setVisibility(View.GONE);
                    } else {
                        ll_mien_empty.setVisibility(View.GONE);
                        rvMienMenu.setVisibility(View.VISIBLE);
                        if (records.size() > 3) {
                            mienAdapter.replaceData(records.subList(0, 3));
                        } else {
                            mienAdapter.replaceData(records);
                        }
                    }
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Signed GET for page 1 with three shops for the current yard and the cached communityLids,
     * every filter sent empty. It uses the same placeholder and three-item cap as the other lists,
     * and here the refresh ends on both success and error.
     */
    private void loadNearbyShops() {
        //加载周边门店
        RxHttp.get(Url.baseMerchantUrl + Url.GET_AROUND_SHOP_LIST)//
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("page", 1)
                .add("pageSize", 3)
                .add("yardId", yardId)
                .add("shopTypeId", "")//传空
                .add("first", "")
                .add("second", "")
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .add("third", "")
                .add("search", "")
                .asResponse(ShopListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<ShopListBean.ListDTO> list = bean.getList();
                    if (list == null || list.size() == 0) {
                        ll_near_empty.setVisibility(View.VISIBLE);
                        ll_near_empty_text.setText(
                                "暂无内容"

                        );
                        nearShopAdapter.replaceData(list);
                        rvNearMenu.setVisibility(View.GONE);
                    } else {
                        ll_near_empty.setVisibility(View.GONE);
                        rvNearMenu.setVisibility(View.VISIBLE);
                        if (list.size() > 3) {
                            nearShopAdapter.replaceData(list.subList(0, 3));
                        } else {
                            nearShopAdapter.replaceData(list);
                        }
                    }
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }

                }, e -> {
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }
                    LogUtils.e(e.getMessage());
                });

    }

    /**
     * Passes only the ErrorInfo's message text on to m.s.e.m.a.g.
     */
    public static void showErrorMessage(ErrorInfo error) throws Exception {
        m.s.e.m.a.g(error.getErrorMsg());
    }

    /**
     * Reached from onItemChildClick for ib_call_phone. It uses the same login check as
     * loadVirtualPhone, then a signed request maps the shop id to a chat user id; on code 0 with a
     * data object, rongCloudUserId goes to AppUtils2.startChat. Unlike optString, getString throws
     * JSONException when that key is missing.
     */
    private void openShopChat(int id) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            //未登录
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        //根据门店的id，获取融云id
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)//
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            String rongCloudUserId = data.getString("rongCloudUserId");
                            AppUtils2.startChat(j0(), rongCloudUserId, "");
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });

    }

    /**
     * Handles only scan results: requestCode must equal scanRequestCode, resultCode must be
     * RESULT_OK and the extras non-null. result_type 1 carries the text in result_data for
     * handleScanResult, and 2 shows a parse-failure toast; getInt returns 0 for an absent key,
     * which matches neither case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode) {
            j0();
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_data");
                        handleScanResult(result);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * contains is a plain substring test, so the three names pass wherever they appear in the
     * scanned text, not only as query keys.
     */
    private void handleScanResult(String result) {
        // Text that is no link on the app's own host, or lacks any of "lids", "communityName" or
        // "countyMarkId", goes unchanged to the URL warning page. An own link with all three opens
        // in the report web page with "&android=1" appended. The '&' assumes the scanned text
        // already carries a query string.
        if (!UrlWarningActivity.isOwnLink(result) || !result.contains("lids") || !result.contains("communityName") || !result.contains("countyMarkId")) {
            Bundle bd = new Bundle();
            bd.putString("url", result);
            m.c.a.a.p.d.u(b_4, UrlWarningActivity.class, bd);
        } else {
            String shiYiBan = result + "&android=1";
            Bundle bd = new Bundle();
            bd.putString("url", shiYiBan);
            m.c.a.a.p.d.u(b_4, EpidemicReportWebActivity.class, bd);
        }
    }

    /**
     * Picks a prompt from the cached noDefaultHouseData code: "0" or "1" show the add-house
     * dialog, "2" the set-default dialog, and "3" and "4" showHzWaitAuditDialog and
     * showNonHzWaitAuditDialog. An absent key reads as "" and takes the default branch, again the
     * add-house dialog but built with b_4 instead of j0().
     */
    private void showNoDefaultHouseNavigation() {
        String house = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (house) {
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

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
    }

    /**
     * Both the house and login subscribers run on the main thread, so refreshHouseState can touch
     * views directly; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent houseEvent) {
        if (houseEvent != null) {
            refreshHouseState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            refreshHouseState();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the ib_call_phone child of a nearby-shop row does anything: it opens a chat through
     * openShopChat. Child clicks from the other registered adapters fall through.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO dto = (ShopListBean.ListDTO) adapter.getData().get(position);
            dto.getChargePersonPhone();
            int viewId = view.getId();
            if (viewId == R.id.ib_call_phone) {
                openShopChat(dto.getShopId());
            }
        }
    }

    /**
     * Takes plain String events: REFRESH_SQFW_SERVICE_SETTING reloads the grid with the cached
     * communityLids, REFRESH_DEFAULT_HOUSE_DATA reruns refreshHouseState, and commonMode, oldMode
     * or any other text do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String eventMessage) {
        switch (eventMessage) {
            case "REFRESH_SQFW_SERVICE_SETTING":
                //刷新社区服务
                String lids = SPUtils.getInstance().getString("communityLids");
                loadServiceMenu(lids);
                break;
            case "commonMode":
                break;
            case "oldMode":
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                refreshHouseState();
                break;
            default:
                break;
        }
    }

    /**
     * A diff of "1" returns at once. Otherwise, for a non-guest user, yardId comes from the cached
     * house JSON or is reset to 0 when none is cached, and refreshHouseState then rebuilds the
     * page; its state-101 branch re-reads yardId, while the other states keep the value set here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        String diff = event.getDiff();
        if (diff.equals("1")) {
            return;
        }
        if (!userId.equals("-1")) {
            String houseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(houseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                if (defaultHouseBean != null) {
                    yardId = defaultHouseBean.getYardId();
                }
            } else {
                yardId = 0;
            }
        }

        refreshHouseState();
    }

    /**
     * All the getActivityFor* accessors return the same b_4 field; being static, they let
     * anonymous and nested classes reach it by passing the fragment.
     */
    public static Activity getActivityForWebView(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getActivityForShopDetail(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getActivityForDetail(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getActivityForAdDetail(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getActivityForBannerImage(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static void recordBannerClick(CommunityFragment8 mActivity, String adId) {
        mActivity.postAdViewNum(adId);
    }

    /**
     * Counts an ad view only for users who are logged in; both callbacks of the signed request are
     * empty, so a failure goes unnoticed.
     */
    private void postAdViewNum(String adId) {
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            //未登录
            return;
        }
        //处理埋点
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)//
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", adId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, e -> {
                });
    }

    public static Activity getActivityForScan(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static int getScanRequestCode(CommunityFragment8 mActivity) {
        return mActivity.scanRequestCode;
    }

    public static Activity getActivityForBbsDetail(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }


    /**
     * Assigns the flag and returns the assigned value, since a Java assignment expression
     * evaluates to it.
     */
    public static boolean setLocationGranted(CommunityFragment8 mActivity, boolean b) {
        return mActivity.locationGranted = b;
    }

    public static Activity getActivityForPermissionDialog(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getActivityForPermissionSettings(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    /**
     * Returns the live fabButtons list as a raw List, so callers cast each element.
     */
    public static List getFabButtons(CommunityFragment8 mActivity) {
        return mActivity.fabButtons;
    }

    public static Activity getActivityForEventReport(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static Activity getActivityForCommunityEvent(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    public static int getFloorRoomId(CommunityFragment8 mActivity) {
        return mActivity.floorRoomId;
    }

    /**
     * Returns null before the first showVirtualPhoneDialog; CallPhoneCallback checks for that, the
     * cancel listener does not need to because the dialog exists by then.
     */
    public static a getCallDialog(CommunityFragment8 mActivity) {
        return mActivity.callDialog;
    }

    public static Activity getActivityForDialog(CommunityFragment8 mActivity) {
        return mActivity.b_4;
    }

    /**
     * Ends in startDialIntent, which fires ACTION_CALL for a tel: URI; Android places such a call
     * only when the app holds the CALL_PHONE permission, otherwise startActivity throws
     * SecurityException.
     */
    public static void dialPhone(CommunityFragment8 mActivity, String phone) {
        mActivity.startDialIntent(phone);
    }

}
