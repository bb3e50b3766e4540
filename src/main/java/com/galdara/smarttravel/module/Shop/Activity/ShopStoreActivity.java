/*
 * Shows a single shop's storefront page. Setup sizes a status-bar strip, creates the top-image
 * list and ties app-bar scrolling to a title-bar fade. loadData then sends three requests that do
 * not wait on each other: shop detail, share URL and red-packet activity. The detail callback
 * fills the header, banner, image strip and tabs, and writes fields such as shopName, shopCover,
 * servicePhone, lat, lng, rongCloudUserId, memberFlag and collectState. onViewClick reads those
 * fields later, so each button acts on the last detail response, or on null before one arrives. A
 * successful ShopVipOpenEvent reloads the detail; the static drawRedPacketFor and getActivity let
 * outside code reach drawRedPacket and b_4.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.bean.GoodsSeckillBean;
import com.galdara.smarttravel.bean.GroupBuyListBean;
import com.galdara.smarttravel.module.Shop.adapter.ShopGroupAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShopSecondAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShopStoreTopImagesAdapter;
import com.galdara.smarttravel.module.Shop.bean.ShopDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ShopRedPacketBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopVipOpenEvent;
import com.galdara.smarttravel.module.Shop.fragment.QualificationsInfoFragment;
import com.galdara.smarttravel.module.Shop.fragment.ShopNeighbourRecommendFragment;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreAllGoodsFragment;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSaleGoodsFragment;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.MyShopVipDetailActivity;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.ShopRatingBarView;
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
import java.util.Objects;

import app.listener.ActionListener;
import app.shop.listener.RedPacketClickListener;
import app.shop.listener.ShopStoreErrorHandler;
import app.shop.listener.StorePicturePreviewClickListener;
import app.ui.GlideImageEngine;
import app.util.AppUtils2;
import app.util.ProgressDialogHelper;
import app.util.ShareHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.PermissionHelper;
import app.util.tracking.BuriedPointReporter;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.p.a.a.f.a;
import m.s.d.h.i;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * Implements the unread-message observer, both adapter click listeners and d, but onCountChanged,
 * onItemChildClick and U have empty bodies, so only onItemClick does anything among those roles.
 */
public class ShopStoreActivity extends FastTitleActivity implements UnReadMessageManager.IUnReadMessageObserver, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, d {

    /**
     * buildShareUrl adds this value to each shared link as the front_url query parameter.
     */
    public static final String SPLASH_URL = "splashactivity://app.example/open";

    public int scrollRange;
    /**
     * Holds the data field of the share-URL response. It stays null or empty until that request
     * succeeds, and the share button refuses to share until then.
     */
    public String shareUrl;
    /**
     * whetherMember from the detail response. A value of 1 sends the open-VIP button to the member
     * detail page; any other value sends it to ShopVipOpenActivity.
     */
    public int memberFlag;
    /**
     * Set only when the shop has memberType 1 and memberFlag is 1. Otherwise it keeps its earlier
     * value, or null.
     */
    public String memberName;


    @BindView(R.id.aivBack)
    public AppCompatImageView ivBack;

    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;

    @BindView(R.id.atvWebUrl)
    public AppCompatTextView atvWebUrl;

    @BindView(R.id.atvWeb)
    public AppCompatTextView atvWeb;

    @BindView(R.id.atvEvaluate)
    public AppCompatTextView atvEvaluate;

    /**
     * Re-read from SPUtils on every click and not read anywhere else in this class.
     */
    public String userId;

    public String appUserId;

    @BindView(R.id.atvSaleNum)
    public AppCompatTextView atvSaleNum;

    @BindView(R.id.aivTalk)
    public AppCompatImageView aivTalk;

    @BindView(R.id.aivShoppingCar)
    public AppCompatImageView aivShoppingCar;

    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;

    @BindView(R.id.aivShare)
    public AppCompatImageView aivShare;

