/*
 * Shows one flash-sale product, picked by the shopSeckillId and state intent extras, and lets the
 * user open its shop, buy it, or choose actions from a bottom "more" dialog. When loadData runs, a
 * POST fetches the detail bean. That bean fills the banner, prices, spec tags and the detail and
 * comment tabs, and when the state is "on" it starts a one-second countdown driven by
 * CountDownHandler. A separate GET stores the share URL. The buy dialog seeds skuId, stock and the
 * shipping choice from the first spec and first shipping service, and the listener objects it
 * creates receive this activity, whose fields the static accessors at the end read or replace.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.bean.FlashSaleDetailBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.adapter.FlashSaleDetailSpecsAdapter;
import com.galdara.smarttravel.module.adapter.GoodsSpecsAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.FlashSaleCommentFragment;
import com.galdara.smarttravel.module.neighbour.fragment.FlashSaleDetailFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.neighbour.listener.BannerImageLoader;
import app.neighbour.listener.FlashSaleBuyListener;
import app.neighbour.listener.FlashSaleDecreaseListener;
import app.neighbour.listener.FlashSaleDetailErrorHandler;
import app.neighbour.listener.FlashSaleDetailTabSelectListener;
import app.neighbour.listener.FlashSaleDevelopingClickListener;
import app.neighbour.listener.FlashSaleFeatureClickListener;
import app.neighbour.listener.FlashSaleIncreaseListener;
import app.neighbour.listener.FlashSaleMessageClickListener;
import app.neighbour.listener.FlashSaleOrderClickListener;
import app.neighbour.listener.FlashSaleShareClickListener;
import app.neighbour.listener.FlashSaleShipServiceSelectListener;
import app.neighbour.listener.FlashSaleSpecSelectListener;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import m.m.c.RxLifecycleHelper;
import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import layer.popup.dialog.AnyLayer;
import ui.layer.popup.PopupAnimators;
import ui.popup.PopupDialog;

/**
 * Description: 限时抢购商品详情界面
 */
public class FlashSaleDetailActivity extends FastTitleActivity {
    /**
     * Appended as the front_url query value by appendFrontUrl; the string is inserted as is,
     * without encoding.
     */
    public static final String SPLASH_SCHEME_URL = "splashactivity://www.deeplink.example/open";

    @BindView(R.id.banner)
    public XBanner banner;

    @BindView(R.id.llToBuy)
    public LinearLayout llToBuy;

    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;

