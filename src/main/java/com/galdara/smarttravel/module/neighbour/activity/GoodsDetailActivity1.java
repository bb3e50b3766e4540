/*
 * Shows a shop product's detail screen. The intent supplies the product id, loadProductDetail
 * fetches the product with its SKU data through a signed request, and the buy button then opens a
 * bottom sheet for picking a SKU and quantity. Two tabs hold the detail and comments fragments,
 * and the selected tab decides whether the buy bar or the comment bar shows. The sheet's choices,
 * skuCode and skuId, live in private fields that static methods expose to code outside the class.
 * Comments are posted with the shop id from the product response, and a successful post refreshes
 * the comments fragment.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.Shop.adapter.GoodsSpecialTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.neighbour.listener.GoodsSkuSelectListener;
import app.neighbour.listener.GoodsQuantityIncreaseListener;
import app.neighbour.listener.GoodsQuantityDecreaseListener;
import app.neighbour.listener.GoodsBuyNowClickListener;
import app.util.SignHelper;
import app.util.PromptDialogs;
import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class GoodsDetailActivity1 extends FastTitleActivity {
    @BindView(R.id.st_layout)
    SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.cl_shop)
    ConstraintLayout clShop;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.cl_old_price)
    ConstraintLayout clOldPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.banner_goods)
    XBanner bannerGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.ll_to_buy)
    LinearLayout llToBuy;
    @BindView(R.id.rt_to_buy)
    RadiusTextView rtToBuy;
    @BindView(R.id.rt_to_comment)
    RadiusTextView rtToComment;
    @BindView(R.id.ll_to_comment)
    LinearLayout llToComment;

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private GoodsCommentsFragment goodsCommentsFragment;
    private String goodsName;
    private String appUserId;
    private String userId;
    private int goodsId;
    private int fromSource;
    /**
     * Collects comment text, not purchase input: its submit callback calls addComment and the
     * comment button opens it.
     */
    private CommentDialog buyDialog;

    // 套餐类型
    private ProductSkus productSkus;
    /**
     * Set from the product response; addComment sends it as idxShop, and the comments fragment
     * gets it narrowed to int.
     */
    private long shopId;

    @Override
    public int B() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void C() {
        Intent goodsData = getIntent();
        // Only the "id" extra is read, defaulting to 0, and it is sent as productId and idxOther.
        goodsId = goodsData.getIntExtra("id", 0);
    }

    @Override
    public void I(Bundle bundle) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        tabTitles.add(0, "详情");
        tabTitles.add(1, "评价");
        // Fragments are added in title order, so index 1 is the comments fragment the tab callback
        // expects. shopId is read here and is 0 until loadProductDetail assigns it.
        fragments.add(GoodsDetailFragment.newInstance(goodsId));
        goodsCommentsFragment = GoodsCommentsFragment.newInstance(goodsId, (int) shopId);
        fragments.add(goodsCommentsFragment);
        // Hands the two title and fragment lists, same order and length, to the tab and pager
        // setup.
        m.c.a.a.m.d.b().m(GoodsDetailActivity1.this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Index 1 shows the comment bar and hides the buy bar; any other index reverses
                // that.
                if (position == 1) {
                    llToComment.setVisibility(View.VISIBLE);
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

        List<PhotoBean> models = new ArrayList<>();
        models.add(new PhotoBean());
        models.add(new PhotoBean());
        models.add(new PhotoBean());
        bannerGoods.setAutoPlayAble(true);
        bannerGoods.setBannerData(R.layout.item_banner_child, models);
        // The three empty PhotoBean items only set the page count; pages 1 and 2 get their own
        // drawables and page 0 the last one.
        bannerGoods.r((banner, model, view, position) -> {
            ImageView iv = (ImageView) view;
            if (position == 1) {
                iv.setImageResource(R.mipmap.bg_neighbour_head);
            } else if (position == 2) {
                iv.setImageResource(R.mipmap.bg_home_head);
            } else {
                iv.setImageResource(R.mipmap.bg_myhome_head);
            }
        });

        buyDialog = new CommentDialog(b_4, R.style.dialog_center);
        buyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                addComment(content);
            }
        });

        rtToComment.setOnClickListener(v -> {
            // Ids are re-read per click. An empty appUserId calls d.t with the login screen class,
            // userId "-1" shows the house authorization prompt, and otherwise the comment dialog
            // opens.
            appUserId = SPUtils.getInstance().getString("appUserId");
            userId = SPUtils.getInstance().getString("userId");
            if (TextUtils.isEmpty(appUserId)) {
                d.t(b_4, NewLoginActivity1.class);
            } else if (userId.equals("-1")) {
                PromptDialogs.showAuthHouseDialog(GoodsDetailActivity1.this);
            } else {
                buyDialog.show();
            }
        });
        rtToBuy.setOnClickListener(v -> {
            // productSkus stays null until loadProductDetail succeeds, so earlier taps do nothing.
            if (productSkus != null) {
                showBuySheet(productSkus);
            }
        });
    }

    @Override
    public void R(final TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        loadProductDetail();
    }

    private void loadProductDetail() {
        // The sign header is built from appUserId, which is empty when no login id is cached.
        // Success keeps the whole response for the buy sheet and stores shopId; only the name and
        // image views are filled here, and failures are only logged.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_SHOP_GOODS_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("productId", goodsId)
                .asResponse(ProductSkus.class)
                .to(RxLife.v(this))
                .e(productSkus -> {
                    this.productSkus = productSkus;
                    shopId = productSkus.getShopId();
                    String productName = productSkus.getProductName();
                    tvGoodsName.setText(productName);
                    a.g(Url.imageIp + productSkus.getImage(), ivShop);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    /**
     * Requires getNames() to hold at least one group with at least one value, and getMap() to have
     * an entry for the first value's code; otherwise get(0) throws, or map.get returns null and
     * getSkuId fails.
     */
    private void showBuySheet(ProductSkus productDatas) {
        c.b(b_4)
                .u0(R.layout.view_to_buy_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                // Gravity.BOTTOM
                .D0(80)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new v.a.a.h.j_2() {
                    @Override
                    public void a(v.a.a.h anyLayer) {

                    }

                    @Override
                    public void b(v.a.a.h anyLayer) {

                    }
                })
                .e(d -> {
                    // These views belong to the sheet and shadow the activity's own tvGoodsName,
                    // tvPrice and rtToBuy fields.
                    TextView tvGoodsName = d.p(R.id.tv_goods_name);
                    TextView tvPrice = d.p(R.id.tv_price);
                    TextView tvGoodsStore = d.p(R.id.tv_goods_store);
                    RadiusTextView rtToBuy = d.p(R.id.rt_to_buy);
                    FlowTagLayout flowTagLayout = d.p(R.id.flowlayout_single_select);
                    ImageButton ibAdd = d.p(R.id.ib_add);
                    ImageButton ibReduce = d.p(R.id.ib_reduce);
                    TextView tvNum = d.p(R.id.tv_num);
                    tvGoodsName.setText(productDatas.getProductName());
                    // Example: a price of 25.0 shows as "25.0元"; the stock text is fixed, not
                    // taken from the product.
                    tvPrice.setText(productDatas.getPrice() + "元");
                    tvGoodsStore.setText("库存99999");
                    // Only the first spec group's values become tags.
                    final List<SkuValue> values = productDatas.getNames().get(0).getValues();
                    BaseTagAdapter<SkuValue, TextView> mAdapter = new GoodsSpecialTagAdapter(b_4);
                    flowTagLayout.q(mAdapter);
                    // 单选
                    flowTagLayout.E(1);
                    flowTagLayout.w(new GoodsSkuSelectListener(this, productDatas));
                    mAdapter.addTags(values);
                    // Preselecting tag 0 and setting skuCode and skuId from it means a purchase
                    // made without tapping any tag still carries a SKU.
                    mAdapter.setSelectedPositions(0);
                    skuCode = values.get(0).getValueCode();
                    Map<String, Sku> map = productDatas.getMap();
                    skuId = map.get(skuCode).getSkuId();

                    /**
                     * 点击加时
                     */
                    ibAdd.setOnClickListener(new GoodsQuantityIncreaseListener(this, tvNum));
                    /**
                     * 点击减时
                     */
                    ibReduce.setOnClickListener(new GoodsQuantityDecreaseListener(this, tvNum));
                    // The add, reduce and buy listeners share tvNum, and each receives this
                    // activity; the buy listener also gets the product.
                    rtToBuy.setOnClickListener(new GoodsBuyNowClickListener(this ,productDatas, tvNum));
                })
                .L();
    }

    // 套餐部分
    private String skuCode;
    /**
     * Boxed Long, null until showBuySheet or setSkuId assigns it.
     */
    private Long skuId;

    /**
     * These static methods take the instance explicitly and read or write its private skuCode,
     * skuId and b_4 for code outside the class.
     */
    public static void setSkuCode(GoodsDetailActivity1 activity, String skuCode) {
        activity.skuCode = skuCode;
    }

    /**
     * Null until showBuySheet or setSkuCode sets it.
     */
    public static String getSkuCode(GoodsDetailActivity1 activity) {
        return activity.skuCode;
    }

    public static void setSkuId(GoodsDetailActivity1 activity, Long skuId) {
        activity.skuId = skuId;
    }

    public static Activity getSheetHostActivity(GoodsDetailActivity1 activity) {
        return activity.b_4;
    }

    /**
     * Returns null if no sheet has been shown and setSkuId was never called.
     */
    public static Long getSkuId3(GoodsDetailActivity1 activity) {
        return activity.skuId;
    }

    /**
     * Posts the comment with commentType 3 on product idxOther of shop idxShop, using shopId as
     * loaded by loadProductDetail.
     */
    private void addComment(String content) {
        RxHttp.postForm(Url.ADD_MERCHANT_COMMENT)
                .add("idxRappuser", appUserId)
                .add("commentType", 3)
                .add("idxOther", goodsId)
                .add("commentContent", content)
                .add("idxShop", shopId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(responseStr -> {
                    // Progress is dismissed first on both paths; code 0 toasts success and
                    // refreshes the comments fragment, otherwise the server's msg is toasted.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        goodsCommentsFragment.refresh();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }
}
