/*
 * Shows one product's detail screen. The launching intent supplies the product id and a source
 * flag, and the layout gets two tabs holding the detail and comments fragments. loadGoodsDetail
 * then fills prices, category, spec, shop and like state from the server. The like toggle, comment
 * submission and a points request all post to the server and reuse state the detail response
 * stored, above all merchantId. The selected tab decides whether the buy or the comment bar shows,
 * and the source flag decides whether tapping the shop closes this screen or goes on to the
 * merchant screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.galdara.smarttravel.bean.GoodsDetailBean;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsCommentsFragment;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsDetailFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class GoodsDetailActivity extends FastTitleActivity {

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
    private String position;
    private CommentDialog commentDialog;
    private String appUserId;
    /**
     * Product id from the intent extra "id", 0 when absent; sent as goodsId or idxOther in every
     * request and passed to both fragments.
     */
    private int goodsId;
    private String userId;
    /**
     * Assigned only from the detail response; the like, comment and shop-click paths read it, and
     * they see 0 until that response arrives.
     */
    private int merchantId;
    private int showLocation;

    @Override
    public int B() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void C() {
        // Both extras default to 0; fromSource 0 later makes the shop tap finish this screen and
        // skips the points request.
        Intent goodsData = getIntent();
        goodsId = goodsData.getIntExtra("id", 0);
        fromSource = goodsData.getIntExtra("from", 0);
    }


    private int fromSource;

    @Override
    public void I(Bundle bundle) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        // Titles go in by index to match the order in setupFragments: 0 is the detail fragment and
        // 1 the comments fragment, which the tab callback relies on.
        tabTitles.add(0, "详情");
        tabTitles.add(1, "评价");

        // 设置 ViewPager 的 Fragments
        setupFragments();

        m.c.a.a.m.d.b().m(GoodsDetailActivity.this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Index 1 (comments) swaps the buy bar for the comment bar; any other index, here
                // only 0, brings the buy bar back.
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

        // Three empty PhotoBean items set the banner page count; the callback below chooses each
        // page's image by position.
        List<PhotoBean> models = new ArrayList<>();
        models.add(new PhotoBean());
        models.add(new PhotoBean());
        models.add(new PhotoBean());
        bannerGoods.setAutoPlayAble(true);
        bannerGoods.setBannerData(R.layout.item_banner_child, models);
        bannerGoods.r((banner, model, view, position) -> {
            ImageView iv = (ImageView) view;
            // Pages 1 and 2 get their own drawables; page 0 falls to the last branch.
            if (position == 1) {
                iv.setImageResource(R.mipmap.bg_neighbour_head);
            } else if (position == 2) {
                iv.setImageResource(R.mipmap.bg_home_head);
            } else {
                iv.setImageResource(R.mipmap.bg_myhome_head);
            }
        });

        // Submitted text goes straight to addComment; the dialog only opens once the comment
        // button's login checks pass.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                addComment(content);
            }
        });


        rtToComment.setOnClickListener(v -> {
            // Both ids are re-read on each click so a login made after this screen opened counts.
            // An empty appUserId calls d.t with the login screen class, userId "-1" shows the
            // house authorization prompt, and anything else opens the dialog.
            appUserId = SPUtils.getInstance().getString("appUserId");
            userId = SPUtils.getInstance().getString("userId");
            if (TextUtils.isEmpty(appUserId)) {
                d.t(b_4, NewLoginActivity1.class);
            } else if (userId.equals("-1")) {
                PromptDialogs.showAuthHouseDialog(GoodsDetailActivity.this);
            } else {
                commentDialog.show();
            }
        });
        tvDianzan.setOnClickListener(v -> {
            appUserId = SPUtils.getInstance().getString("appUserId");
            if (TextUtils.isEmpty(appUserId)) {
                d.t(b_4, NewLoginActivity1.class);
            } else {
                // The current state goes along so the response handler flips it only after the
                // server reports success.
                boolean activated = tvDianzan.isActivated();
                setMerchantStatus("2", "3", appUserId, goodsId, merchantId, activated);
            }
        });
        clShop.setOnClickListener(v -> {
            // Any non-zero source hands d.u a bundle with the merchant id and distance 0, plus
            // MerchantDetailActivity.class.
            if (fromSource == 0) {
                finish();
            } else {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", merchantId);
                bundle1.putInt("distance", 0);
                d.u(b_4, MerchantDetailActivity.class, bundle1);
            }
        });
    }

    @Override
    public void R(final TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        loadGoodsDetail();
    }

    private void loadGoodsDetail() {
        // An empty cached login id is sent as userId "-1", so anonymous users still get the
        // detail; failures are only logged.
        RxHttp.get(Url.GET_GOODS_DETAIL).add("userId", TextUtils.isEmpty(appUserId) ? "-1" : appUserId).add("goodsId", goodsId).asResponse(GoodsDetailBean.class).to(RxLife.v(this)).e(goodsDetailBean -> {
            merchantId = goodsDetailBean.getMerchantId();
            String goodsName = goodsDetailBean.getGoodsName();
            tvGoodsName.setText(goodsName);
            showLocation = goodsDetailBean.getShowLocation();
            // Example: with showLocation 0, goodsPrice 12.5 and sellPrice 9.9, the old price shows
            // "12.5" and the price "￥9.9". Any other showLocation hides the discount and old-price
            // rows and shows "￥12.5".
            if (showLocation == 0) {
                llDiscount.setVisibility(View.VISIBLE);
                clOldPrice.setVisibility(View.VISIBLE);
                Integer goodsDiscount = goodsDetailBean.getGoodsDiscount();
                tvDiscount.setText(goodsDetailBean.getDiscountStartTime() + "-" + goodsDetailBean.getDiscountEndTime() + goodsDiscount + "折");
                double goodsPrice = goodsDetailBean.getGoodsPrice();
                double sellPrice = goodsDetailBean.getSellPrice();
                tvOldPrice.setText(goodsPrice + "");
                tvPrice.setText("￥" + sellPrice);
            } else {
                llDiscount.setVisibility(View.GONE);
                clOldPrice.setVisibility(View.GONE);
                double goodsPrice = goodsDetailBean.getGoodsPrice();
                tvPrice.setText("￥" + goodsPrice);
            }
            tvType.setText("类别：" + goodsDetailBean.getGoodsTypeCodeName());
            tvSpecifications.setText("规格：" + goodsDetailBean.getGoodsSpecifications());
            // isUp 0 means not liked; any other value activates the like view, whose state the
            // click handler sends back later.
            if (goodsDetailBean.getIsUp() == 0) {
                tvDianzan.setActivated(false);
            } else {
                tvDianzan.setActivated(true);
            }
            tvShopName.setText(goodsDetailBean.getShopName());
            a.g(Url.imageIp + goodsDetailBean.getShopImageAddr(), ivShop);

            // Each successful detail load from a non-zero source posts points rule "25".
            if (fromSource != 0) {
                addIntegral("25");
            }
        }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    /**
     * Both result callbacks are empty, so the response and any error are ignored; the user id is
     * read fresh from SPUtils.
     */
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this)).e(responseStr -> {

        }, throwable -> {

        });
    }

    /**
     * Posts a like change for product idxOther of shop idxShop and flips the like view only on
     * JSON code 0. For example, activated false with code 0 becomes true, while another code or a
     * network error leaves it as it was.
     */
    private void setMerchantStatus(String historyType, String commentType, String idxRappuser, int idxOther, int idxShop, boolean activated) {

        RxHttp.postForm(Url.SET_MERCHANTS_STATUS)
                .add("historyTyppe", historyType)
                .add("commentType", commentType)
                .add("idxRappuser", idxRappuser)
                .add("idxOther", idxOther)
                .add("idxShop", idxShop)
                .asString()
                .to(RxLife.v(this))
                .e(responseStr -> {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        tvDianzan.setActivated(!activated);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void setupFragments() {
        // Clearing keeps the list at two entries if this runs again; the comments fragment is kept
        // in a field so addComment can refresh it.
        fragments.clear();
        GoodsDetailFragment goodsDetailFragment = GoodsDetailFragment.newInstance(goodsId);
        goodsCommentsFragment = GoodsCommentsFragment.newInstance(goodsId, merchantId);
        fragments.add(goodsDetailFragment);
        fragments.add(goodsCommentsFragment);
    }


    private void addComment(String content) {
        RxHttp.postForm(Url.ADD_MERCHANT_COMMENT)
                .add("idxRappuser", appUserId)
                .add("commentType", 3)
                .add("idxOther", goodsId)
                .add("commentContent", content)
                .add("idxShop", merchantId)
                .asString()
                .doOnSubscribe(disposable -> {
                    // Shown on subscribe and dismissed on both the success and error paths.
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(responseStr -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(responseStr);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // On code 0 the comments fragment reloads to show the new comment; any
                        // other code shows the server's msg as the toast.
                        goodsCommentsFragment.refresh();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }


}
