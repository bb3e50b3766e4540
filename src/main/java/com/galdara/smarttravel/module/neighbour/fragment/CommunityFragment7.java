/*
 * Drives a community home screen that switches between four account states and loads community
 * content for the signed-in case. refreshHouseStatus is the hub: it reads the cached ids and
 * default-house JSON from SPUtils, sets loginState, shows the matching card, and either ends the
 * refresh at once or starts loadCommunityInfo and loadYardInfo. loadCommunityInfo caches the
 * community id, name and lids, then fans out to the service menu, talk circles and banners. The
 * initial setup, the refresh callback, visibility changes and several EventBus events all re-run
 * refreshHouseStatus. Menu taps and view clicks go through the same gate order (login, then
 * authorisation, then default house) before opening a screen or showing a prompt.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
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
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.CommunityBBSListAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter6;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityActiveListActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityGroupBuyActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMsgBoardListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ConvenienceServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicControlActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodPeopleAndDeedsActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.LifeManagerActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.NpcAndTaldalinActivity;
import com.galdara.smarttravel.module.neighbour.activity.ResidentServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendCommunityBBSActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalentShowActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalkCircleActivity;
import com.galdara.smarttravel.module.neighbour.activity.VRWebActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.neighbour.listener2.CommunityFragment7ErrorHandler;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.AlipayHelper;
import app.core.common.util.AngleUtils;
import app.util.DoubleClickUtil;
import app.util.LocationHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import m.c.a.a.n.a.c;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Serves as its own menu item click listener (onItemClick) and is handed to smartLayout through
 * the d interface, whose U override re-runs refreshHouseStatus.
 */
