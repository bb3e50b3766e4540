/*
 * Shows a paged list of group-buy goods inside a pull-to-refresh layout, as a linear list or a
 * two-column grid. A refresh sets pageNum back to 1 and a load-more raises it by one. Both then
 * call loadGoodsList, which sends pageNum, searchKey, classifyId and shopId and either replaces or
 * appends the adapter data. Event handlers change the list shape and the search key from outside.
 * The adapter and layout manager are created in initView, so the handlers that touch them rely on
 * initView having run. Tapping an item opens its detail screen, or the login screen when no user
 * id is stored.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupBuyListBean;
import com.galdara.smarttravel.module.Shop.bean.GroupBuySearchEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.adapter.GroupBuyListAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.neighbour.listener2.CommunityGroupBuyErrorHandler;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class CommunityGroupBuyFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * One-based index of the page last requested. onRefresh resets it and onLoadMore increments
     * it, and loadGoodsList reads it both when sending the request and when the response arrives.
     */
    public int pageNum = 1;
    /**
     * Sent as productName; the empty string is the initial value until a GroupBuySearchEvent
     * replaces it.
     */
    public String searchKey = "";

    public GroupBuyListAdapter adapter;
    /**
     * 1 selects a vertical LinearLayoutManager; any other value, including the initial 0, selects
     * a two-column grid.
     */
    public int shopListType;

    /**
     * Zero means no filter: the request then sends an empty string for classifyOne or shopId
     * instead of the number.
     */
    public int classifyId;
    public int shopId;

    /**
     * Posts a JSON request for one page of 20 goods and applies the response on the main thread,
     * with RxLife tying the subscription to this fragment.
     */
    private void loadGoodsList() {
        // Captures the page at send time so the response can be checked against the current page.
        // Example: page 3 is in flight, the user pulls to refresh and pageNum becomes 1, so the
        // page-3 response sees 3 != 1.
        final int page = pageNum;
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_GROUP_BUY_GOODS_LIST)
                .add("productName", searchKey)
                .add("classifyOne", classifyId == 0 ? "" : classifyId + "")
                .add("page", pageNum)
                .add("shopId", shopId == 0 ? "" : shopId)
                .add("pageSize", 20)
                .asResponse(GroupBuyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {

                    List<GroupBuyListBean.ListDTO> list = bean.getList();

                    // A response for a page that is no longer current is dropped.
                    if (page != pageNum) {
                        // Ending load-more even for a dropped response stops the footer's loading
                        // state from staying on screen.
                        refreshLayout.finishLoadMore();
                        return;
                    }

                    // Page 1 replaces everything and ends the pull-down refresh, and an empty
                    // first page shows the empty layout instead of a blank list.
                    if (page == 1) {
                        if(list.size() == 0){
                            adapter.setEmptyView(R.layout.layout_empty,recyclerView);
                        }
                        adapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);

                        // A page shorter than the requested 20 is treated as the last one.
                        // Example: page 3 returns 13 items, so load-more is switched off; exactly
                        // 20 items allows another load-more.
                        if (list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new CommunityGroupBuyErrorHandler(this));

    }

    /**
     * Packs the filters into the fragment arguments so initView can read them back. classifyId
     * must not be null, because putInt unboxes it.
     */
    public static CommunityGroupBuyFragment newInstance(Integer classifyId, int shopId) {
        CommunityGroupBuyFragment activationOrderFragment = new CommunityGroupBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        bundle.putInt("shopId", shopId);
        activationOrderFragment.setArguments(bundle);
        return activationOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_seckill;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Missing arguments leave both filters at 0, meaning unfiltered.
        if (getArguments() != null) {
            classifyId = getArguments().getInt("classifyId", 0);
            shopId = getArguments().getInt("shopId", 0);
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Uses whatever shopListType holds at creation; it is 0, and so a grid, unless an event
        // set it earlier.
        if (shopListType == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 2,
                    GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        adapter = new GroupBuyListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // Starts the refresh animation, which calls onRefresh and makes the first load of page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so loadGoodsList sends the next page and accepts only that
        // page's response.
        ++pageNum;
        loadGoodsList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadGoodsList replace the list and makes responses for older pages
        // stale.
        pageNum = 1;
        loadGoodsList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A missing or empty stored appUserId counts as not logged in, so the user is sent to
        // login and no detail screen opens.
        String userId = SPUtils.getInstance().getString("appUserId");

        if (TextUtils.isEmpty(userId)) {
            ActivityNavigator.start(hostActivity, NewLoginActivity1.class);
            return;
        }

        // The adapter holds ListDTO items, and only their shopGroupWorkId is passed to the detail
        // screen.
        GroupBuyListBean.ListDTO item = (GroupBuyListBean.ListDTO) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putInt("shopGroupWorkId", item.getShopGroupWorkId());

        ActivityNavigator.startWithBundle(hostActivity, GroupBuyDetailActivity.class, bundle);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopStoreListTypeEvent(ShopStoreListTypeEvent event) {
        if (event != null) {
            // Stored even when the event is meant for another screen, so the next initView uses
            // the latest type.
            shopListType = event.getShopListType();

            if (getCurrentActivity() != null) {

                String localClassName = getCurrentActivity().getLocalClassName();

                // The layout is rebuilt only when the event names the current activity's class and
                // carries the GroupShopContainFragment tag.
                if (TextUtils.equals(event.getActivityClassName(), localClassName)
                        && TextUtils.equals("GroupShopContainFragment", event.getTag())) {

                    if (shopListType == 1) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);
                        recyclerView.setLayoutManager(linearLayoutManager);
                    } else {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 2,
                                GridLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(gridLayoutManager);
                    }

                    // The adapter switches its item layout to match the new layout manager, and
                    // the full notify rebinds every visible row in the new shape.
                    adapter.setViewType(shopListType);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(GroupBuySearchEvent event) {
        // The new key is used by a refresh that starts again from page 1.
        searchKey = event.getSearchKey();
        onRefresh(refreshLayout);
    }


    /**
     * Shows the error message and ends a pull-down refresh as failed.
     */
    public void showError(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
        refreshLayout.finishRefresh(false);
    }

}
