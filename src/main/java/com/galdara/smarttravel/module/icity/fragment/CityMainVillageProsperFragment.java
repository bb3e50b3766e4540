package com.galdara.smarttravel.module.icity.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.RuralBannerBean;
import com.galdara.smarttravel.bean.RuralSupply2Bean;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationAdapter;
import com.galdara.smarttravel.module.adapter.RuralRevitalizationMenuAdapter;
import com.galdara.smarttravel.module.adapter.RuralSpecialProductsAdapter;
import com.galdara.smarttravel.module.home.activity.GeneralArticleActivity;
import com.galdara.smarttravel.module.home.fragment.RuralAchievementDisplayFragment;
import com.galdara.smarttravel.module.home.fragment.RuralConsumeFragment;
import com.galdara.smarttravel.module.home.fragment.RuralDynamicsFragment;
import com.galdara.smarttravel.module.home.fragment.RuralInfoFragment;
import com.galdara.smarttravel.module.icity.activity.RuralAchievementDisplayActivity;
import com.galdara.smarttravel.module.icity.adapter.CulturalTravelAdapter;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralArticleActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralGoodsListActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralVitalizationDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralXZNZListActivity;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.callback.CityMainVillageProsperErrorHandler;
import app.ui.adapter.FragmentListPagerAdapter2;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 乡村振兴
 */
public class CityMainVillageProsperFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {
    /**
     * Zero means no yard is known: loadData and U then skip the banner request and show the static
     * background, and loadRevitalizationList sends the yardId parameter as null.
     */
    public int yardId;
    public String pageFrom;
    public String areaName;

    public String lids;

