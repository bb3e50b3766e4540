package com.galdara.smarttravel.module.neighbour.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.BenefitPeopleAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopSceneStoreListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopSceneStoreOneListActivity;
import com.galdara.smarttravel.module.neighbour.adapter.BannerAndSecondAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourRemoveMenuAdapter;
import com.galdara.smarttravel.module.neighbour.model.BannerSecondBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;
import app.neighbour.listener2.BannerAndSecondClickListener;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;
import app.shared.core.widget.image.RoundedCornersTransform;
import m.c.a.a.h.a;
import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.n_2;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

/**
 * desc: 轮播广告&秒杀
 */
public class BannerAndSecondFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {
    /**
     * Container of the carousel; made visible only when the banner request returns at least one ad
     * and showBanner is true.
     */
    @BindView(R.id.cl_yard_pic)
    public ConstraintLayout bannerLayout;
    @BindView(R.id.banner)
    public XBanner banner;
    /**
     * Set to GONE in both outcomes of loadBanner, so even a single ad is shown through the
     * carousel.
     */
    @BindView(R.id.iv_banner)
    public RadiusImageView ivBanner;//单张图片

    /**
     * Wraps the seckill row; visible only when at least one product image arrived and showBanner
     * is true.
     */
    @BindView(R.id.cl_community)
    public ConstraintLayout clCommunity;
    @BindView(R.id.rvCommunityMenu)
    public RecyclerView rvSecond;
    /**
     * Receives plain cover-image URL strings rather than product objects, so the position of a tap
     * identifies no particular product.
     */
    public BannerAndSecondAdapter secondAdapter;
    @BindView(R.id.rvCommunityMenuSecond)
    public RecyclerView rvCommunityMenuSecond;
    @BindView(R.id.ll_second_more)
    public LinearLayout ll_second_more;
    /**
     * Category row; once categories load, its visibility is set opposite to showBanner.
     */
    @BindView(R.id.llCommunityMenuSecond)
    public LinearLayout llCommunityMenuSecond;
    /**
     * Passed to c.g when the more-categories dialog is built.
     */
    @BindView(R.id.line_top)
    public View lineTop;
    public NeighbourRemoveMenuAdapter removeMenuAdapter;
    public BenefitPeopleAdapter benefitAdapter;

    public List<BenefitPeopleBean.RecordsBean> benefitRecords = new ArrayList<>();

    /**
     * Taken from the lids argument and sent by the seckill and policy-list requests; the banner
     * request sends the currentLids preference instead.
     */
    public String lids;//根据驿站获取店铺
    public String appUserId;
    public String userId;
    public boolean defaultHouse;

    public int pageNum = 1;
    public int pageSize = 10;

    //店铺分类
    public List<ShopSceneTypeBean> sceneTypes = new ArrayList<>();
    /**
     * Sent under three keys: sceneId for the banner, sceneTypeId for seckill and benefitThePeople
     * for the policy list.
     */
    public int sceneId;
    public String extraText;

    /**
     * true shows the banner and seckill sections and hides the category row; false does the
     * reverse.
     */
    public boolean showBanner;

    @Override
    public int B() {
        return R.layout.fragment_banner_and_second;
    }

