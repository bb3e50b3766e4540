/*
 * Shows a paged list of guidance articles for the community whose "lids" is read from preferences,
 * with pull-to-refresh and load-more, and opens a tapped article as a web page. Refresh resets
 * pageNum to 1 and load-more increments it. Both go through loadGuidance, which replaces or
 * appends the adapter data and rolls pageNum back when a load-more request fails. A
 * GuidanceSelectEvent received on the main thread stores paramsId, paramsName and centerType,
 * which every later request reuses, and restarts paging. The top selector adds the
 * GuidanceSelectFragment once, then hides or shows it. Tapping an item also posts an integral
 * request with rule "18".
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GovGuidanceBean;
import com.galdara.smarttravel.bean.GovGuidanceBean2;
import com.galdara.smarttravel.bean.GuidancePositionBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.GovGuidanceListAdapter2;
import com.galdara.smarttravel.module.icity.fragment.GuidanceSelectFragment;
import com.galdara.smarttravel.module.icity.model.GuidanceSelectEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import app.util.PromptDialogs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 事务指南
 */
public class ConsultGuideFragment extends a implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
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

    //事务指南列表适配器
    public GovGuidanceListAdapter2 guidanceAdapter;

    public boolean isLoaded;

    /**
     * Page numbers start at 1. pageSize also decides the end of paging: a load-more page shorter
     * than 10 items stops further loading.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Stays 0 until a selection event arrives; loadGuidance sends an empty value for any id of 0
     * or below.
     */
    public int paramsId;
    public String paramsName;

    public ArrayList<GuidancePositionBean> positions = new ArrayList<>();

    @BindView(R.id.ll_top_select)
    public LinearLayout llTopSelect;
    @BindView(R.id.tv_top_select)
    public TextView tvTopSelect;
    @BindView(R.id.iv_top_select)
    public ImageView ivTopSelect;

    public int yardId;
    //小区id
    public String lids;

    public String areaName;

    public Integer selectedId;
    public String selectedValue;
    public boolean isSelected;

    /**
     * Captured once in I; both the click handler and the event handler run their transactions
     * through it, so it must be set before either runs.
     */
    public FragmentManager fragmentManager;
    /**
     * Created on the first tap of the top selector and then only hidden or shown, so its state
     * survives between openings.
     */
    public GuidanceSelectFragment selectFragment;
    /**
     * Null until a selection event sets it; loadGuidance adds it to the request only when it is
     * non-empty.
     */
    public String centerType;

    @Override
    public int B() {
        // Layout resource for this fragment; every @BindView id above must exist in it.
        return R.layout.fragment_consult_guide;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // lids must be read here, before the first refresh, because every loadGuidance request
        // sends it.
        lids = SPUtils.getInstance().getString("currentLids");
        areaName = SPUtils.getInstance().getString("currentAreaName");

        fragmentManager = j0().getSupportFragmentManager();

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvGuidance.setLayoutManager(layoutManager);
        guidanceAdapter = new GovGuidanceListAdapter2();
        guidanceAdapter.setOnItemClickListener(this);
        rvGuidance.setAdapter(guidanceAdapter);

        // The listener has to be registered before autoRefresh, since autoRefresh triggers
        // onRefresh through it and that first refresh loads page 1.
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Incremented before the request; on failure loadGuidance decrements it again, e.g. 2
        // becomes 3, the request fails, and it goes back to 2 so the next pull retries page 3.
        pageNum++;
        loadGuidance(paramsId, false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGuidance(paramsId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuidanceSelectEvent(GuidanceSelectEvent event) {
        // A null event is ignored. An event that is not OK changes no query state, but it still
        // closes the panel below.
        if (event != null) {
            if (event.isOK()) {
                //查询
                paramsId = event.getParamsId();
                paramsName = event.getParamsName();

                tvTopSelect.setText(paramsName);

                //重新设置查询字段后刷新列表，分页重新开始
                pageNum = 1;
                centerType = event.getType();
                loadGuidance(paramsId, true);
            }
            // The selection panel is hidden only if it is showing, and the arrow is turned back
            // down to match.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (null != selectFragment && selectFragment.isVisible()) {
                transaction.hide(selectFragment).commit();
                ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_down);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes the adapter's current data, which loadGuidance fills with
        // GovGuidanceBean.RecordsBean items; the item id is appended to the detail H5 URL.
        GovGuidanceBean.RecordsBean items = (GovGuidanceBean.RecordsBean) adapter.getData().get(position);
        // Sent without waiting; the article opens at once whatever the integral request returns.
        addIntegral("18");

        WebViewActivity.openUrl(b_4, Url.baseUrl + Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + items.getId());
    }


    /**
     * 添加积分
     */
    private void addIntegral(String ruleId) {
        // Posts the user id stored under "appUserId" with the given rule id. Both callbacks are
        // empty, so the result and any error are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, n -> {
                });
    }

    /**
     * 加载事务指南
     *
     * @param id        事务指南分类id
     * @param isRefresh 是否是刷新
     */
    private void loadGuidance(int id, boolean isRefresh) {
        // The type is fixed to "banshizhinan". The id is sent under the "userId" key, or an empty
        // string when it is 0 or negative, so no category filter is applied.
        RxHttpFormParam param = RxHttp.postForm(Url.DO_BUSINESS_CONSULT)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "banshizhinan")
                .add("userId", id <= 0 ? "" : id);

        // centerType is omitted entirely, not sent empty, until a selection event sets it.
        if (centerType != null && !centerType.isEmpty()) {
            param.add("centerType", centerType);
        }
        param
                .asResponse(GovGuidanceBean2.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<GovGuidanceBean.RecordsBean> list = bean.getList();
                    // On refresh the list replaces the adapter data, and the empty view is shown
                    // when the list is null or has no items.
                    if (isRefresh) {
                        smartLayout.finishRefresh();

                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        guidanceAdapter.replaceData(list);
                    } else {
                        // On load-more, a short page ends paging, e.g. 7 of 10 items. A full page
                        // of exactly 10 keeps paging open, and the next load-more then returns
                        // fewer items and ends it. A null list is not appended.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }

                        if (list != null) {
                            guidanceAdapter.addData(list);
                        }
                    }
                }, t -> {
                    LogUtils.e(t.getMessage());
                    // A failed refresh is marked as failed. A failed load-more also restores
                    // pageNum, so the page that failed is the one requested next time.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * 按未设置默认房屋时保存的状态给出提示
     */
    private void showNoDefaultHouseTip() {
        String state = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (state) {
            case "0":
            case "1":
                PromptDialogs.showNoHouse(getContext());
                break;
            case "2":
                PromptDialogs.showHouseStateTwo(getContext());
                break;
            case "3":
                PromptDialogs.showHouseStateThree(getContext());
                break;
            case "4":
                PromptDialogs.showHouseStateFour(getContext());
                break;
            default:
                PromptDialogs.showNoHouse(b_4);
                break;
        }
    }


    @OnClick({
            R.id.ll_top_select,
    })
    public void onViewClick(View view) {
        // On the first tap the panel is created with lids and "0" and added to fl_container. Later
        // taps toggle it, and each arrow change follows the panel's visibility.
        switch (view.getId()) {
            case R.id.ll_top_select:
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (null == selectFragment) {
                    selectFragment = GuidanceSelectFragment.newInstanceWithArgs(lids, "0");
                    transaction.add(R.id.fl_container, selectFragment).commit();

                    ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_up);
                } else {
                    if (selectFragment.isVisible()) {
                        transaction.hide(selectFragment).commit();
                        ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_down);
                    } else {
                        // Before showing again, the current paramsId and paramsName are passed so
                        // the panel shows the selection already in use.
                        selectFragment.selectArea(paramsId, paramsName);
                        transaction.show(selectFragment).commit();
                        ivTopSelect.setImageResource(R.mipmap.icon_main_main_page_bszx_top_arrow_up);
                    }
                }
                break;

            default:
                break;
        }
    }
}