    @BindView(R.id.aivBannerBg)
    public AppCompatImageView aivBannerBg;
    @BindView(R.id.article_List)
    public FrameLayout mArticleList;
    @BindView(R.id.ns_scroll_view)
    public NestedScrollView nsScrollView;
    public TitleBarView titleBar;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rvRuralMenu)
    public RecyclerView rvRuralMenu;

    @BindView(R.id.ruralBanner)
    public XBanner banner;
    //地址
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;
    //消费
    @BindView(R.id.rlConsume)
    public RelativeLayout rlConsume;
    //资讯
    @BindView(R.id.rlInfo)
    public RelativeLayout rlInfo;
    //消费字体
    @BindView(R.id.tvConsume)
    public TextView tvConsume;
    //资讯字体
    @BindView(R.id.tvInformation)
    public TextView tvInformation;
    //消费tab选中是显示
    @BindView(R.id.vConsumeTag)
    public View vConsumeTag;
    //资讯tab选中是显示
    @BindView(R.id.vInfoTag)
    public View vInfoTag;
    @BindView(R.id.rv_cultural_travel_list)
    public RecyclerView culturalTravelList;
    //乡村振兴
    public RuralRevitalizationAdapter revitalizationAdapter;
    public CulturalTravelAdapter culturalTravelAdapter;
    /**
     * The same list object is handed to culturalTravelAdapter, so changing it and calling
     * notifyDataSetChanged updates the list view; loadRevitalizationList only appends, and U
     * clears it before reloading.
     */
    public ArrayList<RuralSupply2Bean.RowsDTO> cultureRows = new ArrayList<>();
    //乡村振兴 全部
    @BindView(R.id.tv_cultural_travel_all)
    public TextView tvCulturalTravelAll;
    //乡村振兴 菜单类别
    public RuralRevitalizationMenuAdapter menuAdapter;
    /**
     * These four codes fill the menu grid, one per column of the 4-span layout; onItemClick
     * compares the clicked code against these and other codes to choose a destination.
     */
    public String[] menuTypes = new String[]{"zxzc", "xccy", "mlxc", "xcdt"};
    //乡村特产
    public RuralSpecialProductsAdapter specialProductsAdapter;
    public List<RuralSupplyBean> supplyList = new ArrayList<>();
    public List<RuralSupplyBean> specialSupplyList = new ArrayList<>();

    /**
     * 消费Fragment
     */
    public RuralConsumeFragment consumeFragment;

    /**
     * 资讯动态Fragment
     */
    public RuralInfoFragment infoFragment;
    public List<Fragment> fragments;
    /**
     * 动态fragment
     */
    public RuralDynamicsFragment dynamicsFragment;

    /**
     * 社区活动fragment
     */
    public CommunityActivityFragment communityFragment;

    /**
     * 0 marks the consume tab and 1 the info tab; it matches the pager page because onViewClicked
     * always calls switchTab and setCurrentItem with the same index.
     */
    public int tabIndex = 0;

    public String keyword = "";

    /**
     * 乡村振兴新实例
     */
    public static CityMainVillageProsperFragment newInstance(String lids, String pageForm) {
        Bundle args = new Bundle();
        CityMainVillageProsperFragment fragment = new CityMainVillageProsperFragment();
        args.putString("lids", lids);
        args.putString("pageFrom", pageForm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_city_main_village_prosper;
    }


    /**
     * 切换tab
     */
    private void switchTab(int index) {
        // Index 0 styles consume as selected (17sp, bold, marker shown) and info as unselected
        // (15sp, normal, marker gone); any other index, such as 1 or 5, does the reverse.
        if (index == 0) {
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
        // Recorded so that onViewClicked can ignore a tap on the tab that is already selected.
        tabIndex = index;
    }

    private void loadBanner() {
        // GET request for the banners of the current yardId; the list is observed on the Android
        // main thread and passed through RxLife before the success and error callbacks run.
        RxHttp.get(Url.RURAL_BANNER)
                .add("yardId", yardId)
                .asResponseList(RuralBannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(models -> {
                    // Called before the size check, so the refresh indicator stops whether or not
                    // any banners came back.
                    smartLayout.finishRefresh();
                    // An empty list leaves only the static background image; otherwise the image
                    // is hidden and the banner shows the items.
                    if (models.size() == 0) {
                        aivBannerBg.setVisibility(View.VISIBLE);
                    } else {
                        aivBannerBg.setVisibility(View.GONE);
                        // Autoplay needs at least two items: 1 banner stays still, 3 banners
                        // rotate.
                        banner.setAutoPlayAble(models.size() > 1);
                        banner.setBannerData(R.layout.item_banner_rural, models);
                    }
                }, new CityMainVillageProsperErrorHandler(this));
    }

    /**
     * 加载乡村振兴列表
     */
    private void loadRevitalizationList() {
        // POST with a JSON body for the first page of up to 6 rows of type "mlxc", filtered by
        // yard and lids.
        RxHttp.postJson(Url.RURAL_REVITALIZATION)
                .add("type", "mlxc")
                .add("yardId", yardId == 0 ? null : yardId)
                .add("pageSize", 6)
                .add("lids", lids)
                .add("pageNum", "1")
                .asResponse(RuralSupply2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    List<RuralSupply2Bean.RowsDTO> rows = result.getRows();
                    // Rows are appended, so a caller wanting a fresh list must clear cultureRows
                    // first, as U does.
                    cultureRows.addAll(rows);
                    culturalTravelAdapter.notifyDataSetChanged();
                }, new CityMainVillageProsperErrorHandler(this));
    }

    /**
     * 绑定乡村振兴全部按钮点击事件
     */
    private void bindCulturalTravelAll() {
        // Opens the full list with the same "mlxc" type and the current lids, so the full screen
        // holds the kind of rows previewed here.
        tvCulturalTravelAll.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "mlxc");
            bundle.putString("lids", lids);
            d.u(b_4, RuralAchievementDisplayActivity.class, bundle);
        });
    }

    //初始化
    @Override
    public void I(Bundle savedInstanceState) {

        // Arguments are absent when the fragment is created without newInstance, and pageFrom then
        // stays null.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            lids = getArguments().getString("lids");
        }
        //第一步，先从缓存中读取默认信息
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
            lids = defaultHouseBean.getLids();
        }

        // Falls back to the currentLids preference when no lids were found so far.
        if (TextUtils.isEmpty(lids)) {

            lids = SPUtils.getInstance().getString("currentLids");
        }

        // The currentLids preference is read again here, so this value is used until refreshData
        // changes lids.
        lids = SPUtils.getInstance().getString("currentLids");
        /*第二步，判断地址是否为空*/
        String currentAreaSsx = SPUtils.getInstance().getString("currentAreaSsx");
        // The stored area is split on spaces and needs at least three parts; for "A B C" the label
        // shows "B C". A shorter or empty value hides the label.
        if (!TextUtils.isEmpty(currentAreaSsx)) {
            tvLocation.setVisibility(View.VISIBLE);
            String[] split = currentAreaSsx.split(" ");
            if (split != null && split.length > 2) {
                tvLocation.setText(split[1] + " " + split[2]);
            } else {
                tvLocation.setVisibility(View.GONE);
            }
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        //乡村振兴背景图片恒定
        aivBannerBg.setImageResource(R.mipmap.pic_default_rural);

        // Four columns fit the four menu codes in a single row.
        GridLayoutManager manager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        rvRuralMenu.setLayoutManager(manager);
        rvRuralMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));

        //菜单
        menuAdapter = new RuralRevitalizationMenuAdapter();
        rvRuralMenu.setAdapter(menuAdapter);
        menuAdapter.replaceData(Arrays.asList(menuTypes));
        menuAdapter.setOnItemClickListener(this);

        // Every banner image is center-cropped first and then given rounded corners on all four
        // sides.
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        roundedCornerTransform.setCorners(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new CenterCrop(), roundedCornerTransform);
        //轮播图
        banner.r((banner2, model, view, position) -> {
            // For each banner item, its pic path is prefixed with Url.imageIp and loaded into
            // iv_pic with the shared options.
            RuralBannerBean entity = (RuralBannerBean) model;
            ImageView imageView = view.findViewById(R.id.iv_pic);
            Glide.with(b_4).load(Url.imageIp + entity.getPic()).apply(requestOptions).into(imageView);
        });
        banner.setOnItemClickListener((banner2, model, view, position) -> {
            RuralBannerBean entity = (RuralBannerBean) model;
            Bundle param = new Bundle();
            // local_content passes the content with type "0" and external_link passes the URL with
            // type "1" to the same article screen; none shows a toast, and any other value does
            // nothing.
            switch (entity.getOpenType()) {
                case "local_content":
                    param.putString("content", entity.getContent());
                    param.putString("type", "0");
                    d.u(b_4, RuralArticleActivity.class, param);
                    break;
                case "external_link":
                    param.putString("content", entity.getUrl());
                    param.putString("type", "1");
                    d.u(b_4, RuralArticleActivity.class, param);
                    break;
                case "none":
                    ToastHelper.showShortToastText("暂无内容");
                    break;
            }
        });
        fragments = new ArrayList<>();
        // 0 is consume and 1 is info, as switchTab and onViewClicked have it.
        fragments.add(consumeFragment = RuralConsumeFragment.newInstance(pageFrom));
        fragments.add(infoFragment = RuralInfoFragment.newInstance());
        // The pages are built with the child fragment manager, so they belong to this fragment.
        viewPager.setAdapter(new FragmentListPagerAdapter2(getChildFragmentManager(), fragments));
        culturalTravelList.setLayoutManager(new LinearLayoutManager(b_4));
        culturalTravelList.setAdapter(culturalTravelAdapter = new CulturalTravelAdapter(cultureRows));
        // Pull-to-refresh and load-more gestures are both turned off, though loadBanner and
        // onRequestError still finish the refresh.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setEnableRefresh(false);

        bindCulturalTravelAll();

        // The "zxzc" article list is placed into the mArticleList container through the child
        // fragment manager.
        RuralAchievementDisplayFragment fragment = RuralAchievementDisplayFragment.newInstance("zxzc", lids);
        FragmentManager manager1 = getChildFragmentManager();
        FragmentTransaction transaction = manager1.beginTransaction();
        transaction.add(mArticleList.getId(), fragment);
        transaction.commit();
    }

    @Override
    public void loadData() {
        // Without a yard, the static background is shown and no banner request is made; the list
        // request runs in both cases and appends to any rows already held.
        if (yardId == 0) {
            aivBannerBg.setVisibility(View.VISIBLE);
        } else {
            loadBanner();
        }
        loadRevitalizationList();
    }

    public void onRequestError(ErrorInfo error) throws Exception {
        // finishRefresh(false) ends the refresh indicator as failed, then the error message is
        // shown as a toast.
        smartLayout.finishRefresh(false);
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

        // With yardId 0 no banner response will arrive to stop the indicator, so it is stopped
        // here directly.
        if (yardId == 0) {
            aivBannerBg.setVisibility(View.VISIBLE);
            smartLayout.finishRefresh();
        } else {
            loadBanner();
        }
        // Page 0 refreshes dynamicsFragment and any other page reloads communityFragment.
        if (viewPager.getCurrentItem() == 0) {
            dynamicsFragment.triggerRefresh();
        } else {
            communityFragment.reload();
        }
        // Clearing before the request keeps a reload from appending a second copy of the same
        // rows.
        cultureRows.clear();
        loadRevitalizationList();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent topEvent) {
        if (topEvent != null) {
            int index = topEvent.getIndex();
            // Only index 0 scrolls this page to the top; other indexes and a null event are
            // ignored, and any exception from scrolling is discarded.
            if (index == 0) {
                try {
                    nsScrollView.scrollTo(0, 0);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Menu clicks dispatch on the item's code string; a code with no case below does nothing.
        if (adapter instanceof RuralRevitalizationMenuAdapter) {
            String menuType = (String) adapter.getItem(position);
            switch (menuType) {
                case "rczx":
                    d.t(b_4, JobRecommendListActivity.class);
                    break;
                case "xcdt":
                    GeneralArticleActivity.start(getContext(), GeneralArticleActivity.PageType.RuralDynamics);
                    break;

                // The three goods codes open the same goods list screen, each passing its own code
                // as the type along with lids.
                case "nzgx":
                    bundle.putString("type", "nzgx");
                    bundle.putString("lids", lids);
                    d.u(b_4, RuralGoodsListActivity.class, bundle);
                    break;
                case "ntcp":
                    bundle.putString("type", "ntcp");
                    bundle.putString("lids", lids);
                    d.u(b_4, RuralGoodsListActivity.class, bundle);
                    break;
                case "njnj":
                    bundle.putString("type", "njnj");
                    bundle.putString("lids", lids);
                    d.u(b_4, RuralGoodsListActivity.class, bundle);
                    break;
                case "zxzc":
                // These five codes share one screen, with the clicked code passed through as the
                // type.
                case "xccy":
                case "mlxc":
                case "kjzx":
                case "cgxy":
                    bundle.putString("type", menuType);
                    bundle.putString("lids", lids);
                    d.u(b_4, RuralAchievementDisplayActivity.class, bundle);
                    break;
                case "xznz":
                    bundle.putString("lids", lids);
                    d.u(b_4, RuralXZNZListActivity.class, bundle);
                    break;
            }
        } else if (adapter instanceof RuralRevitalizationAdapter
                || adapter instanceof RuralSpecialProductsAdapter) {
            // Both supply adapters hold RuralSupplyBean items; the detail screen gets the nested
            // row id and a fixed type "0".
            RuralSupplyBean supplyBean = (RuralSupplyBean) adapter.getItem(position);
            bundle.putInt("id", supplyBean.getRowsDTO().getId());
            String type = "0";
            bundle.putString("type", type);
            d.u(b_4, RuralVitalizationDetailActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the state after unbind, which sets banner to null.
        if (banner != null) {
            banner.x();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same null guard as in onResume, here calling y on the banner.
        if (banner != null) {
            banner.y();
        }
    }

    @OnClick({R.id.rlConsume, R.id.rlInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlConsume:
                // A tap on the selected tab does nothing; otherwise the tab style and the pager
                // page change together, keeping tabIndex equal to the current item.
                if (this.tabIndex == 0) {
                    break;
                }
                switchTab(0);
                viewPager.setCurrentItem(0);
                break;

            case R.id.rlInfo:
                if (this.tabIndex == 1) {
                    break;
                }
                switchTab(1);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void r0(boolean isVisible) {
        // After the super call, calls x on the banner when visible and y when hidden, the same
        // pairing as onResume and onStop, guarded against an unbound banner.
        super.r0(isVisible);

        if (isVisible) {
            if (banner != null) {
                banner.x();
            }
        } else {
            if (banner != null) {
                banner.y();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent event) {
        if (event != null) {
            // Only lids changes here and nothing is reloaded: the town's lids after a town change,
            // otherwise the currentLids preference.
            lids = event.isChangeTown() ? event.getTown_lids() : SPUtils.getInstance().getString("currentLids");
        }
    }
}