    @Override
    public void I(Bundle saveInstanceState) {
        if (this.getArguments() != null) {
            lids = this.getArguments().getString("lids");
            sceneId = this.getArguments().getInt("sceneId");
            showBanner = this.getArguments().getBoolean("showBanner");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

        // 参数可以设置具体上下左右圆角半径
        RoundedCornersTransform transform = new RoundedCornersTransform(b_4, d.a(8.0F));
        // 如果只需要单边圆角可以如下设置：
        transform.setNeedCorner(true, true, true, true);
        //Glide图片加载配置
        RequestOptions options = new RequestOptions();
        // CenterCrop comes before the corner transform, so the image is cropped to the view first
        // and the rounding applies to the cropped result; DiskCacheStrategy.NONE keeps Glide from
        // storing these images on disk.
        options.transform(new CenterCrop(), transform).diskCacheStrategy(DiskCacheStrategy.NONE);

        //绑定数据
        banner.r((banner1, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            AdListBean listBean = (AdListBean) model;
            // model is one of the AdListBean items passed to setBannerData in loadBanner.
            Glide.with(getHostActivity(BannerAndSecondFragment.this)).load(listBean.getImage()).apply(options).into(imageView);
        });
        //设置点击事件
        //点击
        banner.setOnItemClickListener((banner12, model, view, position) -> {
            AdListBean listBean = (AdListBean) model;
            // jumpType values outside 1 to 5 match no case, so the tap navigates nowhere but still
            // reaches the view report below.
            switch (listBean.getJumpType()) {
                case 1://无操作，广告展示

                    break;
                case 2://跳转店铺
                    Integer shopId = listBean.getShopId();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("shopId", shopId);
                    m.c.a.a.p.d.u(getHostActivity2(BannerAndSecondFragment.this), ShopStoreActivity.class, bundle2);
                    break;
                case 3://跳转商品
                    Integer productId = listBean.getProductId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", productId);
                    bundle.putString("pageFrom", "goods");
                    m.c.a.a.p.d.u(getHostActivity3(BannerAndSecondFragment.this), ShopGoodsDetailActivity1.class, bundle);
                    break;
                case 4://跳转URL
                    String url = listBean.getJumpUrl();
                    WebViewActivity.start(getHostActivity4(BannerAndSecondFragment.this), url);
                    break;
                case 5://文字广告
                    String text = listBean.getJumpContent();
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("content", text);
                    m.c.a.a.p.d.u(getHostActivity5(BannerAndSecondFragment.this), AdBannerDetailActivity1.class, bundle5);
                    break;
            }
            // Runs after every branch, including jumpType 1 and unknown types, so each tap is
            // reported; addAdViewNum skips users with no valid appUserId.
            recordAdView(BannerAndSecondFragment.this, listBean.getId() + "");
        });

        //秒杀商品
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvSecond.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(0)));
        rvSecond.setLayoutManager(layoutManager2);
        secondAdapter = new BannerAndSecondAdapter();
        rvSecond.setAdapter(secondAdapter);
        // Both list adapters share this fragment's onItemClick, which tells them apart with
        // instanceof.
        secondAdapter.setOnItemClickListener(this);