    @BindView(R.id.flowlayoutDisplay)
    public FlowTagLayout flowlayoutDisplay;

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tv_goods_name)
    public TextView tv_goods_name;

    @BindView(R.id.atvGoodsCategory)
    public AppCompatTextView atvGoodsCategory;

    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;

    @BindView(R.id.atvBuyCount)
    public AppCompatTextView atvBuyCount;

    @BindView(R.id.atvGoodsSpecs)
    public AppCompatTextView atvGoodsSpecs;

    @BindView(R.id.tv_count_title)
    public AppCompatTextView tv_count_title;

    @BindView(R.id.atvSalePrice)
    public AppCompatTextView atvSalePrice;

    @BindView(R.id.atvOldPrice)
    public AppCompatTextView atvOldPrice;

    @BindView(R.id.ctlCountDown)
    public ConstraintLayout ctlCountDown;

    @BindView(R.id.atvHour)
    public AppCompatTextView atvHour;

    @BindView(R.id.atvMinute)
    public AppCompatTextView atvMinute;

    @BindView(R.id.atvSecond)
    public AppCompatTextView atvSecond;

    /**
     * Holds the hour, minute and second digits; hidden by startCountDown when there is no end
     * time.
     */
    @BindView(R.id.llCountDown)
    public LinearLayout llCountDown;

    /** 轮播图图片集合  */
    public List<BannerInfoBean> bannerList = new ArrayList<>();

    /**
     * Tab titles, in the same order as the two fragments added in loadFlashSaleDetail: details
     * first, then comments.
     */
    public String [] tabTitles = {"详情", "评价"};

    /**
     * Handed to TabHelper together with tabTitles only after the detail request succeeds.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /** 限时抢购商品活动单id */
    public int shopSeckillId;

    /** 商品详情信息 */
    public FlashSaleDetailBean detail;

    /** 购买时，商品规格id */
    public Integer skuId;

    /** 库存 */
    public Integer stock;

    /** 活动状态 */
    public String state;

    /** 最大抢购数量  */
    public int limitNumber;

    /** 活动结束时间 */
    public String effectiveEnd;

    /** 自定义的倒计时Handler */
    public final CountDownHandler countDownHandler = new CountDownHandler(this);

    /** 店铺类型 */
    public String shopTypeName;

    /** 选择物流 */
    public Integer shipServiceValue;

    /**
     * Name of the shipping service chosen in the buy dialog; seeded with shipServiceValue from the
     * first service, or replaced through setShipServiceName.
     */
    public String shipServiceName;

    /** 分享的地址 */
    public String shareUrl;

    /**
     * App user id read from SPUtils under "appUserId" in loadShareUrl; an empty value sends an
     * empty sign header.
     */
    public String userId;

    /**
     * Returns the layout resource id of this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_flash_sale_detail;
    }

    @Override
    public void I(Bundle bundle) {
        // Defaults to 0 when the extra is absent, and that 0 is then sent as the activity id in
        // the detail request.
        shopSeckillId = getIntent().getIntExtra("shopSeckillId", 0);
        state = getIntent().getStringExtra("state");
        // state is compared with literal strings here and in later steps; only "off" hides the
        // countdown block, while the countdown itself starts only for "on".
        if (state.equals("off")){
            ctlCountDown.setVisibility(View.GONE);
        }else {
            ctlCountDown.setVisibility(View.VISIBLE);
        }
        //中划线
        atvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Passes the "详情" text, the more icon and two click listeners to the title bar through chained
     * calls; the first listener opens the more-actions dialog and the second finishes this screen.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情")
                .P0(R.mipmap.icon_shop_detail_more)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMoreDialog();//显示更多的操作的Dialog
                    }
                })
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Starts the two requests independently; neither waits for the other, so shareUrl may still be
     * null when the detail is shown.
     */
    @Override
    public void loadData() {
        loadFlashSaleDetail();

        loadShareUrl();
    }

    /**
     * Single click handler for the buy button and the shop entry, bound by Butter Knife.
     */
    @OnClick({R.id.sbBuy, R.id.ctlGoShop})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ctlGoShop://进入商铺
                // detail is null until the detail request succeeds, so taps on the shop entry
                // before then do nothing.
                if (detail == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The shop screen receives the shop id from the bean and the shop type name saved
                // when the detail loaded.
                bundle.putInt("shopId", detail.getShopId());
                bundle.putString("shopTypeName", shopTypeName);
                ActivityNavigator.startActivity(b_4, ShopStoreActivity.class, bundle);
                break;
            case R.id.sbBuy://购买商品
                // A null detail is allowed here; showBuyDialog returns at once in that case.
                showBuyDialog(detail);
                break;
        }
    }

    /**
     * 加载限时热点商品详情
     */
    @SuppressLint("SetTextI18n")
    private void loadFlashSaleDetail(){
        // Fetches the flash-sale detail with a sign header built from the stored app user id and
        // fills the product views on success; errors go to FlashSaleDetailErrorHandler.INSTANCE.
        // Results are observed on the main thread and bound to this activity's lifecycle, so the
        // request is dropped when the screen is destroyed.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GOODS_FLASH_SALE_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopSeckillId", shopSeckillId)
                .asResponse(FlashSaleDetailBean.class)
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this)) // 界面销毁，取消请求
                .subscribe(data -> {
                    detail = data;
                    // Reports a record through BuriedPointReporter with the product id, as a
                    // string, as its last argument.
                    BuriedPointReporter.postRecord(this, "3", "", String.valueOf(detail.getProductId()));
                    //设置轮播图
                    List<FlashSaleDetailBean.CereProductImagesDTO> cereProductImages = data.getCereProductImages();
                    // Images are appended to bannerList in server order without clearing it first;
                    // the image list must not be null, since the loop reads it directly.
                    for (FlashSaleDetailBean.CereProductImagesDTO imgDTO : cereProductImages) {
                        bannerList.add(new BannerInfoBean(imgDTO.getProductImage()));
                    }
                    banner.setBannerData(R.layout.item_banner_flash_sale, bannerList);
                    banner.r(new BannerImageLoader(this));

                    // 设置当前售价
                    double price = data.getDownPrice() + data.getSeckillPrice();
                    // Worked example: downPrice 5.5 and seckillPrice 9.9 sum to 15.4, which the
                    // two-decimal pattern formats as "15.40".
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String newPrice = decimalFormat.format(price);
                    // While the sale is on, the large price is the raw seckill price and the
                    // struck-through old price is the summed price with a "￥" prefix; otherwise
                    // the large price is the summed price and the old-price view is not set here.
                    if (state.equals("on")) {
                        atvSalePrice.setText(String.valueOf(data.getSeckillPrice()));
                        atvOldPrice.setText("￥" + newPrice);
                    } else {
                        atvSalePrice.setText(newPrice);
                    }
                    //设置类别
                    atvGoodsCategory.setText("类别：" + data.getClassifyOneName() + "|" + data.getClassifyName());
                    //设置店铺名
                    atvShopName.setText(data.getShopName());
                    //设置店铺图片
                    ImageLoader.get().loadImage(rivShopImage, data.getShopLogo(), ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);

                    // Saved for the shop entry in onClick.
                    shopTypeName = data.getShopTypeName();

                    //设置规格
                    List<FlashSaleDetailBean.CereShopSeckillDetailListDTO> shopSeckillDetailList = data.getCereShopSeckillDetailList();
                    // These tags read the same spec list the buy dialog uses later, but with a
                    // different adapter and tag layout.
                    FlashSaleDetailSpecsAdapter flashSaleDetailSpecsAdapter = new FlashSaleDetailSpecsAdapter(b_4);
                    flowlayoutDisplay.q(flashSaleDetailSpecsAdapter);
                    flashSaleDetailSpecsAdapter.addTags(shopSeckillDetailList);
                    //设置商品名称
                    tv_goods_name.setText(detail.getProductName());
                    //设置限购数量
                    limitNumber = detail.getLimitNumber();
                    // limitNumber is also read through getLimitNumber; a limit of 3, for example,
                    // shows "您还能购买3件".
                    atvBuyCount.setText("您还能购买" + limitNumber + "件");

                    // The detail fragment receives the product text and the comment fragment the
                    // product id; this order must match tabTitles.
                    fragments.add(FlashSaleDetailFragment.newInstance(data.getProductText()));
                    fragments.add(FlashSaleCommentFragment.newInstance(data.getProductId()));
                    TabHelper.getInstance().setSlidingTabData(this, stLayout, viewPager, Arrays.asList(tabTitles), fragments);
                    // Selects the first tab, "详情", after the pages are attached.
                    stLayout.k(0);
                    stLayout.o(new FlashSaleDetailTabSelectListener(this));
                    // The countdown runs only for state "on"; otherwise effectiveEnd stays null
                    // and no message is sent.
                    if (state.equals("on")) {
                        //设置倒计时 距离活动结束的时间
                        effectiveEnd = data.getEffectiveEnd();
                        // Message 0 makes the handler run the first startCountDown step right
                        // away; each later tick is posted by startCountDown itself.
                        countDownHandler.sendEmptyMessage(0);
                    }
                }, FlashSaleDetailErrorHandler.INSTANCE);
    }

    /**
     * 活动落地页的拼接
     */
    private String appendFrontUrl(String url) {
        // Builds a landing URL by adding front_url and id=0 as query parameters: given "X" it
        // returns "X?front_url=" followed by SPLASH_SCHEME_URL and then "&id=0".
        return url + "?" + "front_url=" + SPLASH_SCHEME_URL + "&id=0";
    }

    /**
     * 获取店铺首页（公用）
     */
    private void loadShareUrl() {
        // Fetches the common share URL with type 1 and stores it in shareUrl; failures are only
        // logged, leaving shareUrl unchanged.
        userId = SPUtils.getInstance().getString("appUserId");
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_DETAIL_COMMON_SHARE_URL)
                .addHeader("sign", TextUtils.isEmpty(userId) ? "" : SignHelper.buildSignJson(userId))
                .add("type", 1)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this)) // 界面销毁，取消请求
                .subscribe(result ->
                {
                    JSONObject jsonObject = new JSONObject(result);

                    // optString returns an empty string, not null, when "data" is missing, so
                    // shareUrl then becomes empty.
                    shareUrl = jsonObject.optString("data");
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 设置网络请求的异常处理
     * @param error 返回的错误
     * @throws Exception 处理的异常
     */
    public static void showError(ErrorInfo error) throws Exception {
        // Shows the error's message as a toast; being static, it needs no activity instance.
        ToastHelper.show(error.getErrorMsg());
    }

    /**
     * 用于显示当前时间倒计时工作的Handler
     */
    @SuppressLint("HandlerLeak")
    public class CountDownHandler extends Handler {
        /**
         * Weak link to the activity, resolved again on every message before use.
         */
        public WeakReference<FlashSaleDetailActivity> activityRef;

        public CountDownHandler(FlashSaleDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Only message code 0 is acted on, and it runs one countdown step if the activity is still
         * reachable.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // get() returns null once the activity has been collected, and the message is then
            // dropped.
            FlashSaleDetailActivity activity = activityRef.get();
            if (activity != null) {
                if (msg.what == 0) {
                    activity.startCountDown();
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private void startCountDown() {
        // An empty or null end time means there is no deadline: the title shows "长期", the digits
        // are hidden and no further tick is scheduled.
        if (TextUtils.isEmpty(effectiveEnd)) {
            tv_count_title.setText("长期");
            llCountDown.setVisibility(View.GONE);
        } else {
            tv_count_title.setText("距结束");
            llCountDown.setVisibility(View.VISIBLE);
            //开始计时
            long effectiveEndMillis = TimeUtils.string2Millis(effectiveEnd);
            // The remaining time is recomputed from the current clock on every tick, so a late
            // tick does not make the display drift.
            long nowMillis = TimeUtils.getNowMills();
            //还没到结束时间
            if (effectiveEndMillis > nowMillis) {
                long diffMillis = effectiveEndMillis - nowMillis;
                // Hours are not capped at 24: 100,000,000 ms gives 27 hours, 46 minutes and 40
                // seconds.
                long hours = diffMillis / (60 * 60 * 1000);
                // Worked example: with 3,723,000 ms left, hours is 1, minutes is (3,723,000 −
                // 3,600,000) / 60,000 = 2, and seconds is 3,000 / 1,000 = 3, shown as 01:02:03.
                long minutes = (diffMillis - hours * 60 * 60 * 1000) / (60 * 1000);
                long seconds = (diffMillis - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
                // Values under 10 get a leading zero so each field shows two digits; 100 hours or
                // more show three.
                if (hours < 10) {
                    atvHour.setText("0" + hours);
                } else {
                    atvHour.setText("" + hours);
                }
                if (minutes < 10) {
                    atvMinute.setText("0" + minutes);
                } else {
                    atvMinute.setText("" + minutes);
                }
                if (seconds < 10) {
                    atvSecond.setText("0" + seconds);
                } else {
                    atvSecond.setText("" + seconds);
                }
                // The next tick is scheduled only while the end is still ahead; once it passes,
                // the loop stops and the last digits shown stay on screen.
                countDownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * 显示更多的操作到的Dialog
     */
    private void showMoreDialog() {
        // Bottom dialog that slides in and out from the bottom and is dismissed by touching
        // outside or by the atvCancel view.
        AnyLayer.dialog(b_4).cancelableOnTouchOutside(true).backgroundDimDefault().gravity(Gravity.BOTTOM).contentView(R.layout.dialog_shop_detail_more)
                .contentAnimator(new PopupDialog.PopupAnimationCallback() { // 添加所有动画消息回调
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return PopupAnimators.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return PopupAnimators.createBottomOutAnim(target);
                    }
                })
                .bindData(popup -> {
                    AppCompatTextView text_shopdetail_more_share = popup.getView(R.id.tv_more_share);

                    AppCompatTextView text_shopdetail_more_message = popup.getView(R.id.tv_more_message);

                    AppCompatTextView text_shopdetail_more_collect = popup.getView(R.id.tv_more_collect);
                    AppCompatTextView text_shopdetail_more_order = popup.getView(R.id.tv_more_order);
                    AppCompatTextView text_shopdetail_more_report = popup.getView(R.id.tv_more_report);

                    // Each of the five option views gets its own listener, built with this
                    // activity and the dialog's layer.
                    text_shopdetail_more_share.setOnClickListener(new FlashSaleShareClickListener(this, popup.layer));
                    text_shopdetail_more_message.setOnClickListener(new FlashSaleMessageClickListener(this,popup.layer));
                    text_shopdetail_more_collect.setOnClickListener(new FlashSaleDevelopingClickListener(this, popup.layer));
                    text_shopdetail_more_order.setOnClickListener(new FlashSaleOrderClickListener(this,popup.layer));
                    text_shopdetail_more_report.setOnClickListener(new FlashSaleFeatureClickListener(this, popup.layer));
                }).onClickToDismiss(R.id.atvCancel).show();
    }

    /**
     * 显示购买抢购商品的Dialog
     * @param detail 限时抢购商品详情
     */
    @SuppressLint("SetTextI18n")
    private void showBuyDialog(FlashSaleDetailBean detail){
        // Ignores taps made before the detail has loaded.
        if (detail == null){
            return;
        }
        // Bottom sheet that can be dragged down or closed with iv_close; its show and dismiss
        // callbacks are empty.
        AnyLayer.dialog(b_4).contentView(R.layout.view_to_buy_bottom_sheet).backgroundColorRes(R.color.color_33c0c0c0).gravity(Gravity.BOTTOM).dragDismiss(DragLayout.DragStyle.Bottom)
                .onClickToDismiss(R.id.iv_close).onVisibleChangeListener(new PopupDialog.LayerListener() {
                    @Override
                    public void onShow(@NonNull PopupDialog popup) {
                    }
                    @Override
                    public void onDismiss(@NonNull PopupDialog popup) {
                    }
                })
                .bindData(popup -> {
                    //商品图片
                    RadiusImageView riv_goods_pic = popup.getView(R.id.riv_goods_pic);
                    //商品名称
                    TextView tv_goods_name = popup.getView(R.id.tv_goods_name);
                    //商品价格
                    TextView tv_price = popup.getView(R.id.tv_price);
                    //商品库存
                    TextView tv_goods_store = popup.getView(R.id.tv_goods_store);
                    //立即购买按钮
                    RadiusTextView rt_to_buy = popup.getView(R.id.rt_to_buy);

                    // Two single-choice tag layouts: the first for specs, the second for shipping
                    // services.
                    FlowTagLayout flowlayout_single_select = popup.getView(R.id.flowlayout_single_select);
                    FlowTagLayout flowlayout_single_select_ship = popup.getView(R.id.flowlayout_single_select_ship);

                    //商品数量添加
                    ImageButton ib_add = popup.getView(R.id.ib_add);
                    //商品数量减少
                    ImageButton ib_reduce = popup.getView(R.id.ib_reduce);
                    //商品数量
                    TextView tv_num = popup.getView(R.id.tv_num);

                    tv_goods_name.setText(detail.getProductName());

                    //设置商品默认图片,若实时图片没有获取则加载默认图片
                    List<FlashSaleDetailBean.CereProductImagesDTO> cereProductImages = detail.getCereProductImages();
                    if (cereProductImages != null && cereProductImages.size() > 0) {
                        ImageLoader.get()
                                .loadImage(riv_goods_pic, cereProductImages.get(0).getProductImage(), ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    }
                    //商品规格的设置
                    List<FlashSaleDetailBean.CereShopSeckillDetailListDTO> cereShopDetailList = detail.getCereShopSeckillDetailList();

                    GoodsSpecsAdapter goodsSpecsAdapter = new GoodsSpecsAdapter(b_4);

                    goodsSpecsAdapter.addTags(cereShopDetailList);
                    flowlayout_single_select.q(goodsSpecsAdapter);
                    // 单选模式
                    flowlayout_single_select.E(1);
                    // The spec listener receives the quantity, stock, buy-button and price views,
                    // which the code below also fills for the default spec.
                    flowlayout_single_select.w(new FlashSaleSpecSelectListener(this, tv_num, tv_goods_store, rt_to_buy, tv_price));
                    // The first spec tag is preselected, and the state below is seeded from that
                    // same first entry so the selection and fields agree.
                    goodsSpecsAdapter.setSelectedPositions(0);

                    // A null or empty spec list shows a toast and leaves the quantity, buy and
                    // shipping controls without listeners, although the dialog still opens.
                    if (cereShopDetailList!=null && cereShopDetailList.size() != 0) {
                        FlashSaleDetailBean.CereShopSeckillDetailListDTO cereShopDetailDTO = cereShopDetailList.get(0);
                        skuId = cereShopDetailDTO.getSkuId();
                        // One unit is preselected when stock exists, so the stock shown is the
                        // remainder. With 5 in stock the dialog shows quantity 1 and "库存4"; with 0
                        // in stock it shows quantity 0 and "库存0".
                        if (cereShopDetailDTO.getNumber()>0){
                            tv_num.setText("1");//默认1件
                            stock = cereShopDetailDTO.getNumber() - 1;
                        }else {
                            tv_num.setText("0");//0件
                            stock = cereShopDetailDTO.getNumber();
                        }
                        tv_goods_store.setText("库存"+stock);
                        // Only while the sale is on does the button's text and color depend on
                        // stock, with number 0 marked as sold out; in other states the button is
                        // not changed here.
                        if (state.equals("on")){
                            if (cereShopDetailDTO.getNumber()==0){
                                //抢完了
                                rt_to_buy.setBackgroundColor(ResourceUtils.getColor(R.color.color_f84422));
                                rt_to_buy.setText("商品售罄");
                            }else {
                                rt_to_buy.setBackgroundColor(ResourceUtils.getColor(R.color.color_ff4a11));
                                rt_to_buy.setText("购买");
                            }
                            //设置商品价格
                            tv_price.setText(cereShopDetailDTO.getSeckillPrice()+"元");
                        }else {
                            // The price when the sale is not on is the sum of downPrice and
                            // seckillPrice with two decimals, as on the main screen; for example,
                            // 5.5 + 9.9 shows "15.40元".
                            double price = cereShopDetailDTO.getDownPrice() + cereShopDetailDTO.getSeckillPrice();
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            String newPrice = decimalFormat.format(price);
                            //设置商品价格
                            tv_price.setText(newPrice + "元");
                        }

                        List<ProductShipServiceBean> productServiceVoList = detail.getProductServiceVoList();
                        GoodsShipServiceTagAdapter goodsShipServiceTagAdapter = new GoodsShipServiceTagAdapter(b_4);
                        flowlayout_single_select_ship.q(goodsShipServiceTagAdapter);
                        // 单选模式
                        flowlayout_single_select_ship.E(1);
                        flowlayout_single_select_ship.w(new FlashSaleShipServiceSelectListener(this));
                        goodsShipServiceTagAdapter.addTags(productServiceVoList);
                        // With a null or empty shipping list nothing is preselected, and
                        // shipServiceValue and shipServiceName keep their previous values.
                        if (productServiceVoList != null && productServiceVoList.size()>0){
                            goodsShipServiceTagAdapter.setSelectedPositions(0);
                            ProductShipServiceBean productShipServiceDTO = productServiceVoList.get(0);
                            shipServiceValue = productShipServiceDTO.getValue();
                            shipServiceName = productShipServiceDTO.getName();
                        }

                        // The quantity and buy listeners receive this activity and the views they
                        // work with; FlashSaleBuyListener also receives the detail and the dialog
                        // layer.
                        ib_add.setOnClickListener(new FlashSaleIncreaseListener(this, tv_num,tv_goods_store));
                        ib_reduce.setOnClickListener(new FlashSaleDecreaseListener(this, tv_num, tv_goods_store));
                        rt_to_buy.setOnClickListener(new FlashSaleBuyListener(this, rt_to_buy, tv_num, detail, popup.layer));
                    } else {
                        ToastHelper.show("此商品数据异常");
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownHandler != null) {
            // Clears all pending countdown messages so no tick runs after the screen is destroyed.
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static accessors that read or replace one field of the given instance, such as the stock
     * left after the chosen quantity.
     */
    public static Integer getStock(FlashSaleDetailActivity activity) {
        return activity.stock;
    }

    public static int getLimitNumber(FlashSaleDetailActivity activity) {
        return activity.limitNumber;
    }

    /**
     * Lets code outside the class replace the spec and stock state that the buy dialog seeded from
     * the first spec.
     */
    public static void setSkuId(FlashSaleDetailActivity activity, Integer skuId) {
        activity.skuId = skuId;
    }

    public static void setStock(FlashSaleDetailActivity activity, Integer stock) {
        activity.stock = stock;
    }

    public static String getState(FlashSaleDetailActivity activity) {
        return activity.state;
    }

    public static void setShipServiceValue(FlashSaleDetailActivity activity, Integer shipServiceValue) {
        activity.shipServiceValue = shipServiceValue;
    }

    public static void setShipServiceName(FlashSaleDetailActivity activity, String shipServiceName) {
        activity.shipServiceName = shipServiceName;
    }

    public static Integer getSkuId(FlashSaleDetailActivity activity) {
        return activity.skuId;
    }

    public static int getShopSeckillId(FlashSaleDetailActivity activity) {
        return activity.shopSeckillId;
    }

    public static String getShipServiceName(FlashSaleDetailActivity activity) {
        return activity.shipServiceName;
    }

    public static Integer getShipServiceValue(FlashSaleDetailActivity activity) {
        return activity.shipServiceValue;
    }

    /**
     * This and each Activity getter below return the same b_4 field of the given instance; only
     * their names differ.
     */
    public static Activity getActivityForStore(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForReport(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForFinish(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getHostActivity(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getContextForLogin(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getContextForMessages(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getContextForFeatureLogin(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForTitle(FlashSaleDetailActivity activity) {
        return activity.b_4;
    }

    /**
     * Returns null until the detail request has succeeded.
     */
    public static FlashSaleDetailBean getDetailBean(FlashSaleDetailActivity activity) {
        return activity.detail;
    }

    /**
     * Null until the share request succeeds, and empty if the response had no "data".
     */
    public static String getShareParams(FlashSaleDetailActivity activity) {
        return activity.shareUrl;
    }

    /**
     * Delegates to the private appendFrontUrl so code outside the class can build the landing URL.
     */
    public static String buildShareUrl(FlashSaleDetailActivity activity, String url) {
        return activity.appendFrontUrl(url);
    }
}
