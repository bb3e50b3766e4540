package com.galdara.smarttravel.module.Shop.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.bean.ShopVideoListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopDetailBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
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
import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.i.f.f.a;

import app.util.AppUtils2;
import app.util.PermissionHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.CommentDialog;
import app.ui.GlideImageEngine;
import app.ui.TextStyleBuilder;
import app.listener.ActionListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Also registered as an unread-message observer, but onCountChanged has an empty body, so the
 * new-message dots change only in loadShopInfo and in the chat click branch.
 */
public class ShopStoreDetailActivity extends FastTitleActivity implements UnReadMessageManager.IUnReadMessageObserver {

    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;
    @BindView(R.id.cl_appbar)
    public ConstraintLayout clAppBar;
    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;
    @BindView(R.id.cl_title_bar1)
    public ConstraintLayout clTitleBar1;
    @BindView(R.id.aivBack)
    public AppCompatImageView ivBack;
    @BindView(R.id.aivBack1)
    public AppCompatImageView ivBack1;
    @BindView(R.id.aivMsg)
    public AppCompatImageView ivMsg;
    @BindView(R.id.aivMsg1)
    public AppCompatImageView ivMsg1;
    @BindView(R.id.iv_new_msg)
    public AppCompatImageView ivNewMsg;
    @BindView(R.id.iv_new_msg1)
    public AppCompatImageView ivNewMsg1;
    @BindView(R.id.tv_title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.tv_title1)
    public AppCompatTextView tvTitle1;
    @BindView(R.id.statusBar)
    public RelativeLayout statusBar;
    @BindView(R.id.aivVideo)
    public AppCompatImageView aivVideo;
    @BindView(R.id.aivVideo1)
    public AppCompatImageView aivVideo1;

    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;

    @BindView(R.id.atvFocus)
    public AppCompatTextView atvFocus;
    @BindView(R.id.atvMainBusinessScope)
    public AppCompatTextView atvMainBusinessScope;
    @BindView(R.id.atvCreditCode)
    public AppCompatTextView atvCreditCode;
    @BindView(R.id.atvMainBusinessDynamicDetail)
    public AppCompatTextView atvMainBusinessDynamicDetail;
    @BindView(R.id.atvMainBusinessCompanyDetail)
    public AppCompatTextView atvMainBusinessCompanyDetail;
    @BindView(R.id.rivBusinessLicense)
    public RadiusImageView rivBusinessLicense;

