/*
 * Builds the rural page from three parts: a five-column grid of fixed menu keys that route to
 * other screens, a banner loaded for the stored yard id, and a two-page pager holding a consume
 * fragment and an info fragment that the tabs switch between. I() reads the stored house, lids and
 * area, sets up the adapters, banner callbacks and pager, and then starts a pull refresh. U()
 * reloads the banner and reloads only the fragment on the current page. tabIndex is shared by
 * setTabSelected, the pager listener and the tab clicks, and it keeps the tab styling in step with
 * the visible page.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.RuralBannerBean;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationAdapter;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationMenuAdapter;
import com.galdara.smarttravel.module.adapter.RuralSpecialProductsAdapter;
import com.galdara.smarttravel.module.home.fragment.RuralConsumeFragment;
import com.galdara.smarttravel.module.home.fragment.RuralInfoFragment;
import com.galdara.smarttravel.module.icity.activity.RuralAchievementDisplayActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter.FragmentListPagerAdapter2;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 乡村事页面
 */
public class RuralRevitalizationActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d {
    // 菜单项
    public String[] menuKeys = {
            "zxzc",
            "xccy",
            "mlxc",
            "kjzx",
            "rczx",
            "ntcp",
            "njnj",
            "nzgx",
            "xznz",
            "cgxy"
    };

    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rvRuralMenu)
    public RecyclerView rvRuralMenu;
    @BindView(R.id.ruralBanner)
    public XBanner banner;
    @BindView(R.id.aivBannerBg)
    public AppCompatImageView aivBannerBg;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;
    @BindView(R.id.rlConsume)
    public RelativeLayout rlConsume;
    @BindView(R.id.rlInfo)
    public RelativeLayout rlInfo;
    @BindView(R.id.tvConsume)
    public TextView tvConsume;
    @BindView(R.id.tvInformation)
    public TextView tvInformation;
    @BindView(R.id.vConsumeTag)
    public View vConsumeTag;
    @BindView(R.id.vInfoTag)
    public View vInfoTag;

    public TitleBarView titleBar;

    public RuralRevitalizationMenuAdapter menuAdapter;

    public RuralRevitalizationAdapter ruralAdapter;

    public List<RuralSupplyBean> supplyList = new ArrayList<>();
    public List<RuralSupplyBean> cachedSupplyList = new ArrayList<>();

    public RuralSpecialProductsAdapter specialProductsAdapter;

    /**
     * Area ids passed on to the goods and xznz list screens. They come from the default house, or
     * from the stored currentLids value when the house gives none.
     */
    public String lids;
    /**
     * Stays 0 when no default house is stored. On a refresh, 0 skips the banner request and shows
     * the placeholder image instead.
     */
    public int yardId; // 默认房屋
    public String currentArea;
    public String defaultText = "";

    public List<Fragment> fragments;

    public RuralConsumeFragment consumeFragment;
    public RuralInfoFragment infoFragment;

    /**
     * Kept equal to the pager's page, so a click on the tab that is already selected can be
     * ignored.
     */
    public int tabIndex = 0; //0 消费 1 资讯

    /**
     * Static entry point that the page-change listener uses to restyle the tabs for the page it
     * reports.
     */
    public static void selectTab(RuralRevitalizationActivity activity, int position) {
        activity.setTabSelected(position);
    }

    public String pageFrom;

    @Override
    public int B() {
        return R.layout.activity_rural_revilization;
    }

    /**
     * Passes the title text, the black colour, the back-icon drawable and zero to chained calls on
     * the title bar, then clears its background.
     */
    @Override
    public void R(TitleBarView v) {
        v.n1("乡村事")
                .h1(false)
                .i1(Color.BLACK)
                .q0(R.drawable.ic_go_back)
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Forwarded unchanged to the consume fragment further down.
        pageFrom = getIntent().getStringExtra("pageFrom");

        // The default house is stored as JSON. When it is missing or empty, yardId stays 0 and
        // lids stays null.
        String houseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(houseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
            lids = defaultHouseBean.getLids();
        }

        // Falls back to the separately stored lids when the house record has none or is absent.
        if (TextUtils.isEmpty(lids))
            lids = SPUtils.getInstance().getString("currentLids");

        // A space-separated area string; only its second and third parts are shown.
        String currentArea = SPUtils.getInstance().getString("currentAreaSsx");

        if (!TextUtils.isEmpty(currentArea)) {
            tvLocation.setVisibility(View.VISIBLE);
            String[] array = currentArea.split(" ");
            // Needs at least three parts. For example, "P C D" shows "C D", while "P C" hides the
            // label.
            if (array != null && array.length > 2) {
                tvLocation.setText(array[1] + " " + array[2]);
            } else {
                tvLocation.setVisibility(View.GONE);
            }
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        // The placeholder stays visible until a non-empty banner list arrives.
        aivBannerBg.setImageResource(R.mipmap.pic_default_rural);
        // 菜单列表
        GridLayoutManager manager = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        // Five columns, so the ten menu keys lay out as two rows of five.
        rvRuralMenu.setLayoutManager(manager);
        rvRuralMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0))); // 间距
        menuAdapter = new RuralRevitalizationMenuAdapter();
        rvRuralMenu.setAdapter(menuAdapter);

        // The adapter items are the raw key strings, and onItemClick switches on these same
        // strings, so the two lists must match.
        menuAdapter.replaceData(Arrays.asList(menuKeys));

        menuAdapter.setOnItemClickListener(this);

        // banner加载

        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(b_4,
                m.s.d.h.d.a(8));
        // All four corners are rounded. The options apply center-crop first and then this rounding
        // to every banner image.
        roundedCornerTransform.setCorners(true, true, true, true);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new CenterCrop(), roundedCornerTransform);

        //填充数据
        banner.r((banner, model, view, position) -> {
            // Each banner item view must contain iv_pic. The image URL is the image host prefix
            // joined with the bean's relative pic path.
            RuralBannerBean ruralBannerBean = ((RuralBannerBean) model);
            ImageView iv = view.findViewById(R.id.iv_pic);
            Glide.with(b_4)
                    .load(Url.imageIp + ruralBannerBean.getPic())
                    .apply(requestOptions)
                    .into(iv);
        });

        banner.setOnItemClickListener((banner, model, view, position) -> {
            Bundle bundle = new Bundle();
            RuralBannerBean ruralBannerBean = ((RuralBannerBean) model);
            // The route depends on openType. Local content sends the body with type "0", while an
            // external link sends the URL under the same "content" key with type "1".
            switch (ruralBannerBean.getOpenType()) {
                case "local_content": //内容
                    bundle.putString("content", ruralBannerBean.getContent());
                    bundle.putString("type", "0");
                    m.c.a.a.p.d.u(b_4, RuralArticleActivity.class, bundle);
                    break;
                case "external_link": //外链
                    bundle.putString("content", ruralBannerBean.getUrl());
                    bundle.putString("type", "1");
                    m.c.a.a.p.d.u(b_4, RuralArticleActivity.class, bundle);
                    break;
                // "none" shows a toast. Any other openType matches no case and does nothing.
                case "none":
                    ToastHelper.show("暂无内容");
                    break;
            }
        });

        //init viewPager
        fragments = new ArrayList<>();
        // The add order fixes page 0 as consume and page 1 as info, which matches the tabIndex
        // values 0 and 1.
        consumeFragment = RuralConsumeFragment.newInstance(pageFrom);
        infoFragment = RuralInfoFragment.newInstance();

        fragments.add(consumeFragment);
        fragments.add(infoFragment);


        FragmentListPagerAdapter2 pagerAdapter = new FragmentListPagerAdapter2(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);

        // Styles the initial tab 0 directly, because the page listener is only attached
        // afterwards.
        setTabSelected(tabIndex);

        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step when the user swipes between pages.
                selectTab(RuralRevitalizationActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts the first load through a refresh. Load-more is disabled, so only pull-to-refresh
        // remains.
        smartLayout.autoRefresh();
        smartLayout.j(this);
        smartLayout.setEnableLoadMore(false);
    }

    /**
     * The selected tab gets 17sp bold text and a visible underline tag, and the other tab gets
     * 15sp normal text with its tag gone. Any position other than 0 is treated as the info tab.
     */
    private void setTabSelected(int position) {
        if (position == 0) {
            tvConsume.setTextSize(17);
            tvConsume.setTypeface(null, Typeface.BOLD);
            vConsumeTag.setVisibility(View.VISIBLE);

            tvInformation.setTextSize(15);
            tvInformation.setTypeface(null, Typeface.NORMAL);
            vInfoTag.setVisibility(View.GONE);

        } else {
            tvInformation.setTextSize(17);
            tvInformation.setTypeface(null, Typeface.BOLD);
            vInfoTag.setVisibility(View.VISIBLE);

            tvConsume.setTextSize(15);
            tvConsume.setTypeface(null, Typeface.NORMAL);
            vConsumeTag.setVisibility(View.GONE);
        }
        // Recorded last, so the tab-click guards compare against the tab that was just applied.
        tabIndex = position;
    }

    /**
     * Requests the banners for the current yardId and handles the resulting list on the main
     * thread.
     */
    private void loadBanners() {
        //获取轮播图
        RxHttp.get(Url.RURAL_BANNER)
                .add("yardId", yardId)
                .asResponseList(RuralBannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    // Both callbacks end the refresh, so the indicator stops whether the request
                    // succeeds or fails.
                    smartLayout.finishRefresh();
                    if (response.size() == 0) {
                        aivBannerBg.setVisibility(View.VISIBLE);
                    } else {
                        aivBannerBg.setVisibility(View.GONE);
                        // Autoplay only with two or more banners. A single banner stays still.
                        banner.setAutoPlayAble(response.size() > 1);
                        banner.setBannerData(R.layout.item_banner_rural, response);
                    }
                }, throwable -> smartLayout.finishRefresh());
    }

    // ----------------------------------------------------------------------------
    // OnItemClick
    // ----------------------------------------------------------------------------
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only menu items are routed here. The supply branches read the row id from the clicked
        // bean and send it with type "0".
        Bundle bundle = new Bundle();
        if (adapter instanceof RuralRevitalizationAdapter) {
            bundle.putInt("id", ((RuralSupplyBean) adapter.getItem(position)).getRowsDTO().getId());
            bundle.putString("type", "0");
            m.c.a.a.p.d.u(b_4, RuralVitalizationDetailActivity.class, bundle);
        } else if (adapter instanceof RuralSpecialProductsAdapter) {
            bundle.putInt("id", ( (RuralSupplyBean) adapter.getItem(position)).getRowsDTO().getId());
            bundle.putString("type", "0");
            m.c.a.a.p.d.u(b_4, RuralVitalizationDetailActivity.class, bundle);
        } else if (adapter instanceof RuralRevitalizationMenuAdapter) { // 菜单点击
            // Five keys pass themselves as the type to the achievement screen. The other keys
            // choose a different screen by the key.
            switch ((String) adapter.getItem(position)) {
                case "zxzc":
                case "xccy":
                case "mlxc":
                case "kjzx":
                case "cgxy":
                    bundle.putString("type", (String) adapter.getItem(position));
                    m.c.a.a.p.d.u(b_4, RuralAchievementDisplayActivity.class, bundle);
                    break;
                case "rczx":
                    // The job list gets no bundle.
                    m.c.a.a.p.d.t(b_4, JobRecommendListActivity.class);
                    break;
                case "ntcp":
                    // The goods list receives the key as its type, together with lids. The njnj
                    // and nzgx cases differ only in the type string.
                    bundle.putString("type", "ntcp");
                    bundle.putString("lids", lids);
                    m.c.a.a.p.d.u(b_4, RuralGoodsListActivity.class, bundle);
                    break;
                case "njnj":
                    bundle.putString("type", "njnj");
                    bundle.putString("lids", lids);
                    m.c.a.a.p.d.u(b_4, RuralGoodsListActivity.class, bundle);
                    break;
                case "nzgx":
                    bundle.putString("type", "nzgx");
                    bundle.putString("lids", lids);
                    m.c.a.a.p.d.u(b_4, RuralGoodsListActivity.class, bundle);
                    break;
                case "xznz":
                    // The xznz list gets lids only, with no type.
                    bundle.putString("lids", lids);
                    m.c.a.a.p.d.u(b_4, RuralXZNZListActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * Refresh handler. It refreshes the banner and reloads only the fragment shown on the current
     * page.
     */
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // With no yard id there is nothing to request, so the placeholder is shown and the refresh
        // is ended here. Otherwise loadBanners ends it.
        if (yardId == 0) {
            aivBannerBg.setVisibility(View.VISIBLE);
            smartLayout.finishRefresh();
        }else {
            loadBanners();
        }
        // Page 0 reloads the consume fragment, and any other page reloads the info fragment's mlxc
        // data.
        if (viewPager.getCurrentItem() == 0) {
            consumeFragment.reloadData();
        } else {
            infoFragment.reloadMlxc();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.x();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.y();
    }

    @OnClick({R.id.rlConsume, R.id.rlInfo})
    public void onViewClicked(View view) {
        // Setting the pager page also fires onPageSelected for the new page, which reapplies the
        // same styling.
        switch (view.getId()) {
            case R.id.rlConsume:
                // Clicking the tab that is already selected does nothing.
                if(tabIndex==0)return;
                setTabSelected(0);
                viewPager.setCurrentItem(0);

                break;
            case R.id.rlInfo:
                if(tabIndex==1)return;
                setTabSelected(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

}
