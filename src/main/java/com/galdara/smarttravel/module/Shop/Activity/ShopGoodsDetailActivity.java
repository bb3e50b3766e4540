package com.galdara.smarttravel.module.Shop.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.adapter.GoodsSpecialTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.GoodsImgBean;
import com.galdara.smarttravel.module.Shop.bean.ProductDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.ShopInfoBean;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.module.Shop.bean.SkuName;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import app.shop.listener.GoodsBuyNowClickListener;
import app.shop.listener.GoodsQuantityDecreaseClickListener;
import app.shop.listener.GoodsSkuSelectListener;
import app.shop.listener.QuantityIncrementListener;
import app.shop.listener.ShipServiceSelectListener;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.CommentDialog;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * 商品详情
 */
public class ShopGoodsDetailActivity extends FastTitleActivity {

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;
    /**
     * Titles and fragments are matched by index: position 0 is the detail tab and position 1 the
     * review tab, which the tab listener's position == 1 check relies on.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.banner_goods)
    public XBanner bannerGoods;
    /**
     * Created in initFragments; loadGoodsDetail pushes the product content into detailFragment, so
     * initFragments must have run before the detail response is handled.
     */
    public GoodsDetailFragment detailFragment;
    public GoodsCommentsFragment commentsFragment;

    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_specifications)
    public TextView tvSpecifications;

    @BindView(R.id.ll_discount)
    public LinearLayout llDiscount;
    @BindView(R.id.cl_old_price)
    public ConstraintLayout clOldPrice;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    @BindView(R.id.tv_dianzan)
    public TextView tvDianzan;

    @BindView(R.id.riv_shop)
    public RadiusImageView rivShop;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.cl_shop)
    public ConstraintLayout clShop;
    @BindView(R.id.tv_to_shop)
    public TextView tvToShop;

    @BindView(R.id.ll_to_buy)
    public LinearLayout llToBuy;
    @BindView(R.id.rt_to_buy)
    public RadiusTextView rtToBuy;

    public CommentDialog buyDialog;

    public String userId;
    /**
     * Filled only from the detail response; until then it keeps the int default 0.
     */
    public int shopId;
    /**
     * Comes from the "id" Intent extra and defaults to 0 when absent; it is sent as the productId
     * request parameter and appears in both tracking event texts.
     */
    public int goodsId;
    public int quantity;
    /**
     * A non-empty value makes the shop button hand ShopDetailActivity to the page helper; empty or
     * absent makes the button just finish this screen.
     */
    public String fromPage;
    public String remark;
    public ArrayList<GoodsImgBean> bannerImages;

    /**
     * Read from SPUtils during setup and again on each comment-button tap; an empty value is
     * treated as not logged in.
     */
    public String appUserId;
    /**
     * Null until the first successful detail response; the buy button checks this before opening
     * the sheet.
     */
    public ProductSkus productSkus;
    /**
     * Buy-sheet selection state: showBuySheet seeds these from the first SKU value and the first
     * shipping service, and the static accessors below read and replace them.
     */
    public Long skuId;
    public String selectedValueCode;
    public Integer stockNumber;
    public Integer selectedShipServiceValue;
    public String selectedShipServiceName;
    public String extraInfo;


    @Override
    public int B() {
        return R.layout.activity_shop_goods_detail;
    }

    /**
     * A missing "id" extra leaves goodsId at 0, and a missing "from" extra leaves fromPage null.
     */
    @Override
    public void C() {
        Intent intent = getIntent();
        goodsId = intent.getIntExtra("id", 0);
        fromPage = intent.getStringExtra("from");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * Only starts the product request; all screen filling happens in that request's success
     * callback.
     */
    @Override
    public void loadData() {
        loadGoodsDetail();
    }


    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // The request is signed from appUserId, which I(...) reads from SPUtils. Every view write
        // below runs in the success callback; a failure is logged and shown to the user, and
        // leaves the screen unfilled.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_SHOP_GOODS_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("productId", goodsId)
                .asResponse(ProductSkus.class)
                .to(RxLife.v(this))
                .e(productSkus -> {
                    // Stored so the buy button can open the sheet later; shopId is copied here
                    // because it only arrives with this response.
                    ShopGoodsDetailActivity.this.productSkus = productSkus;
                    shopId = productSkus.getShopId();
                    String productName = productSkus.getProductName();
                    tvGoodsName.setText(productName);

                    ProductDetailBean productDetailVO = productSkus.getProductDetailVO();
                    List<String> imageList = productDetailVO.getImageList();
                    String specifications = productDetailVO.getSpecifications();
                    tvType.setText(specifications);
                    String content = productDetailVO.getContent();
                    //商品详情，规格参数
                    detailFragment.refreshData(content);
                    //商品轮播图
                    bannerImages = new ArrayList<>();
                    for (int i = 0; i < imageList.size(); i++) {
                        GoodsImgBean imgBean = new GoodsImgBean();
                        imgBean.setImg(imageList.get(i));
                        bannerImages.add(imgBean);
                    }
                    bannerGoods.setBannerData(R.layout.item_banner_child, bannerImages);


                    // Prices are concatenated as doubles, so 9.9 shows as "￥9.9" and 10 as
                    // "￥10.0"; the original price gets no currency sign.
                    double originalPrice = productSkus.getOriginalPrice();
                    double price = productSkus.getPrice();
                    tvPrice.setText("￥" + price);
                    tvOldPrice.setText(originalPrice + "");

                    //店铺信息
                    ShopInfoBean shopDetailVO = productSkus.getShopDetailVO();
                    String shopName = shopDetailVO.getShopName();
                    tvShopName.setText(shopName);
                    String shopCover = shopDetailVO.getShopCover();
                    a.g(shopCover, rivShop);

                }, throwable -> {
                    // productSkus is left as it was, null on a first load, so the buy button keeps
                    // ignoring taps.
                    LogUtils.e(throwable.getMessage());
                    ToastUtils.showShort("加载失败");
                });
    }


    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Clearing first keeps exactly two fragments if this runs again; both are built for the
        // same goodsId.
        fragments.clear();
        detailFragment = GoodsDetailFragment.newInstance(goodsId);
        commentsFragment = GoodsCommentsFragment.newInstance(goodsId, shopId);
        fragments.add(detailFragment);
        fragments.add(commentsFragment);
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // Read before anything else so that loadGoodsDetail can sign its request with it.
        appUserId = SPUtils.getInstance().getString("appUserId");
        tabTitles.add(0, "详情");
        tabTitles.add(1, "评价");
        initFragments();

        // Passes the tab bar, pager, titles and fragments to d.b().m; both lists must already be
        // filled and in matching order.
        d.b().m(this, stLayout, vpDetail, tabTitles, fragments);
        //默认初始位置
        stLayout.k(0);
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // On the review tab both bottom bars are hidden; on any other tab only the buy bar
                // is shown. The comment bar is hidden in both branches.
                if (position == 1) {
                    //当前评价界面
                    llToComment.setVisibility(View.GONE);
                    llToBuy.setVisibility(View.GONE);
                } else {
                    //当前详情
                    llToComment.setVisibility(View.GONE);
                    llToBuy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void d(int position) {

            }
        });


        //商品滚动
        bannerGoods.setAutoPlayAble(true);
        // Each banner slot loads the entry of bannerImages at its position, so the banner must
        // only be given that list.
        bannerGoods.r((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            a.g(bannerImages.get(position).getXBannerUrl(), imageView);
        });


        // Gate order: an empty appUserId hands NewLoginActivity1 to m.c.a.a.p.d.t and stops; a
        // userId of "-1" shows the house-authorization prompt and stops; only then does buyDialog
        // open. Both ids are re-read on every tap, so a login made elsewhere counts.
        rtToComment.setOnClickListener((view) -> {
            appUserId = SPUtils.getInstance().getString("appUserId");
            userId = SPUtils.getInstance().getString("userId");
            if (TextUtils.isEmpty(appUserId)) {
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            if (userId.equals("-1")) {
                PromptDialogs.showAuthHouseDialog(ShopGoodsDetailActivity.this);
                return;
            }
            buyDialog.show();
        });


        //立即购买
        rtToBuy.setOnClickListener((v) -> {
            // Ignores taps made while the detail is loading or after a failed load.
            if (productSkus == null) {
                return;
            }
            showBuySheet(productSkus);

            // Reported after the sheet is requested, with the goods id in the operation text; for
            // example goodsId 42 gives "点击商品详情页商品购买按钮-42".
            HashMap eventMap = new HashMap<>();
            eventMap.put("type", EventTypeEnum.COMMODITY_BUY_CLICK.getKey());
            eventMap.put("operation", "点击商品详情页商品购买按钮-" + goodsId);
            eventMap.put("startTime", TimeUtils.date2String(new Date()));
            BuriedPointReporter.postBuriedPoints(this, eventMap);

        });


        tvToShop.setOnClickListener((view) -> {
            if (TextUtils.isEmpty(fromPage)) {
                ShopGoodsDetailActivity.this.finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", shopId);
                m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
            }

        });


        // Page-view event, reported once per setup with the COMMODITY_DETAIL key and the current
        // time formatted by TimeUtils.date2String.
        HashMap eventMap = new HashMap<>();
        eventMap.put("type", EventTypeEnum.COMMODITY_DETAIL.getKey());
        eventMap.put("operation", "商品详情-" + goodsId);
        eventMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, eventMap);
    }


    /**
     * Builds the buy sheet; the lambda passed to e reads the sheet's views through p and wires
     * them. It requires a non-empty names list whose first entry has values, a map entry for the
     * first value code, and a non-empty service list, otherwise the get(0) calls or currentSku
     * throw.
     */
    private void showBuySheet(ProductSkus productSkus) {
        c.b(b_4)   //传入 Context
                .u0(R.layout.view_to_buy_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new v.a.a.h.j_2() {
                    @Override
                    public void a(v.a.a.h layer) {
                    }

                    @Override
                    public void b(v.a.a.h layer) {
                    }
                })
                .e(popupDialog -> {
                    RadiusImageView rivPic = popupDialog.p(R.id.riv_goods_pic);
                    TextView tvGoodsName = popupDialog.p(R.id.tv_goods_name);
                    TextView tvPrice = popupDialog.p(R.id.tv_price);
                    TextView tvStore = popupDialog.p(R.id.tv_goods_store);
                    RadiusTextView rtToBuy = popupDialog.p(R.id.rt_to_buy);
                    FlowTagLayout tagLayout = popupDialog.p(R.id.flowlayout_single_select);
                    FlowTagLayout tagLayoutShip = popupDialog.p(R.id.flowlayout_single_select_ship);
                    ImageButton ibAdd = popupDialog.p(R.id.ib_add);
                    ImageButton ibReduce = popupDialog.p(R.id.ib_reduce);
                    TextView tvNum = popupDialog.p(R.id.tv_num);

                    tvGoodsName.setText(productSkus.getProductName());

                    ProductDetailBean productDetailVO = productSkus.getProductDetailVO();
                    List<String> imageList = productDetailVO.getImageList();
                    List<SkuName> skuNames = productSkus.getNames();
                    // Only the first spec name is offered; its values become the tags of
                    // tagLayout.
                    SkuName skuName = skuNames.get(0);
                    List<SkuValue> values = skuName.getValues();
                    BaseTagAdapter<SkuValue, TextView> tagAdapter = new GoodsSpecialTagAdapter(b_4);
                    tagLayout.q(tagAdapter);
                    tagLayout.E(1);
                    GoodsSkuSelectListener listener = new GoodsSkuSelectListener(this, productSkus, rivPic, tvPrice, tvStore);
                    tagLayout.w(listener);
                    tagAdapter.addTags(values);
                    // The first value is pre-selected, and its code is looked up in
                    // productSkus.getMap() to seed skuId, stockNumber, the price, stock and image.
                    // A SKU priced 25.0 with stock 8 shows "25.0元" and "库存8".
                    tagAdapter.setSelectedPositions(0);
                    selectedValueCode = values.get(0).getValueCode();
                    Sku currentSku = productSkus.getMap().get(selectedValueCode);
                    skuId = currentSku.getSkuId();
                    double price = currentSku.getPrice();
                    stockNumber = currentSku.getStockNumber();
                    tvPrice.setText(price + "元");
                    tvStore.setText("库存" + stockNumber);
                    String image = currentSku.getImage();
                    a.g(image, rivPic);


                    // Shipping services follow the same pattern: the first entry is pre-selected,
                    // and its value and name are stored as the current choice.
                    List<ProductShipServiceBean> list = productSkus.getProductServiceVoList();
                    BaseTagAdapter<ProductShipServiceBean, TextView> tagAdapterShip = new GoodsShipServiceTagAdapter(b_4);
                    tagLayoutShip.q(tagAdapterShip);
                    tagLayoutShip.E(1);
                    tagLayoutShip.w(new ShipServiceSelectListener(ShopGoodsDetailActivity.this));
                    tagAdapterShip.addTags(list);
                    tagAdapterShip.setSelectedPositions(0);
                    ProductShipServiceBean serviceBean = list.get(0);
                    selectedShipServiceValue = serviceBean.getValue();
                    selectedShipServiceName = serviceBean.getName();

                    // The quantity lives only in tvNum's text; the add, reduce and buy listeners
                    // all receive the same tvNum, and the buy listener also gets popupDialog.
                    ibAdd.setOnClickListener(new QuantityIncrementListener(this, tvNum));
                    ibReduce.setOnClickListener(new GoodsQuantityDecreaseClickListener(this, tvNum));

                    rtToBuy.setOnClickListener(new GoodsBuyNowClickListener(this, productSkus, tvNum, popupDialog));
                })


                .L();
    }

    /**
     * Static get and set pairs over the selection fields, each taking the activity instance; they
     * touch the same fields that showBuySheet seeds.
     */
    public static void setSkuId(ShopGoodsDetailActivity activity, Long skuId) {
        activity.skuId = skuId;
    }

    public static void setStockNumber(ShopGoodsDetailActivity activity, Integer stockNumber) {
        activity.stockNumber = stockNumber;
    }

    public static Integer getStockNumber(ShopGoodsDetailActivity activity) {
        return activity.stockNumber;
    }

    public static Long getSkuId(ShopGoodsDetailActivity activity) {
        return activity.skuId;
    }

    /**
     * Returns the b_4 field typed as Activity; it is the same field that showBuySheet passes to
     * c.b and to the tag adapters.
     */
    public static Activity getNavActivity(ShopGoodsDetailActivity activity) {
        return activity.b_4;
    }

    public static void setShipServiceValue(ShopGoodsDetailActivity activity, Integer selectedShipServiceValue) {
        activity.selectedShipServiceValue = selectedShipServiceValue;
    }

    public static void setShipServiceName(ShopGoodsDetailActivity activity, String selectedShipServiceName) {
        activity.selectedShipServiceName = selectedShipServiceName;
    }

    public static String getShipServiceName(ShopGoodsDetailActivity activity) {
        return activity.selectedShipServiceName;
    }

    public static Integer getShipServiceValue(ShopGoodsDetailActivity activity) {
        return activity.selectedShipServiceValue;
    }

    public static void setSkuValueCode(ShopGoodsDetailActivity activity, String selectedValueCode) {
        activity.selectedValueCode = selectedValueCode;
    }

    public static String getSkuValueCode(ShopGoodsDetailActivity activity) {
        return activity.selectedValueCode;
    }
}
