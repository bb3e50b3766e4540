/*
 * Lists hotline articles page by page, with refresh and load-more, filtered by an id chosen in a
 * drop-down fragment, and also hosts two tabs. The field page is shared by the refresh and
 * load-more handlers and by requestList. Refresh resets it to 1, load-more advances it first, and
 * a failed load-more steps it back. An OK selection event stores the chosen id and name and
 * reloads page 1, and any event hides the drop-down. Tapping an article fires a points request and
 * opens the article's page in a web view.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GovGuidanceBean;
import com.galdara.smarttravel.bean.GuidancePositionBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.GovGuidanceListAdapter2;
import com.galdara.smarttravel.module.home.fragment.ConsultHotWireFragment;
import com.galdara.smarttravel.module.home.fragment.ConsultMeinFragment;
import com.galdara.smarttravel.module.icity.fragment.GuidanceSelectFragment;
import com.galdara.smarttravel.module.icity.model.GuidanceSelectEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PromptDialogs;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 营商热线列表
 */
public class GuidanceActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_guidance)
    public RecyclerView rvGuidance;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_select_position)
    public LinearLayout llSelectPosition;
    @BindView(R.id.tv_position_name)
    public TextView tvPositionName;
    @BindView(R.id.ll_top_select)
    public LinearLayout llTopSelect;
    @BindView(R.id.tv_top_select)
    public TextView tvTopSelect;
    @BindView(R.id.iv_top_select)
    public ImageView ivTopSelect;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager viewpager;

    public GovGuidanceListAdapter2 adapter;

    /**
     * The page number starts at 1 and is sent as pageNum; pageSize also decides when paging ends.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * The id chosen in the drop-down, 0 until a selection arrives; it is sent as userId with every
     * list request.
     */
    public int paramsId;
    public String paramsName;
    /**
     * Both are read from shared preferences during setup; currentLids is passed into the drop-down
     * fragment.
     */
    public String currentLids;
    public String currentAreaName;

    public boolean isLoaded;
    public int layoutId;
    public ArrayList<GuidancePositionBean> positionList = new ArrayList<>();

    public boolean flag;

    /**
     * Created on the first tap of the top selector; later taps only show or hide it.
     */
    public GuidanceSelectFragment selectFragment;
    public FragmentManager fragmentManager;

    public Integer status;
    public String text;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuidanceActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void loadData() {
    }

    @Override
    public int B() {
        return R.layout.activity_gov_guidance;
    }

    @Override
    public void I(Bundle state) {
        currentLids = SPUtils.getInstance().getString("currentLids");
        currentAreaName = SPUtils.getInstance().getString("currentAreaName");

        fragmentManager = getSupportFragmentManager();

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvGuidance.setLayoutManager(layoutManager);
        adapter = new GovGuidanceListAdapter2();
        adapter.setOnItemClickListener(this);
        rvGuidance.setAdapter(adapter);

        smartLayout.g(this);
        // autoRefresh starts the first load right after the adapter is attached, before the tabs
        // are set up.
        smartLayout.autoRefresh();

        initTabs();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("营商热线");
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // Refresh always starts over at page 1 and replaces the whole list.
        page = 1;
        requestList(paramsId, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // page is advanced before the request, and requestList steps it back on failure, so after
        // a failed attempt at page 3 the next load-more asks for page 3 again.
        page++;
        requestList(paramsId,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuidanceSelectEvent(GuidanceSelectEvent event) {
        // A non-OK event only closes the drop-down; an OK event also stores the choice, shows its
        // name in the top bar and reloads from page 1.
        if (event!= null) {
            if (event.isOK()) {
                paramsId = event.getParamsId();
                paramsName = event.getParamsName();
                tvTopSelect.setText(paramsName);

                page = 1;
                requestList(paramsId, true);
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment is hidden only if it exists and is visible, and the arrow is turned
            // down to match.
            if (selectFragment !=null && selectFragment.isVisible()) {
                ft.hide(selectFragment).commit();
                ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_down);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GovGuidanceBean.RecordsBean item = (GovGuidanceBean.RecordsBean) adapter.getData().get(position);
        // The points request uses rule "18", and both of its callbacks are empty, so its result
        // has no effect on opening the page.
        requestIntegral("18");
        // The page URL joins the base URL, the article path and the record id as strings.
        WebViewActivity.start(b_4, Url.baseUrl + Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + item.getId());
    }

    @OnClick({R.id.ll_top_select})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.ll_top_select:
                // The first tap creates the fragment with currentLids and "0", adds it to
                // fl_container and points the arrow up. Later taps hide a visible fragment and
                // point the arrow down. Otherwise they pass it the current id and name, show it,
                // and point the arrow up.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (selectFragment ==null){
                    selectFragment = GuidanceSelectFragment.newInstanceWithArgs(currentLids,"0");
                    ft.add(R.id.fl_container, selectFragment).commit();
                    ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_up);
                } else {
                    if (selectFragment.isVisible()){
                        ft.hide(selectFragment).commit();
                        ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_down);
                    } else {
                        selectFragment.selectArea(paramsId,paramsName);
                        ft.show(selectFragment).commit();
                        ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_up);
                    }
                }
                break;
        }
    }

    /**
     * The id argument goes out as userId, while type is fixed.
     */
    private void requestList(int id , boolean isRefresh) {
        RxHttp.postForm(Url.GET_ZONGZHI_ARTICLE)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("type", "banshizhinan")
                .add("userId", id)
                .asResponse(GovGuidanceBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    List<GovGuidanceBean.RecordsBean> records = response.getRecords();
                    // On refresh, a null or empty result shows the empty view, and a null result
                    // is swapped for an empty list before replaceData.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                        llEmpty.setVisibility(records == null || records.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.replaceData(records == null ? new ArrayList<>() : records);
                    } else {
                        // Paging ends when fewer than pageSize records arrive. With pageSize 10, a
                        // page of 7 ends it, while exactly 10 keep it open even if the next page
                        // turns out empty.
                        if (records == null || records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (records != null) {
                            adapter.addData(records);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed refresh only ends the refresh; a failed load-more also rolls page
                    // back so the same page is requested next time.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        page--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 默认房屋处理结果
     */
    private void setDefaultHouse() {
        // Maps the stored "noDefaultHouseData" string to a number and then to a dialog. "0", "1"
        // and any other value show the no-default-house dialog, while "2", "3" and "4" each show
        // their own dialog.
        String houseStatus = SPUtils.getInstance().getString("noDefaultHouseData");
        int i;
        switch (houseStatus) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
                break;
            case "3":
                i = 3;
                break;
            case "4":
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
                PromptDialogs.showNoDefaultHouseDialog(this);
                break;
            case 2:
                PromptDialogs.showStatusTwoDialog(this);
                break;
            case 3:
                PromptDialogs.showStatusThreeDialog(this);
                break;
            case 4:
                PromptDialogs.showStatusFourDialog(this);
                break;
            default:
                PromptDialogs.showNoDefaultHouseDialog(b_4);
                break;
        }
    }
    /**
     * Titles and fragments are matched by index, so both lists must keep the same order and
     * length.
     */
    public List<String> tabTitles = new ArrayList<>(Arrays.asList("营商热线", "我的咨询"));
    /**
     * Built when the activity object is constructed, so the hotline fragment gets the currentLids
     * value from preferences at that moment, apart from the read done during setup.
     */
    public List<Fragment> tabFragments = new ArrayList<>(Arrays.asList(
            new ConsultHotWireFragment(SPUtils.getInstance().getString("currentLids")),   //营商热线
            new ConsultMeinFragment()                  //我的咨询
    ));

    private void initTabs() {
        d.b().m(this, stLayout, viewpager, tabTitles, tabFragments);
        stLayout.k(0);
    }
    private void requestIntegral(String businessId){
        // Sends the stored appUserId and the rule id to the points endpoint on the system base
        // URL; both the response and any error are dropped.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", businessId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                }, throwable -> {
                });
    }

}