    @BindView(R.id.atvFocus)
    public AppCompatImageView atvFocus;

    @BindView(R.id.iv_video)
    public ImageView ivVideo;

    @BindView(R.id.atvShopAddress)
    public AppCompatTextView atvShopAddress;

    @BindView(R.id.atvWorkTime)
    public AppCompatTextView atvWorkTime;

    @BindView(R.id.atvDistance)
    public AppCompatTextView atvDistance;

    @BindView(R.id.banner)
    public XBanner banner;

    @BindView(R.id.rivShopImages)
    public RecyclerView rivShopImages;

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;

    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;

    @BindView(R.id.shop_evaluate)
    public ShopRatingBarView shopEvaluate;

    @BindView(R.id.iv_change_shop_type)
    public ImageView mChangeShopType;

    @BindView(R.id.ctlJoinVip)
    public ConstraintLayout ctlJoinVip;

    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;

    @BindView(R.id.statusBar)
    public RelativeLayout statusBar;

    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;

    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.cl_appbar)
    public ConstraintLayout clAppBar;

    /**
     * 店铺id
     */
    public int shopId;

    /**
     * Filled by loadShopDetail. Before that it is null, and the call dialog's button text becomes
     * the string "null" through servicePhone + "".
     */
    public String servicePhone;

    /**
     * Passed as "content" to ShopVideoActivity. The video icon is hidden whenever the detail
     * response has no video, so the click can't reach here with an empty value.
     */
    public String videoUrl;

    /**
     * tab 标题
     */
    public List<String> tabTitles = new ArrayList<>();

    /**
     * Rebuilt in setupTabs in the same order as tabTitles, so fragment i belongs to title i.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * xbanner数据
     */
    public List<a> bannerList = new ArrayList<>();

    /**
     * 服务器返回的商家归属
     */
    public String shopTypeName;

    /**
     * 0 means not collected and any other value means collected. It is set from isCollect on each
     * detail load and changed by toggleCollect only when the server answers code 0.
     */
    public int collectState;

    /**
     * 店铺图片列表
     */
    public ShopStoreTopImagesAdapter topImagesAdapter;

    /**
     * 店铺封面、店铺名称
     */
    public String shopCover, shopName;

    /**
     * Stored from the detail response's collect count; nothing else in this class reads it.
     */
    public int collectNum;

    /**
     * Starts at 0, so the first tap on the layout toggle switches to 1. Later taps alternate 1 and
     * 0.
     */
    public int listShopType;

    /**
     * Shop latitude as returned by the detail request. It is passed to map navigation and to the
     * neighbour-recommend tab, and it is null until the first response.
     */
    public String lat;

    /**
     * Shop longitude; it is filled and used together with lat.
     */
    public String lng;

    /**
     * Chat peer id from the detail response. The chat button shows a toast and stops while this is
     * empty.
     */
    public String rongCloudUserId;

    /**
     * Re-read on each click with default false; no other code in this class uses it.
     */
    public boolean defaultHouse;

    /**
     * Only updated for shops whose type is not "零售型". The web link click does nothing while it is
     * empty.
     */
    public String websiteUrl;


    /**
     * Logs only the error message from info, with no stack trace.
     */
    public static void logError(ErrorInfo info) throws Exception {
        LogUtils.e(info.getErrorMsg());
    }

    /**
     * A missing "shopId" extra gives 0. shopTypeName from the intent is only a starting value,
     * because loadShopDetail overwrites it with the server's value.
     */
    @Override
    public void C() {
        Intent intent = getIntent();
        shopId = intent.getIntExtra("shopId", 0);
        shopTypeName = intent.getStringExtra("shopTypeName");
    }


    @Override
    public int B() {
        return R.layout.activity_shop_store;
    }

    /**
     * Prepares the custom header: the status-bar strip gets the real status bar height, and
     * clAppBar keeps at least that height plus m.s.d.h.d.a(48). Each app-bar offset change is
     * turned into an alpha value for updateTitleBarAlpha. It also reports a page-view buried point
     * and a record of type "1" for this shop.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle savedInstanceState) {
        // 让内容占用状态栏空间
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StatusBarUtil.o(ShopStoreActivity.this);

        //获取状态栏高度
        int statusBarHeight1 = StatusBarUtil.d();
        // scrollRange below subtracts the status bar height from this value.
        int dp = m.s.d.h.d.a(142);
        //动态设置状态栏高度
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight1);
        // Gives the strip exactly the status bar's height, so later fading in updateTitleBarAlpha
        // covers that area only.
        statusBar.setLayoutParams(lp);

        // Cached here so the three loaders started by loadData can sign their requests.
        appUserId = SPUtils.getInstance().getString("appUserId");
        scrollRange = dp - statusBarHeight1;
        int tabBarHeight = m.s.d.h.d.a(48);
        clAppBar.setMinimumHeight(statusBarHeight1 + tabBarHeight);
        // The listener fires on every scroll step, so the title bar tracks the collapse
        // continuously.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses,
                // so the absolute value is the distance scrolled.
                int verticalVisibleDistance = Math.abs(verticalOffset);
                // The denominator uses integer division: a scrollRange of 301 gives 150, so a 225
                // px scroll gives 1.5. If scrollRange/2 is 0, the float division yields Infinity
                // or NaN, and both fall into the last branch of updateTitleBarAlpha.
                float alpha = (float) verticalVisibleDistance / (float) (scrollRange / 2);
                updateTitleBarAlpha(alpha);
            }
        });
        // Creates topImagesAdapter, which the detail callback uses directly when it calls
        // replaceData.
        setupTopImages();
        // The rating bar only displays the shop score; it takes no clicks.
        shopEvaluate.setClickable(false);

        // 埋点
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("type", EventTypeEnum.BUSINESS_DETAIL.getKey());
        // The operation label carries the shop id, so each shop's detail views are reported
        // separately.
        eventMap.put("operation", "商家详情-" + shopId);
        eventMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, eventMap);
        // Record type "1" is sent on each page open; toggleCollect sends type "2" after a
        // successful collect.
        BuriedPointReporter.postRecord(
                this,
                "1",
                String.valueOf(shopId),
                ""
        );
    }


    /**
     * Hides the view returned by h1(true). This page uses the layout's own clTitleBar and
     * statusBar views, which updateTitleBarAlpha controls.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }



    /**
     * Only an event reporting success triggers a reload. The reload rebuilds tabs and header, so
     * the VIP bar shows the new membership name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(ShopVipOpenEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                //刷新界面
                loadShopDetail();
            }
        }
    }


    /**
     * The three requests run independently and may finish in any order. Nothing here waits for the
     * share URL; the share button handles the case where it has not arrived.
     */
    @Override
    public void loadData() {
        //  请求商家详情信息
        loadShopDetail();
        //  请求分享地址
        loadShareUrl();
        loadRedPacket();
    }


    /**
     * Login fields are re-read from SPUtils on every click, so a login or logout since the page
     * opened is picked up. One Bundle is created per click and filled only by the case that needs
     * it.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivBack, R.id.aivShare, R.id.aivShoppingCar, R.id.atvWebUrl, R.id.iv_change_shop_type,
            R.id.atvFocus, R.id.rivShopImage, R.id.aivTalk, R.id.aivPhone, R.id.aivLocation, R.id.tv_open_vip,
            R.id.atvShopName, R.id.iv_video})
    public void onViewClick(View v) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.aivBack:
                finish();
                break;
            case R.id.aivTalk:
                if (TextUtils.isEmpty(rongCloudUserId)) {
                    ToastHelper.showShort("当前商家id为空, 无法聊天!");
                    return;
                }
                // 消除未读消息提醒
                App.getInstance().senderUserIds.remove(rongCloudUserId);
                bundle.putString("title", "提问商家");
                RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, rongCloudUserId, bundle);
                break;
            case R.id.aivShoppingCar:
                //  进入购物车列表
                m.c.a.a.p.d.t(b_4, ShoppingCartActivity.class);
                break;
            case R.id.aivShare:
                // With no share URL yet, another fetch is started and the user is asked to tap
                // again; this tap shares nothing.
                if (TextUtils.isEmpty(shareUrl)) {
                    loadShareUrl();
                    ToastHelper.showShort("分享地址获取中，请稍后再试");
                    return;
                }
                // shopCover and shopName come from the detail response and are null if it has not
                // arrived.
                ShareHelper.shareWebToWeixin(b_4, buildShareUrl(shareUrl), "示例应用", shopCover, shopName);
                break;
            case R.id.iv_change_shop_type:

                if (listShopType == 1) {
                    listShopType = 0;
                } else {
                    listShopType = 1;
                }

                ShopStoreListTypeEvent event = new ShopStoreListTypeEvent();
                event.setShopListType(listShopType);
                // The event carries the new layout type plus this activity's local class name.
                event.setActivityClassName(getLocalClassName());
                EventBus.getDefault().post(event);

                // Type 1 shows the change1 icon and type 0 shows the change2 icon, so the icon
                // always matches listShopType.
                mChangeShopType.setImageResource(listShopType == 1 ? R.mipmap.icon_shop_store_shop_change1 : R.mipmap.icon_shop_store_shop_change2);
                break;
            case R.id.iv_video:
                bundle.putString("content", videoUrl);
                m.c.a.a.p.d.u(b_4, ShopVideoActivity.class, bundle);
                break;
            case R.id.atvFocus:
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                // Without a stored appUserId, the user goes to login and no collect request is
                // sent.
                if (TextUtils.isEmpty(appUserId)) {
                    //  进入登录页面
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // A collected shop (non-zero collectState) passes 1, which toggleCollect sends to
                // the delete URL; a shop with collectState 0 passes 0 for insert.
                toggleCollect(collectState != 0 ? 1 : 0);
                break;
            case R.id.rivShopImage:
                // previewImage returns early on an empty cover, so tapping before the detail loads
                // does nothing.
                previewImage(shopCover);
                break;
            case R.id.aivPhone:
                showCallPhoneDialog();
                break;
            case R.id.aivLocation:
                // lat and lng are strings from the detail response and are null before it arrives.
                AppUtils2.showMapNavigation(b_4, lat, lng);
                break;
            case R.id.atvShopName:
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", shopTypeName);
                // Passes the server's shopTypeName once the detail has loaded, otherwise the one
                // from the intent.
                m.c.a.a.p.d.u(b_4, ShopStoreDetailActivity.class, bundle);
                break;
            case R.id.atvWebUrl:
                if (!TextUtils.isEmpty(websiteUrl)) {
                    WebViewActivity.start(b_4, websiteUrl);
                }

                break;
            case R.id.tv_open_vip:
                // Members see their membership detail, labelled with memberName; everyone else
                // goes to the open-membership page for this shop.
                if (memberFlag == 1) {
                    bundle.putInt("shopId", shopId);
                    bundle.putString("shopVipLevel", memberName);
                    m.c.a.a.p.d.u(b_4, MyShopVipDetailActivity.class, bundle);
                } else {
                    bundle.putInt("shopId", shopId);
                    m.c.a.a.p.d.u(b_4, ShopVipOpenActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the layer's title, amount, name and validity text from the bean. The amount is turned
     * into text with price + "", and validity is shown as start-end. The use button's click goes
     * to a RedPacketClickListener built from this activity, the bean and the layer.
     */
    public void showRedPacketDialog(ShopRedPacketBean shopRedPacketBean) {
        c.b(b_4)
                .u0( R.layout.dialog_show_red_packet)
                .k0(R.color.color_88000206)
                .D0(Gravity.CENTER)
                .w(R.id.iv_close, R.id.rl_container)
                .g(true)
                .e(anyLayer -> {
                    TextView title = anyLayer.p(R.id.title);
                    TextView tvRedMoney = anyLayer.p(R.id.tv_red_money);
                    TextView tvRedName = anyLayer.p(R.id.tv_red_name);
                    TextView tvRedTime = anyLayer.p(R.id.tv_red_time);
                    TextView tvUseRed = anyLayer.p(R.id.tv_use_red);
                    title.setText("送你" + shopRedPacketBean.getPrice() + "元红包");
                    tvRedMoney.setText(shopRedPacketBean.getPrice() + "");
                    tvRedName.setText(shopRedPacketBean.getName());
                    tvRedTime.setText(shopRedPacketBean.getRpStartTime() + "-" + shopRedPacketBean.getRpEndTime());
                    tvUseRed.setOnClickListener(new RedPacketClickListener(this, shopRedPacketBean, anyLayer));
                })
                .L();
    }


    /**
     * Opens an external preview of a one-item list at index 0. A null or empty URL opens nothing.
     */
    private void previewImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        //主图链接只有一个, 因此图片预览集合只有一个元素
        List<LocalMedia> previewList = new ArrayList<>();
        previewList.add(new LocalMedia(imageUrl, 0, 1, "image"));
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, previewList);
    }

    /**
     * The phone button does not dial directly; it goes through requestCallPermission. Cancel only
     * dismisses the dialog.
     */
    private void showCallPhoneDialog() {
        m.s.d.i.f.f.a dialog = new m.s.d.i.f.f.a(b_4);
        dialog.setContentView(R.layout.dialog_call_phone);
        View view = dialog.f();
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_phone_num = (Button) view.findViewById(R.id.btn_phone_num);
        btn_phone_num.setText(servicePhone + "");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_phone_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCallPermission();
            }
        });
        dialog.show();
    }

    /**
     * Splits the scroll ratio into bands; with scrollRange 300, half is 150. At ratio 0 (top), the
     * bar is visible and transparent and the status strip is hidden. Up to 1 (150 px), the bar is
     * gone. Between 1 and 2, both fade in with alpha ratio minus 1, so 1.25 gives 0.25. From
     * exactly 2 upward, both are opaque over white. Negative ratios can't occur because the caller
     * uses the absolute offset.
     */
    private void updateTitleBarAlpha(Float offset) {
        if (offset == 0f) {
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar.setBackgroundColor(i.c(R.color.transparent));
            clTitleBar.setAlpha(1f);
            statusBar.setAlpha(0f);
        } else if (offset == 2f) {
            statusBar.setAlpha(1f);
            clTitleBar.setAlpha(1f);
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar.setBackgroundColor(i.c(R.color.white));
        } else if (offset > 0f && offset <= 1) {
            clTitleBar.setVisibility(View.GONE);
            clTitleBar.setBackgroundColor(i.c(R.color.transparent));
            statusBar.setAlpha(0f);
            clTitleBar.setAlpha(0f);
        } else if (offset > 1f && offset < 2f) {
            statusBar.setAlpha(offset - 1f);
            clTitleBar.setAlpha(offset - 1f);
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar.setBackgroundColor(i.c(R.color.white));
        } else {
            clTitleBar.setAlpha(1f);
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar.setBackgroundColor(i.c(R.color.white));
            statusBar.setAlpha(1f);
        }
    }

    /**
     * state 0 posts to the insert URL and state 1 to the delete URL. The icon, collectState and
     * the collect record only change on code 0. Any other code shows the server's msg, and a
     * request failure is logged and shown, so the icon keeps its old state.
     */
    private void toggleCollect(int state) {
        // This local shadows the field. It is re-read so the login check uses the current stored
        // value.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId)) {
            // A stored "-1" is treated the same as no login and sends the user to the login page.
            if (TextUtils.equals("-1", appUserId)) {
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            } else {
                RxHttp.postJson(Url.baseMerchantUrl + (state == 0 ? Url.SHOP_DETAIL_INSERT_COLLECT : Url.SHOP_DETAIL_DELETE_COLLECT))
                        .addHeader("sign", SignHelper.buildSignJson(this.appUserId))
                        .add("shopId", shopId)
                        .add("collectType", 5)
                        .asString()
                        .to(RxLife.v(this))
                        .e(s -> {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                if (state == 1) {
                                    atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collect);
                                    collectState = 0;
                                    ToastHelper.showShort("取消收藏");
                                } else {
                                    atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collected);
                                    collectState = 1;
                                    ToastHelper.showShort("收藏成功");
                                    // Only a successful collect, not an uncollect, sends a record,
                                    // and it uses type "2".
                                    BuriedPointReporter.postRecord(this, "2", String.valueOf(shopId), "");
                                }
                            } else {
                                ToastHelper.showShort(jsonObject.optString("msg"));
                            }
                        }, throwable -> {
                            LogUtils.e(throwable.getMessage());
                            ToastHelper.showShort("操作失败，请稍后重试");
                        });
            }
        } else {
            //  进入登录页面
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        }
    }

    /**
     * ACTION_CALL places the call without showing the dialer, which needs the call-phone
     * permission; that is why only requestCallPermission's listener calls this.
     */
    private void dialPhone() {
        this.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + servicePhone)));
    }

    /**
     * Appends a fresh query starting with "?", so the URL from the server must not carry its own
     * query. The result is the base followed by ?front_url=, SPLASH_URL, &id=0&hideStoreName=0.
     * Values are appended without URL encoding.
     */
    private String buildShareUrl(String commonUrl) {
        StringBuilder buffer = new StringBuilder().append(commonUrl);
        //加入原生app中的splashactivity地址
        buffer.append("?").append("front_url=").append(SPLASH_URL).append("&id=").append(0);
        //拼接是否显示商店名称
        buffer.append("&hideStoreName=").append(0);
        return buffer.toString();
    }

    /**
     * dialPhone runs only inside the ActionListener given to PermissionHelper, so the call happens
     * after that helper's own handling of the permission.
     */
    private void requestCallPermission() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialPhone();
            }
        });
    }

    /**
     * 获取店铺红包活动
     */
    private void loadRedPacket() {
        // Sends place 1 with the shop id. Any failure is only logged, so a missing red packet is
        // never shown to the user.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_RP_ACTIVITY)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" :
                        SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .add("place", 1)
                .asResponse(ShopRedPacketBean.class)
                .to(RxLife.v(this))
                .e(shopRedPacketBean -> {
                    if (shopRedPacketBean != null) {
                        // A null bean or an id of 0 or less means there is no activity, and no
                        // dialog opens.
                        if (shopRedPacketBean.getId() > 0) {
                            showRedPacketDialog(shopRedPacketBean);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void loadShareUrl() {
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_DETAIL_COMMON_SHARE_URL)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" :
                        SignHelper.buildSignJson(appUserId))
                .add("type", 1)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // optString returns "" when data is missing, so shareUrl stays empty and the
                    // share button keeps refetching.
                    String data = new JSONObject(s).optString("data");
                    shareUrl = data;
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

    }

    @SuppressLint("SetTextI18n")
    private void loadShopDetail() {
        // When the stored target coordinates are exactly 0, fixed fallback coordinates are sent
        // instead.
        RxHttp.get(Url.baseMerchantUrl + "shop/getShopInfo")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .add("lat", ProgressDialogHelper.targetLatitude == 0d ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0d ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponse(ShopDetailBean.class)
                .to(RxLife.v(this))
                .e(shopDetailBean -> {
                    // lat and lng are assigned before setupTabs, so the neighbour tab is built
                    // with this response's coordinates.
                    lat = shopDetailBean.getLat();
                    lng = shopDetailBean.getLng();
                    // Tabs and fragments are rebuilt on every detail load, including reloads from
                    // a ShopVipOpenEvent.
                    setupTabs();
                    bannerList.clear();
                    List<String> shopImageList = shopDetailBean.getShopImageList();
                    List<LocalMedia> previewList = new ArrayList<>();
                    // Each image is added to both lists in the same order, so a banner position or
                    // strip index maps to the matching preview item.
                    for (String s : shopImageList) {
                        bannerList.add(new BannerInfoBean(s));
                        previewList.add(new LocalMedia(s, 0, 1, "image"));
                    }
                    topImagesAdapter.replaceData(shopImageList);
                    topImagesAdapter.setOnItemClickListener(new StorePicturePreviewClickListener(this, previewList));
                    atvWorkTime.setText("营业时间 " + shopDetailBean.getShopServiceTime());
                    // An empty address shows "暂无地址" instead of blank text.
                    atvShopAddress.setText(TextUtils.isEmpty(shopDetailBean.getShopAdress()) ? "暂无地址" :
                            shopDetailBean.getShopAdress());
                    servicePhone = shopDetailBean.getServicePhone();
                    banner.setBannerData(R.layout.item_banner_child, bannerList);
                    banner.r((banner, model, view, position) -> {
                        ImageView imageView = (ImageView) view;
                        BannerInfoBean bannerInfoBean = (BannerInfoBean) model;
                        m.s.d.i.i.a.t().q(imageView, bannerInfoBean.getXBannerUrl(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
                    });
                    // The banner opens the preview at the tapped position in previewList, which
                    // matches bannerList one for one.
                    banner.setOnItemClickListener((banner, model, view, position) -> {
                        PictureSelector.create(b_4)
                                .themeStyle(R.style.PicturePickerStyle)
                                .imageEngine(GlideImageEngine.getInstance())
                                .openExternalPreview(position, previewList);
                    });
                    shopTypeName = shopDetailBean.getShopTypeName();
                    collectState = shopDetailBean.getIsCollect();
                    // Any non-zero isCollect shows the collected icon, matching the test that
                    // onViewClick uses.
                    if (collectState == 0) {
                        atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collect);
                    } else {
                        atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collected);
                    }

                    videoUrl = shopDetailBean.getShopVideo();
                    ivVideo.setVisibility(TextUtils.isEmpty(shopDetailBean.getShopVideo()) ? View.GONE : View.VISIBLE);
                    shopCover = shopDetailBean.getShopCover();
                    m.s.d.i.i.a.t().q(rivShopImage, shopCover, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    collectNum = shopDetailBean.getCollect();
                    atvSaleNum.setText("月售 " + shopDetailBean.getSales());
                    shopName = shopDetailBean.getShopName();
                    atvShopName.setText(shopName);
                    shopEvaluate.setStar(shopDetailBean.getShopScore(), false);

                    // Retail shops hide the website row and leave websiteUrl unchanged. Other
                    // shops show "暂无" when no site is given.
                    if (TextUtils.equals(shopTypeName, "零售型")) {
                        atvWebUrl.setVisibility(View.GONE);
                        atvWeb.setVisibility(View.GONE);
                    } else {
                        atvWebUrl.setVisibility(View.VISIBLE);
                        atvWeb.setVisibility(View.VISIBLE);
                        websiteUrl = shopDetailBean.getShopWebsite();
                        atvWebUrl.setText(TextUtils.isEmpty(shopDetailBean.getShopWebsite()) ? "暂无" : shopDetailBean.getShopWebsite());
                    }

                    // A count of 0 or less shows "暂无评价"; for example, 12 shows "12条评价".
                    atvEvaluate.setText(shopDetailBean.getEvaluationNum() > 0 ? shopDetailBean.getEvaluationNum() + "条评价" : "暂无评价");
                    rongCloudUserId = shopDetailBean.getRongCloudUserId();
                    memberFlag = shopDetailBean.getWhetherMember();

                    // The join-VIP bar appears only for memberType 1. tvOpenVip text is replaced
                    // only for existing members, so non-members see the layout's default text.
                    if (shopDetailBean.getMemberType() == 1) {

                        ctlJoinVip.setVisibility(View.VISIBLE);

                        if (memberFlag == 1) {
                            memberName = shopDetailBean.getMemberName();
                            tvOpenVip.setText(shopDetailBean.getMemberName());

                        }

                    } else {
                        ctlJoinVip.setVisibility(View.GONE);
                    }

                }, ShopStoreErrorHandler.INSTANCE);
    }


    @Override
    public void onCountChanged(int count) {
    }

    /**
     * Flash-sale items in states 0, 2 and 3 open the detail page marked "off". State 1 opens it
     * "on" unless the number left is 0. Any other state opens nothing. A null item throws from
     * requireNonNull. Group-buy items open their detail by shopGroupWorkId, and top-image clicks
     * are ignored here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击秒杀
        if (adapter instanceof ShopSecondAdapter) {
            ShopSecondAdapter mAdapter = (ShopSecondAdapter) adapter;
            GoodsSeckillBean.ListDTO bean = mAdapter.getItem(position);

            Bundle bundle = new Bundle();
            switch (Objects.requireNonNull(bean).getState()) {
                case 0:
                case 2:
                case 3:
                    bundle.putInt("shopSeckillId", bean.getShopSeckillId());
                    bundle.putString("state", "off");
                    m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                case 1:
                    bundle.putInt("shopSeckillId", bean.getShopSeckillId());
                    if (bean.getNumber() == 0) {
                        bundle.putString("state", "off");
                        m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    } else {
                        bundle.putString("state", "on");
                        m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    }
                    break;
            }

        }

        //拼团
        if (adapter instanceof ShopGroupAdapter) {
            ShopGroupAdapter mAdapter = (ShopGroupAdapter) adapter;
            GroupBuyListBean.ListDTO bean = mAdapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putInt("shopGroupWorkId", bean.getShopGroupWorkId());
            m.c.a.a.p.d.u(b_4, GroupBuyDetailActivity.class, bundle);
        }

        //店铺图片
        if (adapter instanceof ShopStoreTopImagesAdapter) {

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 领取红包
     */
    private void drawRedPacket(long id) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_DRAW_RP)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 0) {
                        JSONObject object = jsonObject.optJSONObject("data");
                        long redId = object.optLong("id");
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopId", shopId);
                        bundle.putLong("redId", redId);
                        bundle.putString("title", shopName);
                        m.c.a.a.p.d.u(this, ShopRedPacketUseActivity.class, bundle);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * 初始化 tab
     */
    private void setupTabs() {
        tabTitles.clear();
        tabTitles.add(0, "商品");
        tabTitles.add(1, "促销");
        tabTitles.add(2, "周边");
        tabTitles.add(3, "详情");
        fragments.clear();
        fragments.add(ShopStoreAllGoodsFragment.newInstance(0, shopId));
        fragments.add(ShopStoreSaleGoodsFragment.newInstance(0, shopId));
        fragments.add(ShopNeighbourRecommendFragment.newInstance("", lat, lng, shopId));
        fragments.add(QualificationsInfoFragment.newInstance(shopId));
        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
    }

    /**
     * 详情页的店铺图片
     */
    private void setupTopImages() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rivShopImages.setLayoutManager(linearLayoutManager);
        topImagesAdapter = new ShopStoreTopImagesAdapter();
        rivShopImages.setAdapter(topImagesAdapter);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
    }

    /**
     * Static bridge that lets code outside this class call the private drawRedPacket with a
     * red-packet id.
     */
    public static void drawRedPacketFor(ShopStoreActivity activity, long id) {
        activity.drawRedPacket(id);
    }

    public static Activity getActivity(ShopStoreActivity activity) {
        return activity.b_4;
    }
}