    @BindView(R.id.atvFollowNum)
    public AppCompatTextView atvFollowNum;
    @BindView(R.id.atvSaleNum)
    public AppCompatTextView atvSaleNum;
    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvWorkTime)
    public AppCompatTextView atvWorkTime;
    @BindView(R.id.atvShopAddress)
    public AppCompatTextView atvShopAddress;
    @BindView(R.id.atvShopDescription)
    public AppCompatTextView atvShopDescription;

    public a callPhoneDialog;
    public Button btnCancel, btnPhoneNum;
    /**
     * Only declared here; the banner preview list in loadShopInfo builds its own local list
     * instead of filling this one.
     */
    public List<String> shopImageUrls = new ArrayList<>();

    public ShopCommentsFragment commentsFragment; //评价Fragment
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Banner models, appended to in loadShopInfo and handed to the banner as its data set.
     */
    public List<m.p.a.a.f.a> bannerList = new ArrayList<>();

    /**
     * Comes from the "shopId" Intent extra and defaults to 0 when the extra is missing; every
     * request below sends it as the shop parameter.
     */
    public Integer shopId;
    public String shopTypeName;
    public int scrollThreshold;
    public int scrollY;

    public String appUserId;
    public String userId;
    /**
     * Starts as the follow count from the shop-info response, then moves up or down by one after
     * each successful follow or unfollow, so the label is never reloaded from the server.
     */
    public int collectCount;
    public String servicePhone;
    /**
     * Peer id for the private chat and the key checked in App.getInstance().senderUserIds for the
     * new-message dots; it stays null until shop info loads.
     */
    public String rongCloudUserId;
    public String shopName;
    public String shopCoverUrl;
    /**
     * Filled by loadQualifications and read by the licence image's click listener, which previews
     * it only when it is non-empty.
     */
    public String businessLicenseUrl;
    public String shopLongitude;
    public String shopLatitude;

    public CommentDialog uiHelper;

    public boolean pendingFlag;

    /**
     * Runs before the views are set up and reads only the two Intent extras; shopTypeName is
     * stored as given and may be null.
     */
    @Override
    public void C() {
        Intent intent = getIntent();
        shopId = intent.getIntExtra("shopId", 0);
        shopTypeName = intent.getStringExtra("shopTypeName");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle savedInstanceState) {
        // The fullscreen flag is added only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            //设置全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // The spacer view gets exactly this height, and it starts fully transparent so it shows
        // nothing until updateTitleAlpha raises its alpha.
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
        statusBar.setAlpha(0);

        // Read here so the loaders can sign their requests with it; the follow click reads it
        // again, so a login made after this point is still picked up there.
        appUserId = SPUtils.getInstance().getString("appUserId");
        // Subtracting statusBarHeight ties the threshold to the spacer height set just above.
        scrollThreshold = d.a(142) - statusBarHeight;

        // Keeps the app bar at least as tall as the status bar spacer plus d.a(48).
        clAppBar.setMinimumHeight(statusBarHeight + d.a(48));

        //商家电话dialog
        callPhoneDialog = new a(b_4);
        // 设置dialog的layout资源
        callPhoneDialog.setContentView(R.layout.dialog_call_phone);
        // The buttons must be looked up from the dialog's own view after setContentView, otherwise
        // findViewById would not find them.
        View view = callPhoneDialog.f();
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnPhoneNum = view.findViewById(R.id.btn_phone_num);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhoneDialog.dismiss();
            }
        });
        // Tapping the number does not dial straight away: it goes through the permission request
        // in requireLoginThenCall, and the call is placed only from that callback.
        btnPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireLoginThenCall();
            }
        });
        // The licence preview uses businessLicenseUrl, which is set only after loadQualifications
        // has answered; before that, or when the server sends no licence, a tap does nothing.
        rivBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps the single URL in a one-item LocalMedia list and opens the external
                // preview at index 0, the same steps as previewImage.
                if (!TextUtils.isEmpty(businessLicenseUrl)) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.add(new LocalMedia(businessLicenseUrl, 0, 1, "image"));
                    // 预览图片
                    PictureSelector.create(b_4)
                            .themeStyle(R.style.PicturePickerStyle)
                            .imageEngine(GlideImageEngine.getInstance())
                            .openExternalPreview(0, selectList);
                }
            }
        });

        // Page-visit record: the event type key, an operation label made of a fixed prefix and the
        // shop id (for example shop 15 gives "商家详情-15"), and the current time formatted by
        // TimeUtils.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.BUSINESS_DETAIL.getKey());
        map.put("operation", "商家详情-" + shopId);
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    @Override
    public int B() {
        return R.layout.activity_shop_store_detail;
    }

    /**
     * Hides the library's own title bar because the layout draws its own two title bars,
     * clTitleBar and clTitleBar1.
     */
    @Override
    public void R(TitleBarView tb_title_bar_view) {
        tb_title_bar_view.h1(true).setVisibility(View.GONE);
    }

    /**
     * Starts the three requests one after another without waiting; they may finish in any order
     * because each writes only its own views and fields.
     */
    @Override
    public void loadData() {
        loadShopInfo();
        loadShopVideos();
        loadQualifications();
    }

    /**
     * The two back icons and the two message icons share one case each, so both title-bar variants
     * act the same way.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivBack, R.id.aivBack1, R.id.aivMsg, R.id.aivMsg1, R.id.aivPhone,
            R.id.atvFocus, R.id.rivShopImage, R.id.aivVideo, R.id.aivVideo1, R.id.atvShopAddress})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.aivBack:
            case R.id.aivBack1:
                finish();
                break;
            case R.id.aivMsg:
            case R.id.aivMsg1: {
                // Chat needs the merchant's chat id from the shop-info response; until that
                // response arrives, or if it has no id, only a toast is shown.
                if (TextUtils.isEmpty(rongCloudUserId)) {
                    ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
                    return;
                }
                // Removing the id from the app-wide senderUserIds set and hiding both dots clears
                // the unread marker before the conversation opens, so it stays cleared when the
                // user comes back.
                App.getInstance().senderUserIds.remove(rongCloudUserId);
                ivNewMsg.setVisibility(View.GONE);
                ivNewMsg1.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("title", "提问商家");
                // Opens a private conversation with the merchant and passes the bundle's "title"
                // string to the conversation screen.
                RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE,
                        rongCloudUserId, bundle);
                break;
            }
            case R.id.aivPhone:
                callPhoneDialog.show();
                break;
            // Follow toggling first requires a stored appUserId, then requires that the stored
            // userId is not "-1", and only then picks follow or unfollow.
            case R.id.atvFocus: {
                // Both ids are read again at tap time, so a login or account change made after the
                // page opened is used here.
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                // With no app user id, the login activity is started through m.c.a.a.p.d.t and no
                // request is sent.
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // A userId of "-1" shows the house-authentication prompt instead of following.
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                    return;
                }
                // The activated state mirrors whether the shop is followed: loadShopInfo sets it
                // from isCollect, and followShop and unfollowShop flip it only when the server
                // answers with code 0.
                if (atvFocus.isActivated()) {
                    unfollowShop();
                } else {
                    followShop();
                }
                break;
            }
            case R.id.rivShopImage:
                // Does nothing until the shop-info response has set shopCoverUrl, because
                // previewImage returns early on an empty URL.
                previewImage(shopCoverUrl);
                break;
            case R.id.aivVideo:
            case R.id.aivVideo1: {
                Bundle bundle = new Bundle();
                // The shop id is sent as a String extra (for example 15 becomes "15"), unlike the
                // int extra this activity itself reads.
                bundle.putString("shopId", shopId + "");
                m.c.a.a.p.d.u(b_4, ShopVideoListActivity.class, bundle);
                break;
            }
            case R.id.atvShopAddress: {
                // Hands over the stored coordinates, which stay null until shop info loads; the
                // utility receives latitude first, then longitude.
                AppUtils2.showMapNavigation(b_4, shopLatitude, shopLongitude);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens the picture previewer on a single image; an empty or null URL returns at once.
     */
    private void previewImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>();
        selectList.add(new LocalMedia(url, 0, 1, "image"));
        // 预览图片
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, selectList);
    }

    /**
     * percent is read as a two-stage scroll value: from 0 to 1 the first title bar fades out, and
     * from 1 to 2 the second title bar, the background and the status bar spacer fade in. The
     * exact values 0, 1 and 2 have their own branches. Any value above 2 or below 0 falls into the
     * final branch, which shows the second bar fully opaque.
     */
    private void updateTitleAlpha(Float percent) {
        // percent is a Float, so these comparisons unbox it; a null value would throw before any
        // branch runs.
        if (percent == 0) {
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar1.setVisibility(View.GONE);
            tvTitle.setAlpha(1f);
            ivBack.setAlpha(1f);
            ivMsg.setAlpha(1f);
            ivNewMsg.setAlpha(1f);

            statusBar.setAlpha(0);
        } else if (percent == 1) {
            clTitleBar1.setVisibility(View.VISIBLE);
            clTitleBar.setVisibility(View.GONE);
            tvTitle1.setAlpha(0f);
            ivBack1.setAlpha(0f);
            ivMsg1.setAlpha(0f);
            ivNewMsg1.setAlpha(0f);
            rlBg.setAlpha(0f);
        } else if (percent == 2) {
            statusBar.setAlpha(1);
            ivBack1.setAlpha(1);
            ivNewMsg1.setAlpha(1);
            ivMsg1.setAlpha(1);
            tvTitle1.setAlpha(1);
        } else if (percent > 0 && percent < 1) {
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar1.setVisibility(View.GONE);
            // The cast applies to the 1, and then percent is unboxed and subtracted, so the result
            // is a float between 0 and 1.
            tvTitle.setAlpha((float) 1 - percent);
            ivBack.setAlpha((float) 1 - percent);
            ivMsg.setAlpha((float) 1 - percent);
            ivNewMsg.setAlpha((float) 1 - percent);

            statusBar.setAlpha(0);
        } else if (percent > 1 && percent < 2) {
            clTitleBar1.setVisibility(View.VISIBLE);
            clTitleBar.setVisibility(View.GONE);
            statusBar.setAlpha(percent - 1);
            rlBg.setAlpha(percent - 1);
            ivBack1.setAlpha(percent - 1);
            ivNewMsg1.setAlpha(percent - 1);
            ivMsg1.setAlpha(percent - 1);
            tvTitle1.setAlpha(percent - 1);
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
    public void onCountChanged(int count) {

    }

    /**
     * On code 0 it marks the button as followed and adds one to the local count; on any other code
     * it toasts the server's message. A transport error is only logged, so the button keeps its
     * old state.
     */
    private void followShop() {
        RxHttp.postJson(Url.baseMerchantUrl + "collect/collect")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // Parsing happens inside the success callback; the response is expected to be
                    // JSON with an integer "code" and, when code is not 0, a "msg" string.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        atvFocus.setActivated(true);
                        atvFocus.setText("已关注");
                        // The count is kept locally: for example 12 followers become 12 plus 1, so
                        // the label reads "关注 13".
                        collectCount++;
                        atvFollowNum.setText("关注 " + collectCount);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Uses ACTION_CALL, which dials at once rather than opening the dialer; it runs only from the
     * permission callback in requireLoginThenCall.
     */
    private void dialPhone() {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone)));
    }

    /**
     * Mirror of followShop. On code 0 it clears the activated state, restores the plain label and
     * takes one from the local count.
     */
    private void unfollowShop() {
        RxHttp.postJson(Url.baseMerchantUrl + "collect/cancelByShop")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        atvFocus.setActivated(false);
                        atvFocus.setText("关注");
                        // For example 13 becomes 12. The count is not clamped, so it could go
                        // below zero if the local count were already 0.
                        collectCount--;
                        atvFollowNum.setText("关注 " + collectCount);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Fills the credit code, business scope, company profile and dynamics text views, showing "未知"
     * for any missing value, and stores the licence URL. Views change only when the response code
     * is "0"; other codes leave them as they are.
     */
    private void loadQualifications() {
        RxHttp.get(Url.baseMerchantUrl + Url.QUERY_QUALIFICATIONS_INFO)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopId", shopId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    // Here "code" is compared as a String, unlike followShop's getInt. JSONObject
                    // converts a numeric 0 to "0", so both JSON forms match.
                    if (object.getString("code").equals("0")) {
                        // A null "data" and a "data" that reads as an empty string both lead to
                        // the all-"未知" branch below.
                        if (!object.isNull("data") && !TextUtils.isEmpty(object.getString("data"))) {
                            JSONObject data = object.getJSONObject("data");
                            //统一信用代码
                            String enterpriseCode = data.optString("enterpriseCode");
                            if (!TextUtils.isEmpty(enterpriseCode)) {
                                atvCreditCode.setText(enterpriseCode);
                            } else {
                                atvCreditCode.setText("未知");
                            }
                            //经营范围
                            String shopServiceScope = data.optString("shopServiceScope");
                            if (!TextUtils.isEmpty(shopServiceScope)) {
                                atvMainBusinessScope.setText(shopServiceScope);
                            } else {
                                atvMainBusinessScope.setText("未知");
                            }
                            //营业执照
                            businessLicenseUrl = data.optString("enterpriseLicense");
                            // Loaded through m.s.d.i.i.a.t().q with the second placeholder
                            // drawable, the same call the banner items use.
                            if (!TextUtils.isEmpty(businessLicenseUrl)) {
                                m.s.d.i.i.a.t()
                                        .q(rivBusinessLicense, businessLicenseUrl,
                                                i.i(R.mipmap.picture_icon_placeholder2),
                                                DiskCacheStrategyEnum.ALL);
                            }
                            //公司简介
                            String shopSynopsis = data.optString("shopSynopsis");
                            if (!TextUtils.isEmpty(shopSynopsis)) {
                                atvMainBusinessCompanyDetail.setText(shopSynopsis);
                            } else {
                                atvMainBusinessCompanyDetail.setText("未知");
                            }
                            //商家动态
                            String shopDynamic = data.optString("shopDynamic");
                            if (!TextUtils.isEmpty(shopDynamic)) {
                                atvMainBusinessDynamicDetail.setText(shopDynamic);
                            } else {
                                atvMainBusinessDynamicDetail.setText("未知");
                            }
                        } else {
                            atvCreditCode.setText("未知");
                            atvMainBusinessScope.setText("未知");
                            atvMainBusinessCompanyDetail.setText("未知");
                            atvMainBusinessDynamicDetail.setText("未知");
                        }
                    }
                }, (OnError) error -> LogUtils.e(error.getErrorMsg()));
    }

    /**
     * 拨打商家电话
     */
    private void requireLoginThenCall() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialPhone();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadShopInfo() {
        RxHttp.get(Url.baseMerchantUrl + "shop/getShopInfo")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asResponse(ShopDetailBean.class)
                .to(RxLife.v(this))
                .e(shopDetailBean -> {
                    // selectList is built in the same order as bannerList, so a banner click at a
                    // given position opens the preview at that same image.
                    List<LocalMedia> selectList = new ArrayList<>();
                    List<String> shopImageList = shopDetailBean.getShopImageList();
                    // Assumes getShopImageList returns a non-null list; an empty list gives an
                    // empty banner.
                    for (String shopImage : shopImageList) {
                        bannerList.add(new BannerInfoBean(shopImage));
                        selectList.add(new LocalMedia(shopImage, 0, 1, "image"));
                    }
                    // bannerList is a field that this loop only appends to, so each time this
                    // response is handled its images are added after any already there. The item
                    // click listener set next opens the external preview at the tapped position.
                    banner.setBannerData(R.layout.item_banner_child, bannerList);
                    // 加载轮播图片
                    banner.r((banner, model, view, position) -> {
                        ImageView imageView = (ImageView) view;
                        BannerInfoBean bean = (BannerInfoBean) model;
                        m.s.d.i.i.a.t()
                                .q(imageView, bean.getXBannerUrl(),
                                        i.i(R.mipmap.picture_icon_placeholder2),
                                        DiskCacheStrategyEnum.ALL);
                    });
                    // 点击事件
                    banner.setOnItemClickListener((banner, model, view, position) -> PictureSelector.create(b_4)
                            .themeStyle(R.style.PicturePickerStyle)
                            .imageEngine(GlideImageEngine.getInstance())
                            .openExternalPreview(position, selectList));
                    shopLatitude = shopDetailBean.getLat();
                    shopLongitude = shopDetailBean.getLng();

                    // isCollect is converted with Integer.valueOf; 0 means not followed, and any
                    // other value marks the button as followed.
                    if (Integer.valueOf(shopDetailBean.getIsCollect()) == 0) {
                        atvFocus.setActivated(false);
                        atvFocus.setText("关注");
                    } else {
                        atvFocus.setActivated(true);
                        atvFocus.setText("已关注");
                    }
                    // The shop description is shown in atvShopDescription, set up with at most two
                    // lines, a dp_30 margin and the colour "#486DA4".
                    new TextStyleBuilder(this)
                            .setMaxLines(2)
                            .setMarginRes(R.dimen.dp_30)
                            .setHighlightColor("#486DA4")
                            .bindText(atvShopDescription, shopDetailBean.getShopSynopsis());
                    shopCoverUrl = shopDetailBean.getShopCover();
                    m.s.d.i.i.a.t()
                            .q(rivShopImage, shopCoverUrl,
                                    i.i(R.mipmap.picture_icon_placeholder),
                                    DiskCacheStrategyEnum.ALL);
                    atvFollowNum.setText("关注 " + shopDetailBean.getCollect());
                    // Seeds the local counter that followShop and unfollowShop adjust afterwards.
                    collectCount = shopDetailBean.getCollect();
                    atvSaleNum.setText("月售 " + shopDetailBean.getSales());
                    shopName = shopDetailBean.getShopName();
                    atvShopName.setText(shopName);
                    atvWorkTime.setText("营业时间：" + shopDetailBean.getShopServiceTime());
                    atvShopAddress.setText(shopDetailBean.getShopAdress());
                    // Stored for dialPhone and also shown as the text of the dialog's phone
                    // button.
                    servicePhone = shopDetailBean.getServicePhone();
                    btnPhoneNum.setText(shopDetailBean.getServicePhone());
                    // 融云消息小红点
                    rongCloudUserId = shopDetailBean.getRongCloudUserId();
                    if (App.getInstance().senderUserIds.contains(rongCloudUserId)) {
                        ivNewMsg.setVisibility(View.VISIBLE);
                        ivNewMsg1.setVisibility(View.VISIBLE);
                    } else {
                        ivNewMsg.setVisibility(View.GONE);
                        ivNewMsg1.setVisibility(View.GONE);
                    }
                }, (OnError) error -> m.s.e.m.a.g(error.getErrorMsg()));
    }

    /**
     * Shows both video icons only when the returned list has at least one entry; an empty list
     * hides them. Errors are only logged, so the icons keep whatever visibility the layout gives
     * them.
     */
    private void loadShopVideos() {
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_SHOP_VIDEO_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asResponse(ShopVideoListBean.class)
                .to(RxLife.v(this))
                .e(shopVideoListBean -> {
                    // Assumes getList is non-null; a null list would throw here inside the success
                    // callback.
                    if (shopVideoListBean.getList().size() > 0) {
                        aivVideo.setVisibility(View.VISIBLE);
                        aivVideo1.setVisibility(View.VISIBLE);
                    } else {
                        aivVideo.setVisibility(View.GONE);
                        aivVideo1.setVisibility(View.GONE);
                    }
                }, (OnError) error -> LogUtils.e(error.getErrorMsg()));
    }

    /**
     * reportError, reportErrorInfo and toastErrorInfo have the same body: each passes the error
     * message to m.s.e.m.a.g, the same call loadShopInfo's error handler makes.
     */
    public static void reportError(ErrorInfo errorInfo) throws Exception {
        m.s.e.m.a.g(errorInfo.getErrorMsg());
    }

    public static void reportErrorInfo(ErrorInfo errorInfo) throws Exception {
        m.s.e.m.a.g(errorInfo.getErrorMsg());
    }

    public static void toastErrorInfo(ErrorInfo errorInfo) throws Exception {
        m.s.e.m.a.g(errorInfo.getErrorMsg());
    }
}