        //分类
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvCommunityMenuSecond.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(0)));
        removeMenuAdapter = new NeighbourRemoveMenuAdapter(1);
        rvCommunityMenuSecond.setLayoutManager(layoutManager3);
        rvCommunityMenuSecond.setAdapter(removeMenuAdapter);
        removeMenuAdapter.setOnItemClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }

    /**
     * The three requests are independent and each updates only its own views, so their responses
     * may arrive in any order.
     */
    @Override
    public void loadData() {
        i.d(this);
        //驿站轮播广告接口调用
        loadBanner(SPUtils.getInstance().getString("currentLids"));
        //加载下面的秒杀
        loadSeckill();
        //加载店铺类型
        loadSceneTypes();
    }

    /**
     * 获取广告轮播图--上面
     */
    private void loadBanner(String lids) {
        // The lids parameter shadows the field, so the value sent is the one loadData passes, the
        // currentLids preference.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_SLIDE_SHOW)
                .add("lids", lids)
                .add("sceneId", sceneId)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // Example: three ads show the carousel with auto play; one ad shows it without
                    // auto play; zero ads hide the container, image and carousel. With ads but
                    // showBanner false, the container and carousel stay hidden.
                    if (data.size() > 0) {
                        bannerLayout.setVisibility(showBanner ? View.VISIBLE : View.GONE);
                        ivBanner.setVisibility(View.GONE);
                        banner.setAutoPlayAble(data.size() > 1);
                        banner.setBannerData(R.layout.item_neighbour_banner, data);
                        banner.setVisibility(showBanner ? View.VISIBLE : View.GONE);
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                        ivBanner.setVisibility(View.GONE);
                        banner.setVisibility(View.GONE);
                    }
                }, error -> {
                    // On failure the views keep whatever state they had before.
                    Log.e("test", "出错了？");
                });
    }

    /**
     * 惠民政策文章列表
     */
    private void loadBenefitPeople(int pageNum, int pageSize, boolean refresh) {
        RxHttp.postJson(Url.API_POLICY_ARTICLE_GET_LIST)
                .add("benefitThePeople", sceneId)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", UserSession.getUserId().equals("") ? null : UserSession.getUserId())
                .asResponse(BenefitPeopleBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * 驿站下的秒杀商品
     */
    private void loadSeckill() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_SECKILL)
                .add("lids", lids)
                .add("sceneTypeId", sceneId)
                .asResponseList(BannerSecondBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // Flattens each group's seckillProduct list into one list of cover URLs; e.g.
                    // groups with 3 and 2 products give 5 images, in group order.
                    List<String> lists = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        List<BannerSecondBean.WorkProduct> seckillProduct = data.get(i).getSeckillProduct();
                        for (int j = 0; j < seckillProduct.size(); j++) {
                            lists.add(seckillProduct.get(j).getProductCoverImage());
                        }

                    }
                    // The row shows only with at least one image and showBanner true; replaceData
                    // runs either way, so a successful empty response clears old images.
                    clCommunity.setVisibility(lists.size() > 0 && showBanner ? View.VISIBLE : View.GONE);
                    secondAdapter.replaceData(lists);
                }, error -> {
                    Log.e("test", "出错了？");
                });
    }

    /**
     * 加载店铺类型
     */
    private void loadSceneTypes() {
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_SCENE_TYPE)
                .asResponseList(ShopSceneTypeBean.class)
                .to(RxLife.v(this))
                .e(x -> {
                    sceneTypes.clear();
                    // sceneTypes now refers to the response list, which showMoreDialog reads when
                    // it opens.
                    sceneTypes = x;
                    // Category row visibility is the inverse of showBanner, set only after a
                    // successful load.
                    llCommunityMenuSecond.setVisibility(showBanner ? View.GONE : View.VISIBLE);
                    removeMenuAdapter.replaceData(sceneTypes);
                }, error -> {
                    Log.e("test", "出错了？");
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        if (adapter instanceof BannerAndSecondAdapter) {//秒杀
            userId = SPUtils.getInstance().getString("userId");
            defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
            // A userId of "-1" gets the house authentication dialog; otherwise the seckill screen
            // opens only when defaultHouse is true, and with defaultHouse false the tap does
            // nothing.
            if (TextUtils.equals(userId, "-1")) {
                PromptDialogs.showAuthHouseDialog(j0());
            } else {
                if (defaultHouse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("pageFrom", "zhoubian");
                    m.c.a.a.p.d.u(b_4, GoodsSeckillActivity.class, bundle);
                }
            }

        } else if (adapter instanceof NeighbourRemoveMenuAdapter) {
            // The tapped category's id is posted as ShopSceneTypeEvent(id, 0, true); the scene
            // name becomes the title only when j0() returns one of the two listed activity types.
            ShopSceneTypeBean x = ((NeighbourRemoveMenuAdapter) adapter).getData().get(position);
            EventBus.getDefault().post(new ShopSceneTypeEvent(x.getId(), 0, true));
            if (j0() instanceof ShopSceneStoreListActivity) {
                ((ShopSceneStoreListActivity) j0()).setTitle(x.getSceneName());
            } else if (j0() instanceof ShopSceneStoreOneListActivity) {
                ((ShopSceneStoreOneListActivity) j0()).setTitleText(x.getSceneName());
            }
        }
    }

    public static BannerAndSecondFragment newInstance(String lids, int sceneId, boolean showBanner) {
        // The keys lids, sceneId and showBanner must match those read in I; a fragment built
        // without these arguments keeps sceneId at 0 and showBanner false.
        BannerAndSecondFragment fragment = new BannerAndSecondFragment();
        final Bundle args = new Bundle();
        args.putString("lids", lids);
        args.putInt("sceneId", sceneId);
        args.putBoolean("showBanner", showBanner);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick({R.id.ll_second_more})
    public void onViewClicked(View view) {
        // Only ll_second_more is bound to this handler, through the debounced listener set up by
        // the view binding.
        switch (view.getId()) {
            case R.id.ll_second_more:
                showMoreDialog();
                break;
        }
    }

    /**
     * 弹出更多店铺分类
     */
    private void showMoreDialog() {
        // Built from c.g(lineTop) with the view_banner_show_more_dialog layout; the e callback
        // fills the dialog's list with a fresh adapter separate from removeMenuAdapter.
        c.g(lineTop)
                .u0(R.layout.view_banner_show_more_dialog)
                .w0(DragLayout.DragStyle.None).m0().U0(false)
                .I(new h.l() {
                    @Override
                    public void a(h dialog) {
                    }

                    @Override
                    public void b(h dialog) {
                    }
                })
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {
                    }

                    @Override
                    public void b(h dialog) {
                    }
                })
                .e(dialog -> {
                    RecyclerView rvMore = dialog.p(R.id.rv_first);
                    TextView btnClose = dialog.p(R.id.btn_close);
                    RelativeLayout rlClose = dialog.p(R.id.rl_close);

                    n_2.m(rvMore, 5);

                    BaseQuickAdapter moreAdapter = new NeighbourRemoveMenuAdapter(1);
                    rvMore.setAdapter(moreAdapter);

                    // Filled from the current sceneTypes; when that list is empty, the check below
                    // requests the types again.
                    moreAdapter.replaceData(sceneTypes);
                    // Same routing as the category branch of onItemClick, followed by dialog.j().
                    moreAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ShopSceneTypeBean x = (ShopSceneTypeBean) adapter.getData().get(position);
                        //发送EventBus
                        EventBus.getDefault().post(new ShopSceneTypeEvent(x.getId(), 0, true));
                        if (j0() instanceof ShopSceneStoreListActivity) {
                            ((ShopSceneStoreListActivity) j0()).setTitle(x.getSceneName());
                        } else if (j0() instanceof ShopSceneStoreOneListActivity) {
                            ((ShopSceneStoreOneListActivity) j0()).setTitleText(x.getSceneName());
                        }
                        dialog.j();
                    });

                    if (sceneTypes == null || sceneTypes.size() == 0) {
                        loadSceneTypes();
                    }

                    // Inside this lambda, this is the fragment, so the listener receives the
                    // fragment and the dialog as separate arguments.
                    rlClose.setOnClickListener(new BannerAndSecondClickListener(this, dialog));

                }).L();
    }

    /**
     * 广告浏览量增加
     *
     * @param id 广告Id
     */
    private void addAdViewNum(String id) {
        // Re-reads appUserId and stops when it is empty or "-1"; otherwise it sends the ad id with
        // a sign header from SignHelper.buildSignJson(appUserId), and ignores the response.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1"))
            return;
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e(x -> {
                }, error -> {
                    Log.e("test", "出错了？");
                });
    }

    private void addIntegral() {
        // Posts a form with the stored appUserId and the fixed ruleId "15"; both success and
        // failure are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "15")
                .asString()
                .to(RxLife.v(this))
                .e(x -> {
                }, error -> {
                });
    }

    /**
     * All five getHostActivity variants return the same b_4 field, and the carousel lambdas call
     * them to reach it.
     */
    public static Activity getHostActivity(BannerAndSecondFragment layout) {
        return layout.b_4;
    }

    public static Activity getHostActivity2(BannerAndSecondFragment layout) {
        return layout.b_4;
    }

    public static Activity getHostActivity3(BannerAndSecondFragment layout) {
        return layout.b_4;
    }

    public static Activity getHostActivity4(BannerAndSecondFragment layout) {
        return layout.b_4;
    }

    public static Activity getHostActivity5(BannerAndSecondFragment layout) {
        return layout.b_4;
    }

    //Banner广告浏览量增加
    public static void recordAdView(BannerAndSecondFragment layout, String id) {
        layout.addAdViewNum(id);
    }
}
