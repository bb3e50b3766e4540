/*
 * Shows one group-buy offer, identified by the "shopGroupWorkId" intent extra. It fetches the
 * offer from the merchant API and fills the banner, prices, spec tags and the detail and review
 * tabs, then starts a one-second countdown to the offer's end time. A second request fetches a
 * share URL at the same time. The buy bottom sheet copies the first spec's SKU and stock, and the
 * first shipping option, into public fields; listener classes built with this activity, and the
 * static accessors at the end of the class, read and change those fields. The countdown keeps
 * re-posting a handler message until the end time passes or onDestroy clears the queue.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.GroupBuyDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.Shop.fragment.GroupBuyCommentFragment;
import com.galdara.smarttravel.module.Shop.fragment.GroupDetailDetailFragment;
import com.galdara.smarttravel.module.adapter.GroupBuyDetailSpecsAdapter;
import com.galdara.smarttravel.module.adapter.GroupBuyGoodsSpecsAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.neighbour.listener.GroupBuyTabSelectListener;
import app.neighbour.listener.GroupBuySpecSelectListener;
import app.neighbour.listener.GroupBuyShipServiceSelectListener;
import app.neighbour.listener.GroupBuyIncreaseListener;
import app.neighbour.listener.GroupBuyDecreaseListener;
import app.neighbour.listener.GroupBuyBuyListener;
import app.neighbour.listener.GroupBuyShareListener;
import app.neighbour.listener.GroupBuyMessageListener;
import app.neighbour.listener.GroupBuyLoginListener;
import app.neighbour.listener.GroupBuyDetailOrderClickListener;
import app.neighbour.listener.GroupBuyDetailLoginClickListener;
import app.neighbour.listener.GroupBuyBannerLoader;
import app.neighbour.listener.GroupBuyDetailErrorHandler;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.GlideImageEngine;
import m.p.a.a.f.a;
import m.s.d.h.i;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

public class GroupBuyDetailActivity extends FastTitleActivity {
    /**
     * Scheme-style link that appendFrontUrl inserts as the front_url query value.
     */
    public static final String OPEN_URL = "splashactivity://app.example/open";
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvHour)
    public AppCompatTextView atvHour;
    @BindView(R.id.atvMinute)
    public AppCompatTextView atvMinute;
    @BindView(R.id.atvSecond)
    public AppCompatTextView atvSecond;
    @BindView(R.id.atvSalePrice)
    public AppCompatTextView atvSalePrice;
    @BindView(R.id.atvOldPrice)
    public AppCompatTextView atvOldPrice;
    @BindView(R.id.atvBuyNumber)
    public AppCompatTextView atvBuyNumber;
    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;
    @BindView(R.id.flowlayoutDisplay)
    public FlowTagLayout flowlayoutDisplay;
    @BindView(R.id.atvGoodsSpecs)
    public AppCompatTextView atvGoodsSpecs;
    @BindView(R.id.atvGoodsCategory)
    public AppCompatTextView atvGoodsCategory;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.ctlCountDown)
    public ConstraintLayout ctlCountDown;
    @BindView(R.id.tv_time_lead)
    public TextView tvTimeLead;
    @BindView(R.id.tv_goods_name)
    public TextView tv_goods_name;
    /**
     * Filled from the response's product images, in the same order as the medias list built next
     * to it, so a banner position is also an index into the preview list.
     */
    public List<a> bannerList = new ArrayList<>();
    @BindView(R.id.llToBuy)
    public LinearLayout llToBuy;
    // 驱动倒计时刷新的Handler
    public final ActivityHandler handler = new ActivityHandler(this);
    /**
     * Read only through getPendingText; the code shown here never assigns it, so it stays null
     * unless something else sets it.
     */
    public String pendingText;
    @SuppressLint("HandlerLeak")
    public class ActivityHandler extends Handler {

        /**
         * A weak reference, so a message still queued after the page is gone does not keep the
         * activity reachable; handleMessage drops the message when get() returns null.
         */
        private WeakReference<GroupBuyDetailActivity> activityRef;

        public ActivityHandler(GroupBuyDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Message what 0 is the only case handled: it redraws the countdown, and updateCountDown
         * posts the next what-0 message itself, which forms the one-second loop.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GroupBuyDetailActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case 0:
                    updateCountDown();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Read from the intent in I; it is 0 when the extra is missing, and loadGoodsDetail then sends
     * 0 as shopGroupWorkId.
     */
    public int groupWorkId;
    /**
     * Null until the detail request succeeds; onClick and showBuyDialog both check for null, so
     * taps made before then do nothing.
     */
    public GroupBuyDetailBean detailBean;

    /**
     * Index 1 is rewritten with the comment count once the detail arrives, so it must stay the
     * review tab, matching the order in which fragments are added.
     */
    public String[] tabTitles = new String[]{"详情", "评价"};
    public List<Fragment> fragments = new ArrayList<>();
    public String shopTypeName;
    /**
     * Time string from the response, parsed with TimeUtils.string2Millis on every countdown tick.
     */
    public String endTime;

    @SuppressLint("SetTextI18n")
    private void loadGoodsDetail() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_GROUP_BUY_GOODS_DETAIL)
                .add("shopGroupWorkId", groupWorkId)
                .asResponse(GroupBuyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    // Stored first, because the reporting call on the next line and every later
                    // click and dialog read the bean from this field.
                    detailBean = bean;
                    BuriedPointReporter.postRecord(this, "3", "", String.valueOf(detailBean.getProductId()));
                    List<GroupBuyDetailBean.CereProductImagesDTO> imagesDTOS = bean.getCereProductImages();
                    List<LocalMedia> medias = new ArrayList<>();
                    // A null image list is replaced by an empty one, so no banner items are added
                    // and the loop does not throw.
                    for (GroupBuyDetailBean.CereProductImagesDTO dto : imagesDTOS != null ? imagesDTOS : new ArrayList<GroupBuyDetailBean.CereProductImagesDTO>()) {
                        bannerList.add(new BannerInfoBean(dto.getProductImage()));
                        medias.add(new LocalMedia(dto.getProductImage(), 0, 1, "image"));
                    }
                    banner.setBannerData(R.layout.item_banner_flash_sale, bannerList);
                    banner.r(new GroupBuyBannerLoader(this));
                    // The position of the tapped banner item opens the matching image in the
                    // medias list built above.
                    banner.setOnItemClickListener((banner, model, view, position) ->
                            PictureSelector.create(b_4)
                                    .themeStyle(R.style.PicturePickerStyle)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .openExternalPreview(position, medias));

                    atvGoodsCategory.setText("类别：" + bean.getClassifyName());
                    atvShopName.setText(bean.getShopName());
                    m.s.d.i.i.a.t().q(rivShopImage, bean.getShopCover(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    shopTypeName = bean.getShopTypeName();
                    List<GroupBuyDetailBean.ShopGroupWorkDetailsDTO> detailsDTOList = bean.getShopGroupWorkDetails();
                    // The first work detail, when present, supplies the price shown on the page.
                    GroupBuyDetailBean.ShopGroupWorkDetailsDTO detailsDTO = detailsDTOList != null && detailsDTOList.size() > 0 ? detailsDTOList.get(0) : null;
                    if (detailsDTO != null) {
                        atvSalePrice.setText(String.valueOf(detailsDTO.getPrice()));
                    }
                    tv_goods_name.setText(detailBean.getProductName());
                    if (detailsDTO != null) {
                        atvOldPrice.setText("￥" + detailsDTO.getOriginalPrice());
                    }
                    // A count of 0 or less clears the text, for example 0 shows nothing while 12
                    // shows "12人买过".
                    atvBuyNumber.setText(bean.getOrderCount() > 0 ? bean.getOrderCount() + "人买过" : "");

                    BaseTagAdapter goodsDisplayTagAdapter = new GroupBuyDetailSpecsAdapter(b_4);
                    flowlayoutDisplay.q(goodsDisplayTagAdapter);
                    goodsDisplayTagAdapter.addTags(detailsDTOList);

                    // The fragments are added in the same order as tabTitles: product text first,
                    // then reviews for the product id.
                    fragments.add(GroupDetailDetailFragment.newInstance(bean.getProductText()));
                    fragments.add(GroupBuyCommentFragment.newInstance(bean.getProductId()));
                    // The lead-time line is shown when either time is positive; its text is still
                    // formatted in both cases.
                    if (bean.getLeadTime() > 0 || bean.getClaimTime() > 0) { //获取提货时间
                        tvTimeLead.setVisibility(View.VISIBLE);
                    }else {
                        tvTimeLead.setVisibility(View.GONE);
                    }
                    tvTimeLead.setText(String.format(i.o(R.string.group_shop_lead_time),bean.getLeadTime(),bean.getClaimTime()));
                    if (tabTitles.length > 1) {
                        // A count of 0 or more is appended, for example 7 gives "评价(7)" and 0
                        // gives "评价(0)"; only a negative count keeps the plain title.
                        tabTitles[1] = bean.getCommentCount() >= 0 ? "评价" + "(" + bean.getCommentCount() + ")" : "评价";
                    }
                    m.c.a.a.m.d.b().m(this, stLayout, viewPager, Arrays.asList(tabTitles), fragments);
                    stLayout.k(0);
                    stLayout.o(new GroupBuyTabSelectListener(this));
                    // endTime must be assigned before the first message is sent, because
                    // updateCountDown parses it immediately.
                    endTime = bean.getEndTime();
                    handler.sendEmptyMessage(0);
                }, GroupBuyDetailErrorHandler.INSTANCE);

    }

    private void loadShareUrl() {
        // The user id is read from SPUtils on each call and also kept in the userId field.
        userId = SPUtils.getInstance().getString("appUserId");
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_DETAIL_COMMON_SHARE_URL)
                .addHeader("sign", TextUtils.isEmpty(userId) ? "" : SignHelper.buildSignJson(userId))
                .add("type", 1)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // optString returns an empty string when the reply has no "data" key; until
                    // the reply arrives shareUrl stays null.
                    shareUrl = new JSONObject(s).optString("data");
                }, throwable -> {
                    // A failed share request is only logged, so the page keeps working with
                    // shareUrl left null.
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Appends a fixed query, for example "N" becomes "N?front_url=" followed by OPEN_URL and then
     * "&id=0".
     */
    private String appendFrontUrl(String newsUrl) {
        return newsUrl + "?front_url=" + OPEN_URL + "&id=0";
    }

    /**
     * Shows the error message as a short toast.
     */
    public static void showErrorMsg(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    @Override
    public int B() {
        return R.layout.activity_group_buy_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        groupWorkId = getIntent().getIntExtra("shopGroupWorkId", 0);
        // Paint.setFlags replaces the whole flag set, so anti-aliasing is passed together with the
        // strike-through to keep the crossed-out old price smooth.
        atvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
        // The right icon's click callback opens the more-options sheet, and the other callback
        // calls finish().
        titleBar.P0(R.mipmap.icon_shop_detail_more).F0(v -> showMoreDialog()).E0(v -> finish());
    }

    /**
     * Both requests start together and do not depend on each other, so the share URL may arrive
     * before or after the detail.
     */
    @Override
    public void loadData() {
        loadGoodsDetail();
        loadShareUrl();
    }

    @SuppressLint("SetTextI18n")
    private void updateCountDown() {
        long end = TimeUtils.string2Millis(endTime);
        long now = TimeUtils.getNowMills();
        if (end > now) {
            long residue = end - now;
            long hour = residue / 3600000;
            residue -= 3600000 * hour;
            long minute = residue / 60000;
            residue -= 60000 * minute;
            long second = residue / 1000;
            // Each unit below 10 gets a leading zero, so it is always shown with at least two
            // digits.
            if (hour >= 10) {
                atvHour.setText(hour + "");
            } else {
                atvHour.setText("0" + hour);
            }
            if (minute >= 10) {
                atvMinute.setText(minute + "");
            } else {
                atvMinute.setText("0" + minute);
            }
            if (second >= 10) {
                atvSecond.setText(second + "");
            } else {
                atvSecond.setText("0" + second);
            }
            // Re-posts what 0 after one second; this is the only place the loop continues, and
            // onDestroy removes any message still waiting.
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // Once the end time is reached or passed, the countdown block is hidden and no further
            // message is posted, which stops the loop.
            ctlCountDown.setVisibility(View.GONE);
        }
    }

    private void showMoreDialog() {
        // Builds the bottom more-options sheet from dialog_shop_detail_more, with the enter and
        // exit animators given by the h.e callback.
        c.b(b_4)
                .q0(true)
                .m0()
                .D0(Gravity.BOTTOM)
                .u0(R.layout.dialog_shop_detail_more)
                .t0(new h.e() {
                    @Override
                    public Animator a(View target) {
                        return v.a.a.b.m(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return v.a.a.b.k(target);
                    }
                })
                .e(moreDialog -> {
                    // Each of the five options gets its own listener object holding this activity
                    // and the dialog, so each handler can use the page's state and the open sheet.
                    TextView tvShare = (AppCompatTextView) moreDialog.p(R.id.tv_more_share);
                    TextView tvMsg = (AppCompatTextView) moreDialog.p(R.id.tv_more_message);
                    TextView tvCollect = (AppCompatTextView) moreDialog.p(R.id.tv_more_collect);
                    TextView tvOrder = (AppCompatTextView) moreDialog.p(R.id.tv_more_order);
                    TextView tvReport = (AppCompatTextView) moreDialog.p(R.id.tv_more_report);
                    tvShare.setOnClickListener(new GroupBuyShareListener(this, moreDialog));
                    tvMsg.setOnClickListener(new GroupBuyMessageListener(this, moreDialog));
                    tvCollect.setOnClickListener(new GroupBuyLoginListener(this, moreDialog));
                    tvOrder.setOnClickListener(new GroupBuyDetailOrderClickListener(this, moreDialog));
                    tvReport.setOnClickListener(new GroupBuyDetailLoginClickListener(this, moreDialog));
                })
                .w(R.id.atvCancel)
                .L();
    }

    @SuppressLint("SetTextI18n")
    private void showBuyDialog(GroupBuyDetailBean bean) {
        // Nothing happens before the detail has loaded, because detailBean is passed in here.
        if (bean == null) return;
        c.b(b_4)
                .u0(R.layout.view_to_buy_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h rootView) {

                    }

                    @Override
                    public void b(h dialog) {

                    }
                })
                .e(buyDialog -> {
                    RadiusImageView rivGoodsPic = buyDialog.p(R.id.riv_goods_pic);
                    TextView tvName = buyDialog.p(R.id.tv_goods_name);
                    TextView tvPrice = buyDialog.p(R.id.tv_price);
                    TextView tvStore = buyDialog.p(R.id.tv_goods_store);
                    RadiusTextView rtToBuy = buyDialog.p(R.id.rt_to_buy);
                    FlowTagLayout flSpecs = buyDialog.p(R.id.flowlayout_single_select);
                    FlowTagLayout flShipService = buyDialog.p(R.id.flowlayout_single_select_ship);
                    ImageButton ibAdd = buyDialog.p(R.id.ib_add);
                    ImageButton ibReduce = buyDialog.p(R.id.ib_reduce);
                    TextView tvNum = buyDialog.p(R.id.tv_num);
                    tvName.setText(bean.getProductName());
                    List<GroupBuyDetailBean.CereProductImagesDTO> images = bean.getCereProductImages();
                    if (images != null && images.size() > 0) {
                        m.s.d.i.i.a.t().q(rivGoodsPic, images.get(0).getProductImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    }

                    List<GroupBuyDetailBean.ShopGroupWorkDetailsDTO> detailsDTOList = bean.getShopGroupWorkDetails();
                    BaseTagAdapter goodsDisplayTagAdapter = new GroupBuyGoodsSpecsAdapter(b_4);
                    // Tags are added and position 0 selected before the empty check below, so an
                    // empty spec list still gets an adapter but no default.
                    goodsDisplayTagAdapter.addTags(detailsDTOList);
                    flSpecs.q(goodsDisplayTagAdapter);
                    flSpecs.E(1);
                    flSpecs.w(new GroupBuySpecSelectListener(this, tvNum, tvStore, rtToBuy, tvPrice));
                    goodsDisplayTagAdapter.setSelectedPositions(0);
                    // With no specs the toast is shown and setup stops here, so skuId, stock,
                    // shipping and the add, reduce and buy buttons stay unbound for this sheet.
                    if (detailsDTOList == null || detailsDTOList.size() == 0) {
                        ToastHelper.showShortToastText("此商品数据异常");
                        return;
                    }
                    GroupBuyDetailBean.ShopGroupWorkDetailsDTO detailsDTO = detailsDTOList.get(0);
                    skuId = detailsDTO.getSkuId();
                    // One unit is placed in the quantity at once and taken off the stock shown.
                    // For example stock 5 shows quantity 1 and "库存4"; stock 0 shows quantity 0 and
                    // "库存0".
                    if (detailsDTO.getStockNumber() > 0) {
                        tvNum.setText("1");
                        stockCount = detailsDTO.getStockNumber() - 1;
                    } else {
                        tvNum.setText("0");
                        stockCount = detailsDTO.getStockNumber();
                    }
                    tvStore.setText("库存" + stockCount);
                    // The sold-out check uses the raw stock number, not stockCount, because
                    // stockCount is already one lower whenever stock is positive.
                    if (detailsDTO.getStockNumber() == 0) {
                        rtToBuy.setBackgroundColor(i.c(R.color.color_f84422));
                        rtToBuy.setText("商品售罄");
                    } else {
                        rtToBuy.setBackgroundColor(i.c(R.color.color_ff4a11));
                        rtToBuy.setText("购买");
                    }
                    // The price is shown with a 元 suffix, for example 19.9 becomes "19.9元".
                    tvPrice.setText(detailsDTO.getPrice() + "元");
                    //服务/运送方式标签
                    List<ProductShipServiceBean> productServiceVoList = new ArrayList<>();
                    // The empty list created on the line above is replaced at once by the bean's
                    // list, which may be null.
                    productServiceVoList = bean.getProductServiceVoList();
                    BaseTagAdapter shipTagAdapter = new GoodsShipServiceTagAdapter(b_4);
                    flShipService.q(shipTagAdapter);
                    flShipService.E(1);
                    flShipService.w(new GroupBuyShipServiceSelectListener(this));
                    shipTagAdapter.addTags(productServiceVoList);
                    // Only a non-empty list sets a default shipping option; otherwise
                    // shipServiceValue and shipServiceName keep whatever they held before, which
                    // is null on first use.
                    if (productServiceVoList != null && productServiceVoList.size() > 0) {
                        shipTagAdapter.setSelectedPositions(0);
                        ProductShipServiceBean shipServiceBean = productServiceVoList.get(0);
                        shipServiceValue = shipServiceBean.getValue();
                        shipServiceName = shipServiceBean.getName();
                    }
                    // The add and reduce listeners get the quantity and stock views, which are the
                    // same views the initial values above were written to.
                    ibAdd.setOnClickListener(new GroupBuyIncreaseListener(this, tvNum, tvStore));
                    ibReduce.setOnClickListener(new GroupBuyDecreaseListener(this, tvNum, tvStore));
                    // The buy listener gets the bean, the quantity view and the dialog, and reads
                    // the SKU and shipping choice from the fields set above.
                    rtToBuy.setOnClickListener(new GroupBuyBuyListener(this, rtToBuy, bean, tvNum, buyDialog));

                })
                .L();
    }

    @OnClick({R.id.ctlGoShop, R.id.sbBuy, R.id.sbGoShop})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctlGoShop:
            case R.id.sbGoShop:
                if (detailBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", detailBean.getShopId());
                bundle.putString("shopTypeName", detailBean.getShopTypeName());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
                break;
            case R.id.sbBuy:
                showBuyDialog(detailBean);
                break;
        }
    }

    //规格id
    public Integer skuId;
    //库存
    public Integer stockCount;
    //服务/运送方式的值
    public Integer shipServiceValue;
    //用户id
    public String userId;
    /**
     * Set with shipServiceValue from the first shipping option, and changed through the static
     * setters.
     */
    public String shipServiceName;
    //分享url
    public String shareUrl;

    @Override
    public void onDestroy() {
        // Removes all pending messages and callbacks, including the next countdown tick, so the
        // loop stops with the page.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static accessors that read or write fields of the given instance; appendFrontUrl is reached
     * through invokeAppendFrontUrl because it is private.
     */
    public static GroupBuyDetailBean getDetailBean(GroupBuyDetailActivity activity) {
        return activity.detailBean;
    }

    public static String getShareUrl(GroupBuyDetailActivity activity) {
        return activity.shareUrl;
    }

    public static Integer getSkuId(GroupBuyDetailActivity activity) {
        return activity.skuId;
    }

    public static int getGroupWorkId(GroupBuyDetailActivity activity) {
        return activity.groupWorkId;
    }

    public static String getPendingText(GroupBuyDetailActivity activity) {
        return activity.pendingText;
    }

    public static String getShipServiceName(GroupBuyDetailActivity activity) {
        return activity.shipServiceName;
    }

    public static Integer getShipServiceValue(GroupBuyDetailActivity activity) {
        return activity.shipServiceValue;
    }

    public static void setShipServiceValue(GroupBuyDetailActivity activity, Integer shipServiceValue) {
        activity.shipServiceValue = shipServiceValue;
    }

    public static void setShipServiceName(GroupBuyDetailActivity activity, String shipServiceName) {
        activity.shipServiceName = shipServiceName;
    }

    public static Integer getStockCount(GroupBuyDetailActivity activity) {
        return activity.stockCount;
    }

    public static void setSkuId(GroupBuyDetailActivity activity, Integer skuId) {
        activity.skuId = skuId;
    }

    public static void setStockCount(GroupBuyDetailActivity activity, Integer stockCount) {
        activity.stockCount = stockCount;
    }

    /**
     * All the getActivityFor and getHostActivity accessors return the same b_4 field of the given
     * instance.
     */
    public static Activity getActivityForHandler(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static String invokeAppendFrontUrl(GroupBuyDetailActivity activity, String newsUrl) {
        return activity.appendFrontUrl(newsUrl);
    }

    public static Activity getHostActivity(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForMoreDialog(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForShare(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForStore(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForBuyDialog(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForPicker(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getActivityForToast(GroupBuyDetailActivity activity) {
        return activity.b_4;
    }
}
