/*
 * Shows one shop product: the product id comes from a deep-link URI or from intent extras, and
 * each onResume fetches the product detail and the share URL again, then fills the banner, prices,
 * shop card and detail tabs from the response. Collect, like and chat first check a stored
 * appUserId, while buy and add-to-cart open a bottom sheet where the SKU and shipping choices are
 * made. The chosen skuId, skuValueCode, stockNumber, shipType and shipName live in public fields.
 * The listener objects built with this instance receive it, and the static accessors at the end
 * expose these fields. The first successful detail response also starts a red-packet lookup for
 * the product's shop.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.app.Activity;
import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsDeviceBean;
import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.adapter.GoodsSpecialTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.AddShoppingCarEvent;
import com.galdara.smarttravel.module.Shop.bean.GoodsImgBean;
import com.galdara.smarttravel.module.Shop.bean.ProductDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.ShopInfoBean;
import com.galdara.smarttravel.module.Shop.bean.ShopRedPacketBean;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.module.Shop.bean.SkuName;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsVideoFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.umeng.socialize.UMShareAPI;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.shop.listener.BuyNowClickListener;
import app.shop.listener.GoodsFeatureClickListener;
import app.shop.listener.GoodsFeatureTwoClickListener;
import app.shop.listener.GoodsMapNavClickListener;
import app.shop.listener.GoodsOrdersClickListener;
import app.shop.listener.LoginCheckClickListener;
import app.shop.listener.QuantityDecrementListener;
import app.shop.listener.RedPacketClickListener2;
import app.shop.listener.ShareProductClickListener;
import app.shop.listener.ShipServiceSelectListener2;
import app.shop.listener.SkuSelectedListener;
import app.shop.listener.StockLimitedIncrementListener;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.CommentDialog;
import app.ui.GlideImageEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.b;
import v.a.a.c;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Extends FastTitleActivity, whose hooks C, I, B, R and loadData are overridden below, next to the
 * usual Android lifecycle methods.
 */
public class ShopGoodsDetailActivity1 extends FastTitleActivity {

