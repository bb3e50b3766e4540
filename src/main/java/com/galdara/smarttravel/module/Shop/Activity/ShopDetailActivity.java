/*
 * Shows one shop's detail page, keyed by the integer "shopId" intent extra, which is sent with
 * every merchant request and handed to each of five tab fragments. Two signed requests fill the
 * page: shop info sets the header, the image banner, the follow state and the phone and chat
 * targets, and the video list decides whether the video icons appear. Values that click handlers
 * later read, such as rongUserId, servicePhone, the coordinates and shopCover, stay null until the
 * shop-info response arrives. The collapsing app bar's offset drives a cross-fade between two
 * title bars, clTitleBar and clTitleBar1. Follow and unfollow post to the server and then adjust
 * the shown follower count by one locally.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.bean.ShopVideoListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopDetailBean;
import com.galdara.smarttravel.module.Shop.fragment.QualificationsInfoFragment;
import com.galdara.smarttravel.module.Shop.fragment.ShopDiscountFragment;
import com.galdara.smarttravel.module.Shop.fragment.ShopGoodsFragment;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.ShopActivesFragment;
import com.galdara.smarttravel.module.neighbour.fragment.ShopCommentsFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.AppUtils2;
import app.util.PromptDialogs;
import app.util.PermissionHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.TextStyleBuilder;
import app.ui.GlideImageEngine;
import app.ui.CommentDialog;
import m.s.d.h.d;
import m.s.d.i.f.f.a;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @describe 商家详情页
 */
public class ShopDetailActivity extends FastTitleActivity implements UnReadMessageManager.IUnReadMessageObserver {