public class CommunityFragment7 extends c implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.status_bar0)
    public View statusBar0;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_authed)
    public LinearLayout cardAuthed;
    @BindView(R.id.card_no_yard)
    public CardView cardNoYard;
    @BindView(R.id.card_no_login)
    public CardView cardNoLogin;
    @BindView(R.id.card_list)
    public CardView cardList;
    @BindView(R.id.card_empty)
    public CardView cardEmpty;

    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    @BindView(R.id.tv_to_auth)
    public TextView tvToAuth;
    @BindView(R.id.tv_to_login)
    public TextView tvToLogin;
    @BindView(R.id.tv_post_bbs)
    public TextView tvPostBBS;

    @BindView(R.id.tv_dot)
    public TextView tvDot;
    @BindView(R.id.tv_end)
    public TextView tvEnd;

    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.iv_banner)
    public RadiusImageView ivBanner;

    @BindView(R.id.iv_vr)
    public ImageView ivVr;

    @BindView(R.id.ll_my_neighbour_service)
    public LinearLayout llMyNeighbourService;

    @BindView(R.id.rv_my_neighbour_service)
    public RecyclerView rvMyNeighbourService;

    @BindView(R.id.rv_bbs)
    public RecyclerView rvBBS;
    @BindView(R.id.ib_send_pic)
    public ImageButton ibSendPic;
    @BindView(R.id.ib_send_video)
    public ImageButton ibSendVideo;
    @BindView(R.id.ib_send_word)
    public ImageButton ibSendWord;

    /**
     * Masking with 0x00ffffff keeps the low 24 bits and drops the top byte, which in a packed ARGB
     * color int is the alpha; for example 0xFF336699 becomes 0x00336699.
     */
    public int primaryColor = i.c(R.color.colorPrimary) & 0x00ffffff;
    /**
     * Set by loadYardInfo from the yard's panoramaAddress and passed as "url" when iv_vr is
     * clicked; ivVr is only made visible when this is non-empty.
     */
    public String panoramaUrl;
    /**
     * Refreshed from SPUtils by refreshHouseStatus and again at the start of onItemClick; the
     * value "-1" is treated as "logged in but not authorised" everywhere below.
     */
    public String userId;
    /**
     * Read from SPUtils by refreshHouseStatus; loadServiceMenu overwrites an empty value with
     * "-1", which addAdViewNum and the party-service menu case then test for.
     */
    public String appUserId;
    /**
     * Reloaded from the "defaultHouse" SPUtils flag on every menu tap and some view clicks, so it
     * reflects the stored value at tap time rather than at the last refresh.
     */
    public boolean hasDefaultHouse;

    //98未登录 ；99未授权；100未设置默认房屋；101已授权
    public int loginState;
    /**
     * Taken from the cached default-house JSON in refreshHouseStatus and reset to 0 by a
     * ChangeAreaEvent when no house is cached; loadCommunityInfo reads this field, so it must be
     * set before that call.
     */
    public int yardId;
    /**
     * Written only by the menu case that asks for location permission with type 2, and read later
     * in the permission grant callback, which puts it into the CommunityEventReportActivity
     * bundle.
     */
    public int floorroomId;
    public Integer extraValue;

    public ServiceMenuAdapter6 serviceMenuAdapter;
    public CommunityBBSListAdapter bbsAdapter;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments of its own.
     */
    public static CommunityFragment7 newInstance() {
        CommunityFragment7 fragment = new CommunityFragment7();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the layout resource this fragment inflates.
     */
    @Override
    public int B() {
        return R.layout.fragment_community7;
    }

    /**
     * Makes the title bar background transparent and hides the view returned by h1(true).
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.Z(0).setBackgroundColor(android.graphics.Color.TRANSPARENT);
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * Wires up views and adapters, then ends with refreshHouseStatus, which must come last because
     * its branches touch the cards, the refresh layout and serviceMenuAdapter.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // The status bar spacer view is resized to the height returned here so the content starts
        // below it.
        int statusBarH = m.s.d.h.k_2.n(getContext());
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = statusBarH;
        statusBar0.setLayoutParams(layoutParams);

        smartLayout.j(this);
        // Only pull-to-refresh is used; the page has no load-more paging.
        smartLayout.setEnableLoadMore(false);

        // Rounded corners on all four sides, applied after CenterCrop so the crop is rounded
        // rather than the unscaled image; DiskCacheStrategy.NONE keeps banner images out of
        // Glide's disk cache, so each load fetches them again.
        RoundedCornerTransform transform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        transform.setCorners(true,true,true,true);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new CenterCrop(), transform).diskCacheStrategy(DiskCacheStrategy.NONE);

        //我的邻里服务
        if (SPUtils.getInstance().getInt("changeStyle") != 0 && SPUtils.getInstance().getInt("changeStyle") != -1){
            // "changeStyle" values other than 0 and -1 pass 4 here and 5 otherwise; the same split
            // decides the 8-item versus 10-item cap in loadServiceMenu and which value the
            // "oldMode"/"commonMode" events pass.
            n_2.m(rvMyNeighbourService, 4);
        } else {
            n_2.m(rvMyNeighbourService, 5);
        }
        // Zero change duration makes item updates apply instantly instead of cross-fading when the
        // menu data is replaced.
        rvMyNeighbourService.getItemAnimator().setChangeDuration(0);
        rvMyNeighbourService.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_10), (int) i.f(R.dimen.dp_0)));
        // The adapter is built with the current "changeStyle", so a style change needs a new
        // adapter, as the "oldMode" and "commonMode" events do.
        serviceMenuAdapter = new ServiceMenuAdapter6(SPUtils.getInstance().getInt("changeStyle"));
        serviceMenuAdapter.setHasStableIds(true);
        rvMyNeighbourService.setAdapter(serviceMenuAdapter);
        // This fragment's onItemClick handles menu taps by the item's id.
        serviceMenuAdapter.setOnItemClickListener(this);

        //社区banner
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                AdListBean bean = (AdListBean) model;
                Glide.with(b_4).load(bean.getImage()).apply(requestOptions).into(imageView);
            }
        });

        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdListBean bean = (AdListBean) model;
                // A null jump type becomes 0, which matches no case, so such a banner only has its
                // view counted.
                int jumpType = bean.getJumpType() == null ? 0 : bean.getJumpType();
                //跳转类型， 2 商家  3商品  4自定义URL  5内容
                switch (jumpType){
                    case 2:
                        // shopId is unboxed by putInt, so this case needs a non-null shop id on
                        // the bean.
                        Integer shopId = bean.getShopId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
                        break;
                    case 3:
                        Integer productId = bean.getProductId();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("id", productId);
                        bundle1.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle1);
                        break;
                    case 4:
                        String jumpUrl = bean.getJumpUrl();
                        WebViewActivity.start(b_4, jumpUrl);
                        break;
                    case 5:
                        String jumpContent = bean.getJumpContent();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("content", jumpContent);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle2);
                        break;
                }
                // The view count is posted for every banner tap, whatever the jump type, after any
                // navigation has been started.
                addAdViewNum(bean.getId() + "");
            }
        });

        //BBS
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false);
        rvBBS.setLayoutManager(linearLayoutManager);
        bbsAdapter = new CommunityBBSListAdapter();
        bbsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the article detail with the record id converted to a string under
                // "dataId".
                TalkCircleBean.RecordsDTO item = (TalkCircleBean.RecordsDTO) adapter.getItem(position);
                Bundle bundle2 = new Bundle();
                bundle2.putString("dataId", item.getId() + "");
                m.c.a.a.p.d.u(b_4, CommunityBBSArticleDetailActivity.class, bundle2);
            }
        });
        rvBBS.setAdapter(bbsAdapter);


        // Only the word and picture buttons are animated, in this order, so animateSendButtons
        // computes angles for indices 0 and 1 of a list of two; the video button is not moved.
        sendButtons.add(ibSendWord);
        sendButtons.add(ibSendPic);

        refreshHouseStatus();
    }

    /**
     * Posts a view count for one ad; guests are skipped, whether appUserId is still empty or has
     * been set to "-1" by loadServiceMenu, and the response body is ignored.
     */
    private void addAdViewNum(String dataId){
        if(!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")){
            // The sign header is built from appUserId, the same id the guest check above has just
            // validated.
            RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("id", dataId).asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                    }, throwable -> Log.e("test", "出错了？"));
        }
    }

    /**
     * Maps the cached "noDefaultHouseData" string to a prompt; any value other than "0" to "4",
     * including a missing key, falls to the default add-house dialog.
     */
    private void showNoHouseDialog() {
        int identifyState;
        switch (SPUtils.getInstance().getString("noDefaultHouseData")){
            case "0":
                identifyState = 0;
                break;
            case "1":
                identifyState = 1;
                break;
            case "2":
                identifyState = 2;
                break;
            case "3":
                identifyState = 3;
                break;
            case "4":
                identifyState = 4;
                break;
            default:
                identifyState = -1;
                break;
        }
        switch (identifyState) {
            // States 0 and 1 share the add-house prompt; 2 asks to set a default house, while 3
            // and 4 show two different waiting-for-audit prompts.
            case 0:
            case 1:
                PromptDialogs.showAddHouseDialog(j0());
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case 3:
                PromptDialogs.showWaitAuditDialog(j0());
                break;
            case 4:
                PromptDialogs.showOtherWaitAuditDialog(j0());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }

    }

    /**
     * Derives loginState from SPUtils: empty appUserId gives 98, userId "-1" gives 99, an
     * authorised user with no cached default house gives 100, and one with cached house JSON gives
     * 101.
     */
    private void refreshHouseStatus() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Guest branch: hides every signed-in element, ends the refresh right away and loads the
        // menu with whatever lids were cached by an earlier community load.
        if (TextUtils.isEmpty(appUserId)){
            loginState = 98;
            cardAuthed.setVisibility(View.GONE);
            cardNoYard.setVisibility(View.GONE);
            cardNoLogin.setVisibility(View.VISIBLE);
            tvYardNameHead.setVisibility(View.GONE);
            tvDot.setVisibility(View.GONE);
            tvPostBBS.setVisibility(View.GONE);
            smartLayout.finishRefresh();
            // Inside loadServiceMenu the empty appUserId is replaced by "-1", so later "-1" checks
            // on appUserId also catch guests.
            loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
        } else {
            if (!userId.equals("-1")) {
                String DefaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(DefaultHouseData)){
                    // The cached default-house JSON supplies yardId, which both loadCommunityInfo
                    // and loadYardInfo use; the refresh in this branch is ended later by the
                    // network callbacks, not here.
                    DefaultHouseBean defaultHouseData = GsonUtil.fromJson(DefaultHouseData, DefaultHouseBean.class);
                    yardId = defaultHouseData.getYardId();
                    tvYardNameHead.setVisibility(View.VISIBLE);
                    tvDot.setVisibility(View.VISIBLE);
                    cardNoYard.setVisibility(View.GONE);
                    cardNoLogin.setVisibility(View.GONE);
                    cardAuthed.setVisibility(View.VISIBLE);
                    tvPostBBS.setVisibility(View.VISIBLE);
                    loginState = 101;
                    loadCommunityInfo();

                    loadYardInfo(yardId);
                } else {
                    // Authorised but without cached house data: same layout as state 99, but
                    // distinguished by loginState 100.
                    loginState = 100;
                    cardAuthed.setVisibility(View.GONE);
                    cardNoYard.setVisibility(View.VISIBLE);
                    cardNoLogin.setVisibility(View.GONE);
                    tvYardNameHead.setVisibility(View.GONE);
                    tvDot.setVisibility(View.GONE);
                    tvPostBBS.setVisibility(View.GONE);
                    smartLayout.finishRefresh();
                    loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                }
            } else {
                // userId "-1" means logged in but not authorised; the no-yard card is shown, as in
                // state 100.
                loginState = 99;
                cardAuthed.setVisibility(View.GONE);
                cardNoYard.setVisibility(View.VISIBLE);
                cardNoLogin.setVisibility(View.GONE);
                tvYardNameHead.setVisibility(View.GONE);
                tvDot.setVisibility(View.GONE);
                tvPostBBS.setVisibility(View.GONE);
                smartLayout.finishRefresh();
                loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
            }
        }
    }


    /**
     * Fetches the yard record only to decide whether the VR entry is shown; it runs in parallel
     * with loadCommunityInfo.
     */
    private void loadYardInfo(int yardId) {
        RxHttp.get(Url.GET_YARD_INFO)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // The integer code is compared as a string, so only an exact 0 counts as
                    // success; any other code leaves ivVr as it was.
                    String code = jsonObject.getInt("code") + "";
                    if (code.equals("0")) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        // optString yields an empty string when "panoramaAddress" is absent, which
                        // hides the VR icon.
                        panoramaUrl = dataObj.optString("panoramaAddress");
                        if (TextUtils.isEmpty(panoramaUrl)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.VISIBLE);
                            // The VR icon is an animated drawable, so it is loaded through Glide
                            // as a GIF.
                            Glide.with(CommunityFragment7.this).asGif().load(R.drawable.vr).into(ivVr);
                        }
                    }
                }, throwable -> Log.e("test", "出错了？"));
    }


    /**
     * Loads the community for the current yardId, caches its id, name and lids in SPUtils, then
     * chains the service menu, the talk circles and the banners. The guest and no-house states
     * read those cached lids later. On failure the refresh ends and the menu loads with the cached
     * lids.
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String showName = bean.getShowName();
                    bean.getShowImgList();
                    String communityId = bean.getCommunityId();
                    String lids = bean.getLids();
                    tvYardNameHead.setText(showName);
                    // Names longer than 9 characters show tvEnd next to the title; a 12-character
                    // name shows it, a 9-character name does not.
                    if (showName.length() > 9){
                        tvEnd.setVisibility(View.VISIBLE);
                    } else {
                        tvEnd.setVisibility(View.GONE);
                    }
                    SPUtils.getInstance().put("communityId", communityId);
                    SPUtils.getInstance().put("communityName", showName);
                    SPUtils.getInstance().put("communityLids", lids);
                    // Reads back the lids just stored, so the menu uses this response's lids; the
                    // guest and no-house states reuse the same cached value later.
                    loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                    loadTalkCircles(communityId);
                    loadBanners(lids);
                }, throwable -> {
                    smartLayout.finishRefresh();
                    loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                });
    }

    /**
     * Queries the user's configured services for classify "sqfw" and the given lids, then trims
     * the list to the visible capacity before replacing the adapter data.
     */
    private void loadServiceMenu(String lids) {
        if (TextUtils.isEmpty(appUserId)){
            // Guests are sent as userId "-1"; this write also changes the field, which other "-1"
            // checks then rely on.
            appUserId = "-1";
        }
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sqfw")
                .add("lids", lids)
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    List<ServiceMenuBean> newList = new ArrayList<>();
                    // Styles 0 and -1 keep at most 10 items, any other style at most 8; for
                    // example 13 returned items in the 8-item style leave items 0 to 7.
                    if (SPUtils.getInstance().getInt("changeStyle")==0 || SPUtils.getInstance().getInt("changeStyle")==-1){
                        if (list.size() <= 10){
                            newList.addAll(list);
                        } else {
                            for (int i = 0; i < 10; i++){
                                newList.add(list.get(i));
                            }
                        }
                    } else {
                        if (list.size() <= 8){
                            newList.addAll(list);
                        } else {
                            for (int i = 0; i < 8; i++){
                                newList.add(list.get(i));
                            }
                        }
                    }
                    // replaceData swaps the whole list, so a shorter response also removes items
                    // left over from the previous load.
                    serviceMenuAdapter.replaceData(newList);
                }, throwable -> Log.e("test", "出错了？"));
    }


    /**
     * Loads the first page of three hot-comment posts; the community id is sent under the "cityId"
     * key.
     */
    private void loadTalkCircles(String communityId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_TALK_CIRCLE_LIST)
                .add("cityId", communityId)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .add("type", "hotComment")
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    List<TalkCircleBean.RecordsDTO> list = bean.getRecords();
                    // An empty record list swaps the list card for the empty-state card instead of
                    // showing an empty list.
                    if (list.size() > 0){
                        cardList.setVisibility(View.VISIBLE);
                        cardEmpty.setVisibility(View.GONE);
                    } else {
                        cardList.setVisibility(View.GONE);
                        cardEmpty.setVisibility(View.VISIBLE);
                    }
                    bbsAdapter.replaceData(list);
                    // Both this callback and loadBanners end the refresh, so whichever of the two
                    // succeeds first stops the indicator.
                    smartLayout.finishRefresh();
                }, CommunityFragment7ErrorHandler.INSTANCE);
    }

    /**
     * Loads the ads for the given lids and switches between the scrolling banner and the static
     * ivBanner fallback.
     */
    private void loadBanners(String lids) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", lids)
                .add("positionType", 3)//3 --- 邻里轮播图
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    if (list.size() > 0) {
                        ivBanner.setVisibility(View.GONE);
                        // Auto-play is enabled only for two or more ads; a single ad stays still.
                        banner.setAutoPlayAble(list.size() > 1);
                        banner.setBannerData(R.layout.item_neighbour_banner, list);
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        // With no ads the static image replaces the banner so the slot is not left
                        // blank.
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }

                    smartLayout.finishRefresh();
                }, throwable -> Log.e("test", "出错了？"));
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        refreshHouseStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(AuthSuccessEvent event) {
        refreshHouseStatus();
    }

    /**
     * Set true in the grant callback and false in the denial callback; while true, the report menu
     * item opens its screen without asking again.
     */
    public boolean permissionPending = false;

    //申请定位权限
    public void requestLocationPermission(int type) {
        // Asks for coarse and fine location together; type selects which screen opens when the
        // callback reports grants.
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void b(List<String> grants, boolean all) {
                        permissionPending = true;
                        if (type == 1){
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        } else if (type == 2){
                            Bundle bundle = new Bundle();
                            bundle.putInt("floorroomId", floorroomId);
                            m.c.a.a.p.d.u(b_4, CommunityEventReportActivity.class, bundle);
                        }
                    }

                    @Override
                    public void a(List<String> denied, boolean never) {
                        // On denial the flag is cleared so the next tap asks again; when never is
                        // true a dialog offers to call k_2.v with the denied list, otherwise a
                        // toast is shown.
                        permissionPending = false;
                        if (never) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，随手拍功能无法正常使用！前往设置页面授权？")
                                    .Z0("是").B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, denied);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent event) {
        refreshHouseStatus();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter's current data, so the position must match the list set by the last
        // replaceData.
        ServiceMenuBean serviceMenuBean = (ServiceMenuBean) adapter.getData().get(position);
        String functionId = serviceMenuBean.getId();
        userId = SPUtils.getInstance().getString("userId");
        hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

        HashMap<String, String> map = new HashMap<>();
        // Every tap stamps a start time, but only the cases that add "type" and "operation" post
        // it through BuriedPointReporter.
        map.put("startTime", TimeUtils.date2String(new Date()));

        switch (functionId) {
            case "28": // 随手拍
                // After one grant this menu opens the screen directly; no login or house checks
                // apply to this item.
                if (permissionPending) {
                    m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                } else {
                    requestLocationPermission(1);
                }
                break;
            case "29"://维修申报
                // Tracking is posted before the gates, so taps from guests and unauthorised users
                // are counted too.
                map.put("type", EventTypeEnum.MAINTENANCE_ENEVT_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.MAINTENANCE_ENEVT_BUTTON_CLICK.getValue());
                BuriedPointReporter.postBuriedPoints(this, map);
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, MaintainListActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "30"://手机开门
                map.put("type", EventTypeEnum.MOBILE_DOOR_OPEN_CLICK.getKey());
                map.put("operation", EventTypeEnum.MOBILE_DOOR_OPEN_CLICK.getValue());
                BuriedPointReporter.postBuriedPoints(this, map);
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, PhoneOpenDoorActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "31"://志愿服务
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, VolunteerServiceActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "32"://社区活动
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, CommunityActiveListActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "33"://人脸开门
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, FaceKeyActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "34": {//访客
                // Unlike most cases, the authorise prompt here has no early return; it falls
                // through to the break.
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (hasDefaultHouse) {
                    // Reads the cached house JSON again for yard, room and house name; the local
                    // floorroomId shadows the field, so the field used by the permission callback
                    // is not changed here.
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                    int yardIdT1 = defaultHouseBean.getYardId();
                    int floorroomId = defaultHouseBean.getFloorroomId();
                    defaultHouseBean.getYardName();
                    String houseName = defaultHouseBean.getHouse();
                    Bundle bundle = new Bundle();
                    bundle.putInt("yardId", yardIdT1);
                    bundle.putInt("floorroomId", floorroomId);
                    bundle.putString("houseName", houseName);
                    m.c.a.a.p.d.u(j0(), VisitorRegistrationInfoActivity.class, bundle);
                } else {
                    showNoHouseDialog();
                }
                break;
            }
            case "35": { // 雪亮工程
                map.put("type", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getValue());
                BuriedPointReporter.postBuriedPoints(this, map);
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                // Uses the stored "defaultHouse" flag directly rather than the field read at the
                // top; both come from the same key.
                if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                    String DefaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    DefaultHouseBean defaultHouseData = GsonUtil.fromJson(DefaultHouseData, DefaultHouseBean.class);
                    int yardIdT = defaultHouseData.getYardId();
                    String yardNameT = defaultHouseData.getYardName();
                    // A yard id of 0 from the cached data opens nothing and shows no prompt.
                    if (yardIdT != 0) {
                        Intent intent = new Intent(j0(), NewSkyEyesListActivity1.class);
                        intent.putExtra("yardId", yardIdT);
                        intent.putExtra("yardName", yardNameT);
                        startActivity(intent);
                    }
                } else {
                    showNoHouseDialog();
                }
                break;
            }
            case "36": { // 通知公告
                map.put("type", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getValue());
                BuriedPointReporter.postBuriedPoints(this, map);
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }

                if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                    String DefaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    DefaultHouseBean defaultHouseData = GsonUtil.fromJson(DefaultHouseData, DefaultHouseBean.class);
                    int yardIdT = defaultHouseData.getYardId();
                    // Only the yard id from the cached house is passed to the notice list.
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("yardId", yardIdT);
                    m.c.a.a.p.d.u(b_4, NoticeAndAnnouncementActivity.class, bundle1);
                } else {
                    showNoHouseDialog();
                }
                break;
            }
            case "37":
                // No login or house checks; the screen opens for any user.
                m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
                break;
            case "918140967083573548":
                m.c.a.a.p.d.t(b_4, DanTutorActivity.class);
                break;
            case "959435354353443446":
                map.put("type", EventTypeEnum.CHARGE_COMMUNITY_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.CHARGE_COMMUNITY_BUTTON_CLICK.getValue());
                BuriedPointReporter.postBuriedPoints(this, map);
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                // Stores the field before asking for permission, because the grant callback reads
                // it later. An empty "defaultHouseData" gets showNoHouseDialog instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                    showNoHouseDialog();
                    return;
                }
                floorroomId = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class).getFloorroomId();
                // If location services are off, only a toast is shown and no permission request is
                // made.
                if (LocationHelper.isLocationEnabled(b_4)) {
                    requestLocationPermission(2);
                } else {
                    ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                }
                break;
            case "959435354353443447":
                m.c.a.a.p.d.t(b_4, SafeAndLegalActivity.class);
                break;
            case "959435354353443448": { // 志愿服务
                // userId and hasDefaultHouse are read again after the login gate, with the same
                // values as at the top of the method.
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("volunteerType", "community");
                    m.c.a.a.p.d.u(b_4, VolunteerService2Activity.class, bundle);
                } else {
                    showNoHouseDialog();
                }
                break;
            }
            case "997554435762683915": // 瘟疫防控
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    m.c.a.a.p.d.t(b_4, EpidemicControlActivity.class);
                }
                break;

            case "1010502259278086144": { // 党建服务

                // Tests appUserId instead of loginState; guests match because refreshHouseStatus
                // always passes through loadServiceMenu, which turns an empty appUserId into "-1".
                // No default house is required.
                if (appUserId.equals("-1")) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");

                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pageFrom", "community");
                    m.c.a.a.p.d.u(b_4, PartyConstructionActivity2.class, bundle);
                }
                break;
            }
            case "1010502469295276032": // 社区留言板
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "80":
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                // Logs the userId read from SPUtils just above.
                Log.e("==========ssssss", userId);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, AroundShopsActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "81": {
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss", userId);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    Bundle bundle = new Bundle();
                    // yardId is the field from the last refresh or area change, passed as a string
                    // rather than an int.
                    bundle.putString("yardId", "" + yardId);
                    m.c.a.a.p.d.u(b_4, HouseRentingActivity.class, bundle);
                } else {
                    showNoHouseDialog();
                }
                break;
            }
            case "82":
                // These two ids only show a toast and open nothing.
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case "83":
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case "1047816584355119104":
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        m.c.a.a.p.d.t(b_4, CommunityMienActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "1047917040356032512":
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        m.c.a.a.p.d.t(b_4, ConvenienceServiceActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "1069607341713784832": {
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    String DefaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    // Checks for non-empty cached house JSON rather than the "defaultHouse" flag
                    // that other cases use.
                    if (!TextUtils.isEmpty(DefaultHouseData)) {
                        m.c.a.a.p.d.t(b_4, LifeManagerActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            case "1073604267870257152": {
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "community");
                        m.c.a.a.p.d.u(b_4, SecondHandUnusedListActivity.class, bundle);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            case "1073596779590582272":
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        m.c.a.a.p.d.t(b_4, NpcAndTaldalinActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "1072825288510930944":
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        m.c.a.a.p.d.t(b_4, TalentShowActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "1106515872177979392":
                // Opens without any login or house checks.
                m.c.a.a.p.d.t(b_4, ResidentServiceActivity.class);
                break;
            case "1112789126626672640":
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (hasDefaultHouse) {
                        m.c.a.a.p.d.t(b_4, GoodPeopleAndDeedsActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            case "1117783994419642368": {
                String url = serviceMenuBean.getMenuUrl();
                Bundle bundle1 = new Bundle();
                // The item's menuUrl must hold a decimal integer shop id; anything else makes
                // parseInt throw NumberFormatException.
                bundle1.putInt("shopId", Integer.parseInt(url));
                m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle1);
                break;
            }

            case "84":
                AlipayHelper.openSpecialPage(b_4);
                break;
            case "85":
                // Passes a fixed package name to AlipayHelper.openAlipay.
                AlipayHelper.openAlipay(b_4, "com.eg.android.AlipayGphone");
                break;
            case "86":
                AlipayHelper.openGovServicePage(b_4);
                break;
            // Ids not listed here are ignored.
            default:
                break;
        }

    }

    @OnClick({R.id.tv_to_auth,
            R.id.tv_to_login,
            R.id.rl_more_bbs,
            R.id.tv_post_bbs,
            R.id.ll_my_neighbour_service,
            R.id.iv_vr,
            R.id.iv_shops,
            R.id.iv_group_buy,
            R.id.iv_seckill,
            R.id.ib_send_word,
            R.id.ib_send_video,
            R.id.ib_send_pic,
    })
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_to_auth:
                m.c.a.a.p.d.t(b_4, AddHouseActivity5.class);
                break;
            case R.id.tv_to_login:
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.rl_more_bbs:
                m.c.a.a.p.d.t(b_4, TalkCircleActivity.class);
                break;
            case R.id.tv_post_bbs:
                // Returns early when DoubleClickUtil reports a repeated click within its 200
                // window, so one tap opens one post screen.
                if (DoubleClickUtil.isFastClickView(200)) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "0");
                m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle1);
                break;
            case R.id.ll_my_neighbour_service:
                // Guests go to login; any signed-in state, even without a house, can open the
                // service settings for the "sqfw" classify that loadServiceMenu queries.
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("type", "sqfw");
                m.c.a.a.p.d.u(b_4, MoreServiceSettingActivity1.class, bundle);
                break;
            case R.id.iv_vr:
                bundle = new Bundle();
                // panoramaUrl is only set when loadYardInfo succeeds, and the icon is visible only
                // when it is non-empty.
                bundle.putString("url", panoramaUrl);
                m.c.a.a.p.d.u(b_4, VRWebActivity.class, bundle);
                break;
            case R.id.iv_shops:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, AroundShopsActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case R.id.iv_group_buy:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, CommunityGroupBuyActivity.class);
                } else {
                    showNoHouseDialog();
                }

                break;
            case R.id.iv_seckill:
                if (loginState == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (hasDefaultHouse) {
                    m.c.a.a.p.d.t(b_4, GoodsSeckillActivity.class);
                } else {
                    showNoHouseDialog();
                }
                break;
            case R.id.ib_send_word:
                bundle = new Bundle();
                bundle.putString("type", "0");
                // The buttons are animated before the post screen opens; type "0" here and "1" for
                // the picture button select the post kind.
                animateSendButtons(sendButtons, m.s.d.h.d.a(60.0F));
                m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle);
                break;
            case R.id.ib_send_video:
                // The video button does nothing on click.
                break;
            case R.id.ib_send_pic:
                bundle = new Bundle();
                bundle.putString("type", "1");
                animateSendButtons(sendButtons, m.s.d.h.d.a(60.0F));
                m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle);
                break;
        }
    }


    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            refreshHouseStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        switch (msg) {
            case "REFRESH_DEFAULT_HOUSE_DATA":
                refreshHouseStatus();
                break;
            case "REFRESH_SQFW_SERVICE_SETTING":
                loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                break;
            case "oldMode":
                n_2.m(rvMyNeighbourService, 4);
                // A new adapter is needed because the style is fixed at construction; the click
                // listener is attached again since the old adapter's listener does not carry over.
                serviceMenuAdapter =  new ServiceMenuAdapter6(SPUtils.getInstance().getInt("changeStyle"));
                rvMyNeighbourService.setAdapter(serviceMenuAdapter);
                loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                serviceMenuAdapter.setOnItemClickListener(this);
                break;
            case "commonMode":
                n_2.m(rvMyNeighbourService, 5);
                serviceMenuAdapter =  new ServiceMenuAdapter6(SPUtils.getInstance().getInt("changeStyle"));
                rvMyNeighbourService.setAdapter(serviceMenuAdapter);
                loadServiceMenu(SPUtils.getInstance().getString("communityLids"));
                serviceMenuAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        if (event.getDiff().equals("1")){
            return;
        }
        // userId here is the value from the last refresh; for "-1" users yardId is left unchanged.
        if (!userId.equals("-1")) {
            String DefaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            DefaultHouseBean defaultHouseData = null;
            if (!TextUtils.isEmpty(DefaultHouseData)) {
                defaultHouseData = GsonUtil.fromJson(DefaultHouseData, DefaultHouseBean.class);
                yardId = defaultHouseData.getYardId();
            } else {
                yardId = 0;
            }
        }
        refreshHouseStatus();
    }

    /**
     * Static helper that hands only errorInfo's message to a.g and declares Exception as thrown.
     */
    public static void throwErrorInfo(ErrorInfo errorInfo) throws Exception {
        a.g(errorInfo.getErrorMsg());
    }


    /**
     * Filled in I() with the word and picture buttons; the indices here are the indices passed to
     * AngleUtils.calculateAngle.
     */
    public List<ImageButton> sendButtons = new ArrayList<>();
    /**
     * 1 means the next animation spreads the buttons out, -1 means it pulls them back;
     * animateSendButtons flips it after each run.
     */
    public int animationDirection = 1;


    /**
     * Moves each button by distance along the angle AngleUtils gives for its index, spinning it
     * once, with all animators set to 200 duration after a 100 delay. The sign of
     * animationDirection decides outward or back, and the field is flipped at the end, so calls
     * alternate.
     */
    public void animateSendButtons(List<ImageButton> sendButtons, int distance) {
        for (int i = 0; i < sendButtons.size(); i++) {
            // Buttons are made visible first so the outward move is seen; the collapse hides them
            // again when its x animation ends.
            sendButtons.get(i).setVisibility(View.VISIBLE);
            float transX = (float) (animationDirection * distance * Math.cos(AngleUtils.calculateAngle(sendButtons.size(), i)));
            // The y offset is negated because screen y grows downward, so a positive sine moves
            // the button up; for an angle of 0 the button moves +distance in x and 0 in y.
            float transY = -(float) (animationDirection * distance * Math.sin(AngleUtils.calculateAngle(sendButtons.size(), i)));

            // Animates from the current position, so offsets accumulate; an outward run followed
            // by a return brings each button back by the same amount.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(sendButtons.get(i), "x", sendButtons.get(i).getX(), sendButtons.get(i).getX() + transX);
            animatorX.setDuration(200);
            animatorX.setStartDelay(100);
            animatorX.start();

            ObjectAnimator animatorY = ObjectAnimator.ofFloat(sendButtons.get(i), "y", sendButtons.get(i).getY(), sendButtons.get(i).getY() + transY);
            animatorY.setDuration(200);
            animatorY.setStartDelay(100);
            animatorY.start();

            ObjectAnimator animatorRota = ObjectAnimator.ofFloat(sendButtons.get(i), "rotation", 0, 360);
            animatorRota.setDuration(200);
            animatorRota.setStartDelay(100);
            animatorRota.start();

            // Only the collapse run attaches a listener; each button's x animator hides every
            // button when it ends, so the first to finish hides them all.
            if (animationDirection == -1) {
                animatorX.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        for (int i = 0; i < CommunityFragment7.this.sendButtons.size(); i++) {
                            CommunityFragment7.this.sendButtons.get(i).setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
        // Flipped once per call, after all animators have started, so the next call reverses this
        // one.
        if (animationDirection == 1) {
            animationDirection = -1;
        } else {
            animationDirection = 1;
        }

    }

    /**
     * Runs the collapse only when the buttons are spread out, that is, after an odd number of
     * animateSendButtons calls; otherwise it does nothing.
     */
    private void animateSendButtonsIfExpanded(){
        if (animationDirection == -1) {
            animateSendButtons(sendButtons, m.s.d.h.d.a(60.0F));
        }
    }
}
