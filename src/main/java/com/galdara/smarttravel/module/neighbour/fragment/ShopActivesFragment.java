/*
 * Shows a paged list of one shop's activities. The shop id comes from the arguments that
 * newInstance sets, and each request carries a sign header built from the stored user id. A load
 * of page 1 replaces the adapter data and any later page is appended. Both paths share pageNo, and
 * a failed load-more steps it back. Tapping a row opens ShopActiveDetailActivity for that
 * activity.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopActiveListBean;
import com.galdara.smarttravel.module.adapter.ShopActiveListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.ShopActiveDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.SignHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class ShopActivesFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public ShopActiveListAdapter adapter;

    /**
     * Starts at 0, is set to 1 before a first-page load, and goes up by one for each further page,
     * e.g. 1, 2, 3.
     */
    public int pageNo;
    public int pageSize = 20;
    public String keyword = "";
    public int shopId;

    public String userId;

    /**
     * initView reads the shop id back from the same "id" key, so the fragment must be built here
     * for shopId to be set.
     */
    public static ShopActivesFragment newInstance(int id) {
        ShopActivesFragment fragment = new ShopActivesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_actives;
    }

    @Override
    public void initView(Bundle state) {
        shopId = getArguments().getInt("id");
        // The user id is read once per view setup and reused in every request's sign header.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopActiveListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        // Starts a refresh as soon as the view is set up, so the first page loads without a pull
        // from the user.
        smartLayout.autoRefresh();
    }

    // 上拉加载更多
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // For example, after a refresh pageNo is 1, so this asks for page 2, and a failed request
        // sets it back to 1.
        pageNo = pageNo + 1;
        loadList(pageNo, pageSize, false);
    }

    // 下拉刷新
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNo = 1;
        loadList(pageNo, pageSize, true);
    }


    /**
     * pageNo and pageSize are the field values at call time, and isRefresh chooses between
     * replacing and appending the adapter data.
     */
    private void loadList(int pageNo, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.baseMerchantUrl + "activity/getAll")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("page", pageNo)
                .add("pageSize", pageSize)
                .add("shopId", shopId)
                .asResponse(ShopActiveListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<ShopActiveListBean.ListDTO> list = bean.getList();
                    if (isRefresh) {
                        // A null or empty first page installs the activities empty-state layout
                        // inside the list.
                        if (list == null || list.size() == 0) {
                            adapter.setEmptyView(R.layout.item_shop_active_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // With pageSize 20, a page of 13 items marks the end of the data, while a
                        // full page of 20 leaves load-more available.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        this.pageNo = pageNo - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter that was passed in, so position indexes that adapter's
        // data.
        List<ShopActiveListBean.ListDTO> data = adapter.getData();
        ShopActiveListBean.ListDTO listDTO = data.get(position);
        Integer id = listDTO.getId();

        Bundle bundle = new Bundle();
        // The activity id is handed to the detail screen under the "activityId" key.
        bundle.putInt("activityId", id);
        ActivityNavigator.startActivityWithBundle(context, ShopActiveDetailActivity.class, bundle);
    }
}