    /**
     * The text before the first colon is the only scheme that parseIntent accepts as a deep link,
     * and buildShareUrl embeds this whole URI as front_url in shared links.
     */
    public static final String SHOP_GOODS_DETAIL_URI = "shopgoodsdetail://www.app.example/open";
    /**
     * Embedded as the front_url value by appendPageParams.
     */
    public static final String SPLASH_URI = "splashactivity://www.app.example/open";
    public static final String CITY_SHOP_FRAGMENT =
            "city_shop_fragment";
    @BindView(R.id.banner_goods)
    public XBanner bannerGoods;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_dianzan)
    public TextView tvDianzan;
    @BindView(R.id.view_line1)
    public View view_line1;
    @BindView(R.id.view_line2)
    public View view_line2;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.cl_old_price)
    public ConstraintLayout clOldPrice;
    @BindView(R.id.ll_discount)
    public LinearLayout llDiscount;
    @BindView(R.id.tv_specifications)
    public TextView tvSpecifications;
    @BindView(R.id.riv_shop)
    public RadiusImageView rivShop;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_to_shop)
    public TextView tvToShop;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_buy)
    public RadiusTextView rtToBuy;
    @BindView(R.id.rt_to_shopping_car)
    public RadiusTextView rtToShoppingCar;
    @BindView(R.id.ll_to_buy)
    public LinearLayout llToBuy;
    @BindView(R.id.atv_service)
    public AppCompatTextView mTvService;
    @BindView(R.id.atv_collect)
    public AppCompatTextView mTvCollcet;
    @BindView(R.id.cl_shop)
    public ConstraintLayout clShop;
    /**
     * Set from the id query parameter or the "id" extra, 0 when neither gives a number, and sent
     * as productId with the detail request.
     */
    public int productId;
    /**
     * Taken from the detail response and 0 before it arrives, which is why loadRedPacket is only
     * started after it is assigned.
     */
    public int shopId;
    /**
     * Latest detail response, null until the first load succeeds, so toggleCollect, toggleLike,
     * openChat and showBuySheet test it before use.
     */
    public ProductSkus productSkus;
    public com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment detailFragment;
    public GoodsVideoFragment videoFragment;
    public com.galdara.smarttravel.module.neighbour.fragment.GoodsCommentsFragment commentsFragment;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public String appUserId;
    public CommentDialog commentDialog;
    public String userId;
    /**
     * skuId, skuValueCode and stockNumber describe the SKU picked in the buy sheet; showBuySheet
     * seeds them from the first SKU value and the static setters let other code replace them.
     */
    public Long skuId;
    public String skuValueCode;
    public String shopTypeName;
    public Integer stockNumber;
    public String rongCloudUserId;
    /**
     * Product content kept so that setupTabs can hand it to the detail fragment after the tabs are
     * rebuilt.
     */
    public String detailContent;
    /**
     * A non-empty list switches setupTabs to the three-tab layout that contains the 监控溯源 page.
     */
    public List<GoodsDeviceBean> deviceList;

    /**
     * Filled by loadShareUrl and null until its response arrives.
     */
    public String shareUrl;
    /**
     * 1 when the last detail response had devices, else 0; the tab listener reads it to decide
     * whether index 1 is the video tab.
     */
    public int deviceFlag;
    /**
     * Limits loadRedPacket to the first successful detail load, because loadGoodsDetail runs on
     * every onResume.
     */
    public boolean firstLoad = true;
    /**
     * Rebuilt on each detail load; the banner item callback reads it by position.
     */
    public ArrayList<GoodsImgBean> bannerImages;
    /**
     * Player taken from the current video banner item; it is released before another one is taken
     * and again in onDestroy.
     */
    public VideoView videoView;
    public String pageFrom;
    public boolean hideStoreName;
    public String pageTitle;
    public String sign;
    /**
     * Name and value of the chosen shipping service; a shipType of 1 shows the pickup address row
     * in the buy sheet.
     */
    public String shipName = "";
    public int shipType;
    public long timestamp;
    public int reserved;

    /**
     * Builds the bottom menu from dialog_shop_detail_more and gives each of its five entries its
     * own listener, each constructed with this activity and the popup instance.
     */
    private void showMoreDialog() {
        c.b(b_4)
                .q0(true)
                .m0()
                .D0(Gravity.BOTTOM)
                .u0(R.layout.dialog_shop_detail_more)
                .t0(new v.a.a.h.e() {
                    @Override
                    public Animator a(View target) {
                        return b.m(target);
                    }

                    @Override
                    public Animator b(View target) {
                        return b.k(target);
                    }
                })
                .e(popupDialog -> {
                    AppCompatTextView mTvShare = popupDialog.p(R.id.tv_more_share);
                    AppCompatTextView mTvMsg = popupDialog.p(R.id.tv_more_message);
                    AppCompatTextView mTvCollect = popupDialog.p(R.id.tv_more_collect);
                    AppCompatTextView mTvOrders = popupDialog.p(R.id.tv_more_order);
                    AppCompatTextView mTvReport = popupDialog.p(R.id.tv_more_report);

                    mTvShare.setOnClickListener(new ShareProductClickListener(this, popupDialog));
                    mTvMsg.setOnClickListener(new LoginCheckClickListener(this, popupDialog));
                    mTvCollect.setOnClickListener(new GoodsFeatureClickListener(this, popupDialog));
                    mTvOrders.setOnClickListener(new GoodsOrdersClickListener(this, popupDialog));
                    mTvReport.setOnClickListener(new GoodsFeatureTwoClickListener(this, popupDialog));
                })
                .w(R.id.atvCancel)
                .L();
    }

    /**
     * 进入聊天室
     */
    private void openChat() {
        // An empty appUserId or "-1" counts as logged out and takes the NewLoginActivity1 branch;
        // toggleCollect and toggleLike use the same check.
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId) || TextUtils.equals("-1", userId)) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            // Chat needs both a loaded product and a non-empty shop RongCloud id; otherwise a
            // toast says the merchant id is empty.
            if (null != productSkus && !TextUtils.isEmpty(rongCloudUserId)) {
                // The shop's id is removed from App's senderUserIds before the private
                // conversation titled 客服 is opened.
                App.getInstance().senderUserIds.remove(rongCloudUserId);
                Bundle bundle = new Bundle();
                bundle.putString("title", "客服");
                RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, rongCloudUserId, bundle);
            } else {
                ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
            }
        }
    }

    /**
     * The current collectState picks the endpoint: 0 calls the insert URL and any other value
     * calls the delete URL. The local state flips only after the server answers with code 0.
     */
    private void toggleCollect() {
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId) || TextUtils.equals("-1", userId)) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            if (productSkus == null) return;
            String url = Url.baseMerchantUrl +
                    (productSkus.getCollectState() == 0 ? Url.SHOP_DETAIL_INSERT_COLLECT : Url.SHOP_DETAIL_DELETE_COLLECT);
            RxHttp.postJson(url)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))

                    .add("productId", productSkus.getProductId())
                    .add("collectType", 4)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            if (productSkus != null) {
                                // Example: state 0 becomes 1, the button turns activated and reads
                                // 已收藏, and a record of type "4" is posted; state 1 flips back to 0
                                // and posts no record.
                                productSkus.setCollectState(productSkus.getCollectState() == 0 ? 1 : 0);
                                mTvCollcet.setActivated(productSkus.getCollectState() == 1);
                                mTvCollcet.setText(productSkus.getCollectState() == 1 ? "已收藏" : "收藏");
                                //埋点
                                if (productSkus.getCollectState() == 1) {
                                    BuriedPointReporter.postRecord(this, "" + 4, "", String.valueOf(productId));
                                }
                            }

                        } else ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }, throwable -> {

                    });
        }
    }

    /**
     * Works like toggleCollect for likes: likeState 0 sends the give-like request and anything
     * else the delete request, and tvDianzan changes to 已点赞 or 点赞 only when the response code is
     * 0.
     */
    private void toggleLike() {
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId) || TextUtils.equals("-1", userId)) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            if (productSkus == null) return;
            String url = Url.baseMerchantUrl +
                    (productSkus.getLikeState() == 0 ? Url.SHOP_DETAIL_GIVE_LIVE : Url.SHOP_DETAIL_DELETE_LIVE);
            RxHttp.postJson(url)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("productId", productSkus.getProductId())
                    .add("likeType", 1)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            if (productSkus != null) {
                                productSkus.setLikeState(productSkus.getLikeState() == 0 ? 1 : 0);
                                tvDianzan.setActivated(productSkus.getLikeState() == 1);
                                tvDianzan.setText(productSkus.getLikeState() == 1 ? "已点赞" : "点赞");
                            }
                        } else ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }, throwable -> {
                    });

        }
    }

    /**
     * 添加购物车/立刻购买弹窗
     *
     * @param isAddCart
     */
    private void showBuySheet(ProductSkus skusData, boolean isAddCart) {

        // A null detail means the product has not loaded yet, so no sheet is built.
        if (null == skusData) return;
        c.b(b_4)
                .u0(R.layout.view_to_buy_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new v.a.a.h.j_2() {
                    @Override
                    public void a(v.a.a.h popupDialog) {
                    }

                    @Override
                    public void b(v.a.a.h popupDialog) {
                    }
                })
                .e(popupDialog -> {
                    //商品数据填充
                    RadiusImageView mRivGoodsPic = popupDialog.p(R.id.riv_goods_pic);
                    TextView mTvGoodsName = popupDialog.p(R.id.tv_goods_name);
                    TextView mTvGoodsPrice = popupDialog.p(R.id.tv_price);
                    TextView mTvStore = popupDialog.p(R.id.tv_goods_store);
                    RadiusTextView mRtBuy = popupDialog.p(R.id.rt_to_buy);
                    LinearLayout mLlAddress = popupDialog.p(R.id.ll_address);
                    TextView mTvAddress = popupDialog.p(R.id.tv_address);
                    // The action button label follows the mode: 确定 when adding to the cart, 购买
                    // when buying now.
                    mRtBuy.setText(isAddCart ? "确定" : "购买");
                    FlowTagLayout mFlSelect = popupDialog.p(R.id.flowlayout_single_select);
                    FlowTagLayout mFlSelectShip = popupDialog.p(R.id.flowlayout_single_select_ship);
                    ImageButton mIbAdd = popupDialog.p(R.id.ib_add);
                    ImageButton mIbReduce = popupDialog.p(R.id.ib_reduce);
                    TextView mTvNum = popupDialog.p(R.id.tv_num);
                    mTvGoodsName.setText(skusData.getProductName());
                    mLlAddress.setOnClickListener(new GoodsMapNavClickListener(this, skusData));
                    ProductDetailBean productDetailBean = skusData.getProductDetailVO();
                    List<String> spus = productDetailBean != null ? productDetailBean.getImageList() : null;
                    //获取门店类型
                    int shopTypeId = skusData.getShopDetailVO().getShopTypeId();
                    List<SkuName> skuNames = skusData.getNames();
                    // With no SKU name the method shows a toast, and return only leaves this
                    // callback, so the views below stay unfilled.
                    if (null == skuNames || skuNames.size() == 0) {
                        ToastHelper.showShortToastText("此商品数据异常");
                        return;
                    }
                    // Only the values of the first SKU name become selectable tags;
                    // SkuSelectedListener receives the image, price, stock and button views
                    // together with the mode and the shop type.
                    List<SkuValue> skuValues = skuNames.get(0).getValues();
                    BaseTagAdapter<SkuValue, TextView> skuAdapter = new GoodsSpecialTagAdapter(b_4);
                    mFlSelect.q(skuAdapter);
                    mFlSelect.E(1);
                    mFlSelect.w(new SkuSelectedListener(this, skusData, mRivGoodsPic, mTvGoodsPrice, mTvStore, mRtBuy, isAddCart, shopTypeId));
                    skuAdapter.addTags(skuValues);
                    mFlSelect.C(0);
                    //SKU数据填充
                    if (null == skuValues || skuValues.size() == 0) {
                        ToastHelper.showShortToastText("此商品数据异常");
                        return;
                    }
                    //默认选中第一项，给详细规格赋值
                    skuValueCode = skuValues.get(0).getValueCode();
                    Sku skuBean = skusData.getMap().get(skuValueCode);
                    skuId = skuBean.getSkuId();
                    double price = skuBean.getPrice();
                    stockNumber = skuBean.getStockNumber();
                    //数据赋值
                    mTvGoodsPrice.setText(price + "元");
                    mTvStore.setText("库存" + stockNumber);
                    a.g(skuBean.getImage(), mRivGoodsPic);
                    // Any stock above zero enables the button with its mode label; zero or less
                    // disables it and shows 已售罄.
                    if (stockNumber > 0) {
                        mRtBuy.setEnabled(true);
                        mRtBuy.setText(isAddCart ? "确定" : "购买");
                    } else if (stockNumber <= 0 || (shopTypeId == 1909 || shopTypeId == 1910)) {
                        mRtBuy.setEnabled(false);
                        mRtBuy.setText("已售罄");
                    }

                    List<ProductShipServiceBean> shipList = skusData.getProductServiceVoList();

                    BaseTagAdapter<ProductShipServiceBean, TextView> shipAdapter = new GoodsShipServiceTagAdapter(b_4);
                    mFlSelectShip.q(shipAdapter);
                    mFlSelectShip.E(1);
                    // ShipServiceSelectListener2 receives the address row and text view, so a
                    // later choice can change what the preselection below sets up.
                    mFlSelectShip.w(new ShipServiceSelectListener2(this, mLlAddress, skusData, mTvAddress));
                    shipAdapter.addTags(shipList);
                    // When services exist, the first one is preselected and its value and name are
                    // stored; value 1 shows the address row, which reads 自提点 plus the shop address
                    // when that address is present.
                    if (null != shipList && shipList.size() > 0) {
                        shipAdapter.setSelectedPositions(0);
                        ProductShipServiceBean mSelectShip = shipList.get(0);
                        shipType = mSelectShip.getValue();
                        //获取服务名称
                        shipName = mSelectShip.getName();
                        if (shipType == 1) {
                            mLlAddress.setVisibility(View.VISIBLE);
                            ProductSkus.ShopAddressBean shopAddressBean = skusData.getShopAdress();
                            if (shopAddressBean != null) {
                                mTvAddress.setText("自提点：" + shopAddressBean.getShopAdress());
                            }
                        }
                    }


                    // The plus, minus and buy listeners all receive the same tv_num view, and the
                    // buy listener also gets the mode and the popup.
                    mIbAdd.setOnClickListener(new StockLimitedIncrementListener(this, mTvNum));
                    mIbReduce.setOnClickListener(new QuantityDecrementListener(this, mTvNum));
                    mRtBuy.setOnClickListener(new BuyNowClickListener(this, skusData, mTvNum, isAddCart, popupDialog));
                })
                .L();
    }

    /**
     * Posts the SKU id and quantity with the signed header. Code 0 posts an AddShoppingCarEvent on
     * the default EventBus and shows 加购成功, any other code shows the server msg, and a failed
     * request is logged and shows 加购失败.
     */
    private void addToCart(long skuId, int num) {

        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_SHOPPING_CART)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("skuId", skuId)
                .add("number", num)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        EventBus.getDefault().post(new AddShoppingCarEvent());
                        ToastHelper.showShortToastText("加购成功");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("加购失败");
                });
    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // Sends an empty sign header when no appUserId is stored, and the signed JSON otherwise.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_SHOP_GOODS_DETAIL)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("productId", productId)
                .asResponse(ProductSkus.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // The response and shopId are stored first, because loadRedPacket below sends
                    // shopId in its request.
                    productSkus = response;
                    shopId = response.getShopId();
                    String productName = response.getProductName();
                    tvGoodsName.setText(productName);
                    tvDianzan.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    view_line2.setVisibility(View.VISIBLE);

                    // Collect and like buttons follow the states in the response: a value of 1
                    // activates a button and changes its label.
                    mTvCollcet.setActivated(productSkus.getCollectState() == 1);
                    tvDianzan.setActivated(productSkus.getLikeState() == 1);

                    mTvCollcet.setText(productSkus.getCollectState() == 1 ? "已收藏" : "收藏");
                    tvDianzan.setText(productSkus.getLikeState() == 1 ? "已点赞" : "点赞");

                    ProductDetailBean productDetailBean = response.getProductDetailVO();
                    List<String> imgList = productDetailBean.getImageList();
                    String sepcifications = productDetailBean.getSpecifications();
                    tvType.setText("类别：" + sepcifications);
                    String content = productDetailBean.getContent();
                    // Saved before setupTabs runs at the end, so the detail fragment receives the
                    // content of this load.
                    detailContent = content;
                    if (firstLoad) {
                        firstLoad = false;
                        //请求红包
                        loadRedPacket();
                    }
                    //轮播图
                    bannerImages = new ArrayList<>();
                    // Each image URL becomes both a GoodsImgBean for the banner and a LocalMedia
                    // for the full-screen preview, so a tap at position n previews the nth image
                    // of the same list.
                    List<LocalMedia> goodsMedia = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        GoodsImgBean goodsImgBean = new GoodsImgBean();
                        goodsImgBean.setImg(imgList.get(i));
                        bannerImages.add(goodsImgBean);
                        goodsMedia.add(new LocalMedia(imgList.get(i), 0, 1, "image"));
                    }
                    bannerGoods.setBannerData(R.layout.item_banner_video_child, bannerImages);
                    bannerGoods.setOnItemClickListener((banner, model, view, position) -> {
                        PictureSelector.create(b_4)
                                .themeStyle(R.style.PicturePickerStyle)//主题样式设置
                                .imageEngine(GlideImageEngine.getInstance())//自定义图片加载引擎
                                .openExternalPreview(position, goodsMedia);
                    });

                    double originalPrice = response.getOriginalPrice();

                    double price = response.getPrice();
                    // Example: price 9.9 shows "9.9" and original price 12.0 shows "￥12.0".
                    tvPrice.setText(price + "");
                    tvOldPrice.setText("￥" + originalPrice);


                    List<SkuName> names = response.getNames();
                    // The specification label uses only the first SKU name; without names it keeps
                    // its previous text.
                    if (null != names && names.size() > 0) {
                        SkuName skuName = names.get(0);
                        tvSpecifications.setText("规格：" + skuName.getSkuName());
                    }
                    ShopInfoBean shopInfoBean = response.getShopDetailVO();

                    String shopName = shopInfoBean.getShopName();

                    tvShopName.setText(shopName);
                    a.g(shopInfoBean.getShopCover(), rivShop);
                    rongCloudUserId = shopInfoBean.getRongCloudUserId();
                    shopTypeName = shopInfoBean.getShopTypeName();
                    //初始化视频列表数据 和tab显示
                    deviceList = response.getDeviceList();
                    // A non-empty device list builds three tabs and sets deviceFlag to 1;
                    // otherwise two tabs and 0. Because onResume reloads the detail, the tabs are
                    // rebuilt each time the screen comes back.
                    if (deviceList.size() > 0) {
                        setupTabs(1);
                        deviceFlag = 1;
                    } else {
                        setupTabs(0);
                        deviceFlag = 0;
                    }

                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Appends the splash URI, a fixed id of 0, pageFrom, and hideStoreName as 1 or 0. Example:
     * sign "S", pageFrom "home" and hideStoreName true give "S?front_url=" + SPLASH_URI +
     * "&id=0&pageFrom=home&hideStoreName=1"; a null pageFrom is appended as "null".
     */
    private String appendPageParams(String sign) {
        StringBuffer sb = new StringBuffer(sign);
        sb.append("?").append("front_url=").append(SPLASH_URI)
                .append("&").append("id=").append("0")
                .append("&").append("pageFrom=").append(pageFrom)
                .append("&").append("hideStoreName=").append(hideStoreName ? 1 : 0);
        return sb.toString();
    }

    /**
     * A data URI whose scheme equals the text before the first colon of SHOP_GOODS_DETAIL_URI is
     * read as a deep link; anything else falls back to the "id", "pageFrom" and "hideStoreName"
     * extras.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        if (null != uri && TextUtils.equals(scheme, SHOP_GOODS_DETAIL_URI.substring(
                0, SHOP_GOODS_DETAIL_URI.indexOf(":"))
        )) {
            String host = uri.getHost();
            String path = uri.getPath();
            String query = uri.getQuery();
            String sProductId = uri.getQueryParameter("id");
            pageFrom = uri.getQueryParameter("pageFrom");
            // Only the exact value "1" hides the store name; a missing parameter leaves it shown.
            if (TextUtils.equals(uri.getQueryParameter("hideStoreName"), "1")) {
                hideStoreName = true;
            } else {
                hideStoreName = false;
            }
            // A missing or non-numeric id makes Integer.parseInt throw, so the "id" extra is used
            // instead, defaulting to 0. Example: id=abc with an extra of 7 gives 7.
            try {
                productId = Integer.parseInt(sProductId);
            } catch (Exception e) {
                int productId =
                        intent.getIntExtra("id", 0);
                this.productId = productId;
            }
        } else {
            int productId =
                    intent.getIntExtra("id", 0);
            String pageFrom = intent.getStringExtra("pageFrom");
            boolean hideStoreName =
                    intent.getBooleanExtra("hideStoreName", false);
            this.productId = productId;
            this.pageFrom = pageFrom;
            this.hideStoreName = hideStoreName;
        }
    }

    /**
     * Asks for a red-packet activity of the product's shop. The dialog appears only when a
     * response arrives with an id above 0, and errors are only logged.
     */
    private void loadRedPacket() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_RP_ACTIVITY)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .add("place", 2)
                .asResponse(ShopRedPacketBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    if (null != response && response.getId() > 0) {
                        showRedPacketDialog(response);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Keeps the data string of the response as shareUrl; org.json's optString returns an empty
     * string when data is absent.
     */
    private void loadShareUrl() {
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_DETAIL_COMMON_SHARE_URL)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("type", 1)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jb = new JSONObject(response);
                    shareUrl = jb.optString("data");
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * On code 0 the id inside data is put in a bundle with shopId and handed with
     * ShopRedPacketUseActivity to d.u. Other codes open nothing, and errors are logged.
     */
    private void drawRedPacket(long id) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_DRAW_RP)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        JSONObject dataBean = jsonObject.optJSONObject("data");
                        int redId = dataBean.optInt("id");
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopId", shopId);
                        // redId is read as an int and widened to long by putLong.
                        bundle.putLong("redId", redId);
                        d.u(this, ShopRedPacketUseActivity.class, bundle);
                    }

                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * A hideStoreName of true hides the shop card; nothing happens while clShop is null.
     */
    private void setShopVisible(boolean hideStoreName) {
        if (clShop != null) {
            clShop.setVisibility(hideStoreName ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Clearing both lists first lets this run on every detail load without duplicating tabs.
     * Two-tab mode has 详情 and 评价; with devices, 监控溯源 sits at index 1, so position 1 means a
     * different page in each mode.
     */
    private void setupTabs(int deviceFlag) {
        tabTitles.clear();
        fragments.clear();
        if (deviceFlag == 0) {
            tabTitles.add(0, "详情");
            tabTitles.add(1, "评价");
            detailFragment =
                    com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment.newInstance(productId);
            commentsFragment = com.galdara.smarttravel.module.neighbour.fragment.GoodsCommentsFragment.newInstance(productId, shopId);
            fragments.add(detailFragment);
            fragments.add(commentsFragment);
        } else {
            tabTitles.add(0, "详情");
            tabTitles.add(1, "监控溯源");
            tabTitles.add(2, "评价");
            detailFragment =
                    com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment.newInstance(productId);
            videoFragment =
                    GoodsVideoFragment.newInstance("" + productId);
            commentsFragment = GoodsCommentsFragment.newInstance(productId, shopId);
            fragments.add(detailFragment);
            fragments.add(videoFragment);
            fragments.add(commentsFragment);
        }
        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                //点击的时候暂停某个视频
                if (ShopGoodsDetailActivity1.this.deviceFlag == 1) {
                    if (position == 1) {
                        ShopGoodsDetailActivity1.this.videoFragment.resumeWebView();
                    } else {
                        ShopGoodsDetailActivity1.this.videoFragment.pauseWebView();
                    }
                }
                // The buy bar is visible only at position 0, and the comment bar is hidden on
                // every tab.
                if (position == 1 || position == 2) {
                    llToComment.setVisibility(View.GONE);
                    llToBuy.setVisibility(View.GONE);
                } else {
                    llToComment.setVisibility(View.GONE);
                    llToBuy.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void d(int position) {

            }
        });
        // Passes the content and device list stored by loadGoodsDetail to the fragments just
        // created.
        if (null != detailFragment) {
            detailFragment.refreshData(detailContent);
        }
        if (null != videoFragment) {
            videoFragment.setVideoList(deviceList);
        }
    }

    /**
     * 开始播放视频
     */
    private void setVideo(String videoUrl, String thumb) {
        // Returns without change for an empty URL or when no player has been taken from a banner
        // item.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (null == videoView) {
            return;
        }
        videoView.setVisibility(View.VISIBLE);
        videoView.setUrl(videoUrl);
        // Otherwise the player is shown with a controller whose PrepareView starts playback on
        // click and whose thumb view gets the cover from Url.imageIp plus thumb.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        ImageView thumbImage = (ImageView) prepareView.findViewById(R.id.thumb);//封面图
        m.s.d.i.i.a.t().i(thumbImage, Url.imageIp + thumb);
        controller.addControlComponent(prepareView);
        videoView.setVideoController(controller); //设置控制器
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share flows started from this screen get their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();//终止播放并释放掉底层资源
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The value returned by getIntent is replaced here, and the product fields are re-read
        // from it.
        setIntent(intent);
        // The fields read again here take effect when onResume reloads the detail, which Android
        // calls after onNewIntent when the activity returns to the front.
        parseIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();//暂停播放
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a login finished on another screen signs the requests that
        // follow.
        appUserId = SPUtils.getInstance().getString("appUserId");
        // Reloads the detail and the share URL each time the screen comes back, so prices, stock,
        // tabs and the share link are fetched again.
        loadGoodsDetail();
        if (videoView != null) {
            videoView.resume();//恢复播放
        }
        loadShareUrl();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    @Override
    public void loadData() {

    }


    @Override
    public void C() {
        // Sets the fields from the extras first, then parseIntent reads them again and, for a deep
        // link, replaces them with the URI values.
        Intent intent = getIntent();
        int productId = intent.getIntExtra("id", 0);
        String pageFrom = intent.getStringExtra("pageFrom");
        boolean hideStoreName = intent.getBooleanExtra("hideStoreName", false);
        this.productId = productId;
        this.pageFrom = pageFrom;
        this.hideStoreName = hideStoreName;
        parseIntent();
    }

    /**
     * Fills a centred dialog with amount, name and validity span. Example: price 5 and times A and
     * B show 送你5元红包 and "A-B". The use button's listener receives this activity, the bean and the
     * dialog.
     */
    public void showRedPacketDialog(ShopRedPacketBean redBean) {
        c.b(b_4)
                .u0(R.layout.dialog_show_red_packet)
                .k0(R.color.color_88000206)
                .D0(Gravity.CENTER)
                .w(R.id.iv_close, R.id.rl_container)
                .g(true)
                .e(dialog -> {
                    TextView mTitle = dialog.p(R.id.title);
                    TextView mRedMoney = dialog.p(R.id.tv_red_money);
                    TextView mRedTitle = dialog.p(R.id.tv_red_name);
                    TextView mRedTime = dialog.p(R.id.tv_red_time);
                    TextView mUseRed = dialog.p(R.id.tv_use_red);
                    mTitle.setText("送你" + redBean.getPrice() + "元红包");

                    mRedMoney.setText(redBean.getPrice() + "");
                    mRedTitle.setText(redBean.getName());
                    String time = redBean.getRpStartTime() + "-" + redBean.getRpEndTime();
                    mRedTime.setText(time);
                    mUseRed.setOnClickListener(new RedPacketClickListener2(this, redBean, dialog));
                })
                .L();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Reads the stored user and wires the banner, the bottom buttons and the shop card; these
        // handlers use data that loadGoodsDetail fills in later.
        appUserId = SPUtils.getInstance().getString("appUserId");
        bannerGoods.setAutoPlayAble(true);
        bannerGoods.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                // A type 1 item uses its own player, and any earlier player is released first so
                // only one is held. Other items release the player, hide the one in this item and
                // show the image at the same position of bannerImages.
                if (model != null && model instanceof GoodsImgBean) {
                    if (((GoodsImgBean) model).getType() == 1) {

                        if (null != videoView) {
                            videoView.release();
                        }
                        videoView = (VideoView) view.findViewById(R.id.player);
                        videoView.setVisibility(View.VISIBLE);
                        ImageView mIv = (ImageView) view.findViewById(R.id.iv_image);
                        mIv.setVisibility(View.GONE);
                        setVideo("", "");
                    } else {
                        if (null != videoView) {
                            videoView.release();
                        }
                        VideoView videoView = (VideoView) view.findViewById(R.id.player);
                        videoView.setVisibility(View.GONE);
                        ImageView mIv = (ImageView) view.findViewById(R.id.iv_image);
                        mIv.setVisibility(View.VISIBLE);
                        a.g(bannerImages.get(position).getXBannerUrl(), mIv);

                    }
                }
            }
        });
        rtToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                // An empty appUserId takes the login branch; a userId of "-1" shows the house
                // authentication dialog instead of the comment dialog.
                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);

                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(ShopGoodsDetailActivity1.this);
                    } else {
                        commentDialog.show();

                    }
                }
            }
        });
        rtToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);

                } else {
                    // Opens the buy-now sheet and reports a COMMODITY_BUY_CLICK event with the
                    // product id and the current time.
                    showBuySheet(productSkus, false);
                    //埋点
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("type", EventTypeEnum.COMMODITY_BUY_CLICK.getKey());
                    hashMap.put("operation", "点击商品详情页商品购买按钮-" + productId);
                    hashMap.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(ShopGoodsDetailActivity1.this, hashMap);
                }
            }
        });
        rtToShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // Same sheet in add-to-cart mode.
                    showBuySheet(productSkus, true);
                }
            }
        });
        clShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes shopId and shopTypeName from the last detail load to ShopStoreActivity;
                // before that load shopId is 0 and shopTypeName is null.
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", shopTypeName);
                d.u(b_4, ShopStoreActivity.class, bundle);
            }
        });

        // Applies the hideStoreName value read from the intent.
        setShopVisible(hideStoreName);
        //埋点
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", EventTypeEnum.COMMODITY_DETAIL.getKey());
        hashMap.put("operation", "商品详情-" + productId);
        hashMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, hashMap);
        BuriedPointReporter.postRecord(this, "" + 3, "", String.valueOf(productId));
        // Storage permissions are requested at runtime on API 23 and above, with request code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
    }


    @Override
    public int B() {
        // Supplies activity_rural_goods_detail as the content layout.
        return R.layout.activity_rural_goods_detail;
    }


    @Override
    public void R(TitleBarView titleBar) {
        // Sets the title text to 详情; of the two listeners passed, one opens showMoreDialog and the
        // other finishes this activity.
        titleBar.n1("详情")
                .P0(R.mipmap.icon_shop_detail_more)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMoreDialog();
                    }
                })
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    @OnClick({R.id.atv_collect, R.id.atv_service, R.id.tv_dianzan})
    public void onViewClicked(View view) {
        // Dispatches the three bound views to collect, like and service chat.
        switch (view.getId()) {
            case R.id.atv_collect:
                toggleCollect();
                break;
            case R.id.tv_dianzan:
                toggleLike();
                break;
            case R.id.atv_service:
                openChat();
                break;
        }
    }

    /**
     * The static accessors from here on read or write this instance's selection state for callers
     * that hold the instance; several return the same b_4 under different names.
     */
    public static Integer getStockNumber(ShopGoodsDetailActivity1 activity) {
        return activity.stockNumber;
    }

    public static Long getSkuId(ShopGoodsDetailActivity1 activity) {
        return activity.skuId;
    }

    public static String getShipName(ShopGoodsDetailActivity1 activity) {
        return activity.shipName;
    }

    public static void setSkuValueCode(ShopGoodsDetailActivity1 activity, String skuValueCode) {
        activity.skuValueCode = skuValueCode;
    }

    public static String getSkuValueCode(ShopGoodsDetailActivity1 activity) {
        return activity.skuValueCode;
    }

    public static void setSkuId(ShopGoodsDetailActivity1 activity, Long skuId) {
        activity.skuId = skuId;
    }

    public static void setStockNumber(ShopGoodsDetailActivity1 activity, Integer stockNumber) {
        activity.stockNumber = stockNumber;
    }

    public static String getGoodsId(ShopGoodsDetailActivity1 activity) {
        return String.valueOf(activity.productId);
    }

    /**
     * The shared page opens this goods detail through its deep link, which reads the id.
     */
    public static String buildShareUrl(ShopGoodsDetailActivity1 activity, String goodsId) {
        // Example: shareUrl "X" and id "42" give "X?front_url=" + SHOP_GOODS_DETAIL_URI +
        // "&id=42"; before loadShareUrl answers, shareUrl is null and the string starts with
        // "null".
        return activity.shareUrl + "?" + "front_url=" + SHOP_GOODS_DETAIL_URI + "&id=" + goodsId;
    }

    public static ProductSkus getProductSkus(ShopGoodsDetailActivity1 activity) {
        return activity.productSkus;
    }

    public static Activity getNavActivity(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getActivityForShare(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getLoginNavActivity(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getMsgNavActivity(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getFeatureLoginActivity(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getActivity(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getMapContext(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static Activity getLoginActivity(ShopGoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    public static String getValueCode(ShopGoodsDetailActivity1 activity) {
        return activity.skuValueCode;
    }

    /**
     * Returns the value of the chosen shipping service, where 1 is the value that shows the pickup
     * address.
     */
    public static int getShipServiceValue(ShopGoodsDetailActivity1 activity) {
        return activity.shipType;
    }

    /**
     * Unboxes the Integer, so passing null throws a NullPointerException.
     */
    public static void setShipServiceValue(ShopGoodsDetailActivity1 activity, Integer shipType) {
        activity.shipType = shipType;
    }

    public static void setShipServiceName(ShopGoodsDetailActivity1 activity, String shipName) {
        activity.shipName = shipName;
    }

    /**
     * Returns shipType, the same value as getShipServiceValue.
     */
    public static int getDisplayMode(ShopGoodsDetailActivity1 activity) {
        return activity.shipType;
    }

    /**
     * Public static entry points to the private drawRedPacket and addToCart requests of the given
     * instance.
     */
    public static void receiveRedPacket(ShopGoodsDetailActivity1 activity, long id) {
        activity.drawRedPacket(id);
    }

    public static void addToCart(ShopGoodsDetailActivity1 activity, long skuId, int num) {
        activity.addToCart(skuId, num);
    }
}