    @BindView(R.id.statusBar)
    public RelativeLayout statusBar;
    @BindView(R.id.aivBack)
    public AppCompatImageView ivBack;
    @BindView(R.id.aivMsg)
    public AppCompatImageView ivMsg;
    @BindView(R.id.iv_new_msg)
    public AppCompatImageView ivNewMsg;
    @BindView(R.id.tv_title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.aivVideo)
    public AppCompatImageView aivVideo;
    @BindView(R.id.cl_appbar)
    public ConstraintLayout clAppBar;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    public XBanner banner;

    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;

    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvShopAddress)
    public AppCompatTextView atvShopAddress;
    @BindView(R.id.atvWorkTime)
    public AppCompatTextView atvWorkTime;
    @BindView(R.id.atvShopDescription)
    public AppCompatTextView atvShopDescription;
    @BindView(R.id.atvSaleNum)
    public AppCompatTextView atvSaleNum;
    @BindView(R.id.atvFollowNum)
    public AppCompatTextView atvFollowNum;
    @BindView(R.id.atvFocus)
    public AppCompatTextView atvFocus;

    @BindView(R.id.tv_title1)
    public AppCompatTextView tvTitle1;
    @BindView(R.id.iv_new_msg1)
    public AppCompatImageView ivNewMsg1;
    @BindView(R.id.aivMsg1)
    public AppCompatImageView ivMsg1;
    @BindView(R.id.aivBack1)
    public AppCompatImageView ivBack1;
    @BindView(R.id.aivVideo1)
    public AppCompatImageView aivVideo1;
    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;
    @BindView(R.id.cl_title_bar1)
    public ConstraintLayout clTitleBar1;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;

    /**
     * Follower count shown in atvFollowNum; seeded from the shop-info response, then changed by
     * one after each successful follow or unfollow without refetching.
     */
    public int collectCount;
    /**
     * Read from the "shopId" intent extra, 0 when absent; sent with every request, passed to every
     * tab fragment and forwarded as a string to the video list screen.
     */
    public Integer shopId;
    public String shopName;
    /**
     * Cover URL from the shop-info response; previewImage does nothing while it is null or empty.
     */
    public String shopCover;
    /**
     * Chat target from the shop-info response; the message icons refuse to open chat while it is
     * empty, and it is also the key looked up in App's senderUserIds for the new-message dots.
     */
    public String rongUserId;
    /**
     * Number dialed by dialPhone; null until the shop-info response sets it together with the
     * dialog button text.
     */
    public String servicePhone;

    /**
     * Scroll distance used to scale the app bar offset into the 0..2 alpha range consumed by
     * applyTitleAlpha.
     */
    public int scrollThreshold;
    /**
     * User id used to build the "sign" header on every request; re-read from SPUtils when the
     * follow button is pressed.
     */
    public String appUserId;

    /**
     * Index-aligned with fragments: title i labels fragment i, so both lists must be filled in the
     * same order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public CommentDialog loader;
    public a callDialog;
    public ShopCommentsFragment commentsFragment;
    public Button phoneNumButton;
    public Button cancelButton;
    /**
     * Banner models appended for each image URL in a shop-info response; this class never clears
     * it.
     */
    public List<m.p.a.a.f.a> bannerList = new ArrayList<>();
    public String userId;
    /**
     * Coordinates kept as strings from the shop-info response and passed unchanged to the map
     * navigation on address click.
     */
    public String latitude;

    public String longitude;
    public int currentPosition;
    public boolean isLoaded;

    @Override
    public void C() {
        // A missing extra yields shopId 0, which is still sent to the server and the fragments as
        // is.
        shopId = getIntent().getIntExtra("shopId", 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);

        // The statusBar placeholder takes the reported status bar height, and that same height is
        // subtracted from the scroll threshold and added to the collapsed minimum height.
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(lp);
        appUserId = SPUtils.getInstance().getString("appUserId");

        // calculate scroll distance threshold
        scrollThreshold = d.a(136 + 6) - statusBarHeight;
        // Sets the smallest height the collapsing area can shrink to, so the pinned part keeps
        // room for the status bar.
        clAppBar.setMinimumHeight(statusBarHeight + d.a(48));

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is mapped to 0..2 and beyond. scrollThreshold / 2 is integer
                // division, so with a threshold of 200 the divisor is 100; offsets -50, -150 and
                // -250 give 0.5, 1.5 and 2.5. Those fall into the first-bar fade, the second-bar
                // fade and the fully collapsed branch.
                float alpha = (float) Math.abs(verticalOffset) / (float) (scrollThreshold / 2);
                Log.e("test", verticalOffset + "---------------" + scrollThreshold + "--------" + alpha);
                applyTitleAlpha(alpha);
            }
        });

        // Both tab lists must be filled before they are passed, with stLayout and vpDetail, to the
        // next call; tab 0 is then selected.
        initTabs();
        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
        // Creates phoneNumButton, which the shop-info response later writes the phone number into.
        initDialog();

        // Tracking event with type BUSINESS_DETAIL, an operation string "商家详情-" plus the shop id,
        // and the current time formatted as the start time.
        HashMap oMap = new HashMap<>();
        oMap.put("type", EventTypeEnum.BUSINESS_DETAIL.getKey());
        oMap.put("operation", "商家详情-" + shopId);
        oMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, oMap);
    }

    private void initDialog() {
        // Cancel only dismisses the dialog; the number button goes through the call-permission
        // request before any dialing happens.
        callDialog = new a(b_4);
        callDialog.setContentView(R.layout.dialog_call_phone);
        View view = callDialog.f();
        cancelButton = view.findViewById(R.id.btn_cancel);
        phoneNumButton = view.findViewById(R.id.btn_phone_num);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callDialog.dismiss();
            }
        });
        phoneNumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCallPermission();
            }
        });
    }

    /**
     * change title bar alpha
     */
    private void applyTitleAlpha(float alpha) {
        // Alpha 0 is fully expanded: the first bar is shown opaque and the status bar placeholder
        // transparent. (0,1) fades the first bar out, exactly 1 swaps to the second bar at
        // transparency, and (1,2) fades the second bar in. Any other value, including 2 and above,
        // shows the second bar fully opaque.
        if (alpha == 0) {//刚好展开
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar1.setVisibility(View.GONE);
            tvTitle.setAlpha(1);
            ivBack.setAlpha(1);

            ivMsg.setAlpha(1);
            ivNewMsg.setAlpha(1);

            statusBar.setAlpha(0);
        } else if (alpha == 1) {
            clTitleBar1.setVisibility(View.VISIBLE);
            clTitleBar.setVisibility(View.GONE);
            tvTitle1.setAlpha(0);
            ivBack1.setAlpha(0);

            ivMsg1.setAlpha(0);//透明
            ivNewMsg1.setAlpha(0);//透明

            rlBg.setAlpha(0);
        } else if (alpha == 2) {//完全折叠
            clTitleBar1.setVisibility(View.VISIBLE);
            clTitleBar.setVisibility(View.GONE);
            rlBg.setAlpha(1);
            statusBar.setAlpha(1);
            ivBack1.setAlpha(1);
            ivNewMsg1.setAlpha(1);
            ivMsg1.setAlpha(1);
            tvTitle1.setAlpha(1);
        } else if (alpha > 0 && alpha < 1) {
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar1.setVisibility(View.GONE);

            tvTitle.setAlpha(1 - alpha);
            ivBack.setAlpha(1 - alpha);

            ivMsg.setAlpha(1 - alpha);
            ivNewMsg.setAlpha(1 - alpha);

            statusBar.setAlpha(0);
        } else if (alpha > 1 && alpha < 2) {
            clTitleBar1.setVisibility(View.VISIBLE);
            clTitleBar.setVisibility(View.GONE);
            statusBar.setAlpha(alpha - 1);
            rlBg.setAlpha(alpha - 1);
            ivBack1.setAlpha(alpha - 1);
            ivNewMsg1.setAlpha(alpha - 1);
            ivMsg1.setAlpha(alpha - 1);
            tvTitle1.setAlpha(alpha - 1);
        } else {
            clTitleBar1.setVisibility(View.VISIBLE);
            clTitleBar.setVisibility(View.GONE);
            statusBar.setAlpha(1);
            ivBack1.setAlpha(1);
            ivNewMsg1.setAlpha(1);
            ivMsg1.setAlpha(1);
            tvTitle1.setAlpha(1);
            rlBg.setAlpha(1);
        }
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Two independent requests; their callbacks may arrive in either order, and each writes
        // only its own views.
        loadShopInfo();
        loadShopVideos();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivBack, R.id.aivMsg, R.id.rivShopImage,
            R.id.atvFocus, R.id.aivPhone, R.id.atvShopAddress, R.id.aivVideo, R.id.aivBack1, R.id.aivMsg1,R.id.aivVideo1})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.aivBack:
            case R.id.aivBack1:
                finish();
                break;
            case R.id.aivMsg:
            case R.id.aivMsg1:
                if (TextUtils.isEmpty(rongUserId)) {
                    ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
                    return;
                }
                // Opening chat clears this shop's entry from App's senderUserIds and hides both
                // dots. That is the same set loadShopInfo checks, so the dots stay hidden after a
                // reload.
                App.getInstance().senderUserIds.remove(rongUserId);
                ivNewMsg.setVisibility(View.GONE);
                ivNewMsg1.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("title", "提问商家");
                RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, rongUserId,bundle);
                break;
            case R.id.aivPhone:
                // The dialog's number button shows servicePhone only after the shop-info response
                // has set it.
                callDialog.show();
                break;
            case R.id.aivVideo:
            case R.id.aivVideo1:
                Bundle bundle1 = new Bundle();
                // The video list screen receives shopId as a string under the key "shopId".
                bundle1.putString("shopId", shopId + "");
                m.c.a.a.p.d.u(b_4, ShopVideoListActivity.class, bundle1);
                break;
            case R.id.atvFocus:
                // Login state is re-read on each press, so logging in after the page opened is
                // seen. No appUserId leads to the login screen; userId "-1" shows the house
                // authorization dialog; otherwise the button's activated state picks unfollow or
                // follow.
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")){
                        PromptDialogs.showAuthHouseDialog(this);
                        return;
                    }
                    // Activated state is the only record of whether the shop is followed; it is
                    // set by the shop-info response and by successful follow and unfollow calls.
                    if (atvFocus.isActivated()) {
                        unfollowShop();
                    } else {
                        followShop();
                    }
                }
                break;
            case R.id.atvShopAddress://打开地图
                AppUtils2.showMapNavigation(b_4, latitude, longitude);
                break;
            case R.id.rivShopImage://打开预览店铺封面
                previewImage(shopCover);
                break;
            default:
        }
    }

    private void previewImage(String url) {
        // Null or empty URL means no preview is opened.
        if (TextUtils.isEmpty(url))
            return;

        List<LocalMedia> images = new ArrayList<>();
        // A single-item list, so the preview opens at index 0 on that image.
        images.add(new LocalMedia(url, 0L, 1, "image"));

        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle) // xml设置主题，不设置为默认样式
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, images);
    }

    @Override
    public int B() {
        return R.layout.activity_shop_detail;
    }

    private void checkCallPermission() {
        // dialPhone runs only from the listener callback, so no call is placed unless the
        // permission helper reports the action.
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialPhone();
            }
        });
    }

    private void dialPhone() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // call-phone permission request precedes it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
        startActivity(intent);
    }

    @Override
    public void onCountChanged(int count) {

    }

    /**
     * @describe 商家信息
     */
    @SuppressLint("SetTextI18n")
    private void loadShopInfo() {

        RxHttp.get(Url.baseMerchantUrl + "shop/getShopInfo")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asResponse(ShopDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {

                    //创建本地预览图片集合
                    List<String> strings = bean.getShopImageList();
                    // The preview list and bannerList are built in the same loop, so banner
                    // position i opens preview image i; three URLs give positions 0 to 2 in both.
                    List<LocalMedia> images = new ArrayList<>();
                    for (String str : strings) {
                        bannerList.add(new BannerInfoBean(str));
                        images.add(new LocalMedia(str, 0L, 1, "image"));
                    }

                    banner.setBannerData(R.layout.item_banner_child, bannerList);
                    banner.r((banner, model, view, position) -> {
                        ImageView ivBanner = (ImageView) view;
                        BannerInfoBean item = (BannerInfoBean) model;
                        m.s.d.i.i.a.t().q(ivBanner,
                                item.getXBannerUrl(),
                                m.s.d.h.i.i(R.mipmap.picture_icon_placeholder2),
                                DiskCacheStrategyEnum.ALL);
                    });
                    // A click previews the whole image set starting at the clicked banner
                    // position.
                    banner.setOnItemClickListener((banner, model, view, position) ->
                            PictureSelector.create(b_4)
                                    .themeStyle(R.style.PicturePickerStyle) // xml设置主题，不设置为默认样式
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .openExternalPreview(position, images)
                    );
                    latitude = bean.getLat();
                    longitude = bean.getLng();
                    // The isCollect value parsed as an integer: 0 means not followed, any other
                    // value means followed.
                    if (Integer.valueOf(bean.getIsCollect())==0){
                        atvFocus.setActivated(false);
                        atvFocus.setText("关注");
                    }else {
                        atvFocus.setActivated(true);
                        atvFocus.setText("已关注");
                    }
                    new TextStyleBuilder(this)
                            .setMaxLines(2)
                            .setMarginRes(R.dimen.dp_30)
                            .setHighlightColor("#486DA4")
                            .bindText(atvShopDescription,bean.getShopSynopsis());
                    shopCover = bean.getShopCover();
                    m.s.d.i.i.a.t().q(rivShopImage, shopCover,
                            m.s.d.h.i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    atvFollowNum.setText(bean.getCollect() + " 关注");
                    // Base for the local increment and decrement in followShop and unfollowShop.
                    collectCount = bean.getCollect();
                    atvSaleNum.setText(bean.getSales() + " 月售");
                    shopName = bean.getShopName();
                    atvShopName.setText(shopName);

                    atvWorkTime.setText("营业时间：" + bean.getShopServiceTime());
                    atvShopAddress.setText(bean.getShopAdress());

                    // The dialed number and the dialog button text come from the same field, so
                    // the shown number is the one called.
                    servicePhone = bean.getServicePhone();
                    phoneNumButton.setText(bean.getServicePhone());
                    rongUserId = bean.getRongCloudUserId();

                    // The dot appears when App's senderUserIds already holds this shop's chat id;
                    // opening chat removes it.
                    if (App.getInstance().senderUserIds.contains(rongUserId)) {
                        ivNewMsg.setVisibility(View.VISIBLE);
                        ivNewMsg1.setVisibility(View.VISIBLE);
                    } else {
                        ivNewMsg.setVisibility(View.GONE);
                        ivNewMsg1.setVisibility(View.GONE);
                    }
                }, (OnError) ShopDetailActivity::logErrorInfo);
    }

    /**
     * 错误信息
     *
     * @param errorInfo
     * @throws Exception
     */
    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        // Only logs the message; views keep their layout defaults, and values read by click
        // handlers stay null.
        LogUtils.e(errorInfo.getErrorMsg());
    }

    private void loadShopVideos() {
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_SHOP_VIDEO_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asResponse(ShopVideoListBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // Video icons in both title bars appear only when the list has at least one
                    // entry; an empty list hides both.
                    if (beans.getList().size() > 0) {
                        aivVideo.setVisibility(View.VISIBLE);
                        aivVideo1.setVisibility(View.VISIBLE);

                    } else {
                        aivVideo.setVisibility(View.GONE);
                        aivVideo1.setVisibility(View.GONE);
                    }
                }, (OnError) ShopDetailActivity::logErrorInfoAlt);
    }

    /**
     * @describe 错误信息
     */
    public static void logErrorInfoAlt(ErrorInfo errorInfo) throws Exception {
        // Same handling as logErrorInfo: the error is logged and the video icons keep their
        // current visibility.
        LogUtils.e(errorInfo.getErrorMsg());
    }

    /**
     * @describe tab切换栏
     */
    private void initTabs() {
        // Titles are inserted at explicit indexes matching the order of the fragment adds below.
        tabTitles.add(0, "商品");
        tabTitles.add(1, "优惠");
        tabTitles.add(2, "评价");
        tabTitles.add(3, "活动");
        tabTitles.add(4, "资质信息");

        fragments.add(ShopGoodsFragment.newInstance(shopId));
        fragments.add(ShopDiscountFragment.newInstance(shopId));
        fragments.add(ShopCommentsFragment.newInstance(shopId));
        fragments.add(ShopActivesFragment.newInstance(shopId));
        fragments.add(QualificationsInfoFragment.newInstance(shopId));
    }

    /**
     * Posts the shop id as JSON and parses the raw response. A "code" of 0 marks the button
     * followed and increments the count, and any other code toasts the server's "msg". Request
     * errors are only logged, so the button and count stay unchanged.
     */
    private void followShop() {
        RxHttp.postJson(Url.baseMerchantUrl + "collect/collect")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        atvFocus.setActivated(true);
                        atvFocus.setText("已关注");
                        // Local update without refetching: a shown count of 12 becomes 13.
                        collectCount++;
                        atvFollowNum.setText(collectCount + " 关注");
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Mirror of followShop against the cancel endpoint: a "code" of 0 clears the activated state
     * and decrements the count, for example 13 to 12; other codes toast "msg".
     */
    private void unfollowShop() {
        RxHttp.postJson(Url.baseMerchantUrl + "collect/cancelByShop")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        atvFocus.setActivated(false);
                        atvFocus.setText("关注");
                        collectCount--;
                        atvFollowNum.setText(collectCount + " 关注");
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

}
