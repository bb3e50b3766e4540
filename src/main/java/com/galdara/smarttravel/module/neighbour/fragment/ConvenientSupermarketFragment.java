/*
 * Shows a paged, pull-to-refresh list of goods for one shop and one first-level category, both
 * read from the arguments that newInstance stores. A manual refresh, a matching search event or
 * the initial automatic refresh sets pageIndex to 1 and then calls loadGoodsList, while load-more
 * increments pageIndex first. The response handler reads that shared page number to decide whether
 * to replace or append the adapter data. searchKeyword keeps the latest search text from a
 * matching SupermarketEventBean, so later pages use the same filter. Tapping a row opens the goods
 * detail screen with that row's product id.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.Supermarket2Bean;
import com.galdara.smarttravel.bean.SupermarketEventBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.adapter.SupermarketChildAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.s.d.h.DensityUtils;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Desc: 便利超市分类
 */
public class ConvenientSupermarketFragment extends BaseFragment implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String classifyOne;
    public String shopId;
    /**
     * Current page, counting from 1. The success and error handlers in loadGoodsList read this
     * field to choose between refresh and append, so it must be set before each request starts.
     */
    public int pageIndex = 1;
    public SupermarketChildAdapter supermarketAdapter;

    /**
     * Sent as productName with every page request. It starts empty and is reset to empty by an
     * event that has no code.
     */
    public String searchKeyword = "";

    /**
     * Puts the category and shop id into the arguments bundle. initView reads them back under the
     * same keys, so the keys in both places must match.
     */
    public static ConvenientSupermarketFragment newInstance(String classifyOne, String id) {
        ConvenientSupermarketFragment fragment = new ConvenientSupermarketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classifyOne", classifyOne);
        bundle.putString("shopId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_convenient_supermarket;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, classifyOne and shopId both stay null and are added to the query as
        // they are.
        if (getArguments() != null) {
            classifyOne = getArguments().getString("classifyOne");
            shopId = getArguments().getString("shopId");
        }
        //加载网络数据
        refreshLayout.autoRefresh();
        refreshLayout.g(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        supermarketAdapter = new SupermarketChildAdapter();
        recyclerView.setAdapter(supermarketAdapter);
        supermarketAdapter.setOnItemClickListener(this);

        // The first row gets 10dp above and below it, and every other row only 10dp below, so rows
        // are 10dp apart with 15dp side margins. For example, row 0 gets offsets (15, 10, 15, 10)
        // and row 3 gets (15, 0, 15, 10), each converted from dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(10.0F));

                } else {
                    outRect.set(DensityUtils.dp2px(15.0F), 0, DensityUtils.dp2px(15.0F), DensityUtils.dp2px(10.0F));
                }
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 监听接收到的消息
    public void refreshData(SupermarketEventBean eventBean) {
        // An event with an empty code clears the search and reloads whatever this fragment's
        // category is. Otherwise only the fragment whose classifyOne equals the code takes the
        // search text and reloads, and fragments for other categories ignore the event.
        if (TextUtils.isEmpty(eventBean.getCode())) {
            searchKeyword = "";
            onRefresh(refreshLayout);
        } else if (eventBean.getCode().equals(classifyOne)) {
            searchKeyword = eventBean.getSearchCon();
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 layout) {
        // Advances the page before the request. The error handler steps it back, so a failed page
        // can be asked for again.
        pageIndex++;
        loadGoodsList(searchKeyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 layout) {
        // Going back to page 1 makes the response handler replace the list instead of appending to
        // it.
        pageIndex = 1;
        loadGoodsList(searchKeyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the adapter's own data, so the position has to refer to the list currently
        // shown.
        Supermarket2Bean.ListDTO bean = supermarketAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id",bean.getProductId());
        bundle.putString("pageFrom","goods");
        ActivityNavigator.startActivity(activity, ShopGoodsDetailActivity1.class, bundle);
    }

    /**
     * Requests page pageIndex of 10 goods for this shop and category, filtered by searchCon. The
     * result is observed on the main thread and bound to the fragment's lifecycle.
     */
    public void loadGoodsList(String searchCon) {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_GOODS_LIST)
                .add("shopId", shopId)
                .add("shopType", "零售型")
                .add("productName", searchCon)
                .add("classifyOne", classifyOne)
                .add("pageSize", 10)
                .add("page", pageIndex)
                .asResponse(Supermarket2Bean.class)
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    List<Supermarket2Bean.ListDTO> list = bean.getList();
                    // Page 1 replaces all rows and ends the refresh. An empty first page also
                    // installs empty_layout as the adapter's empty view.
                    if (pageIndex == 1) {
                        if (list.size() == 0) {
                            supermarketAdapter.setEmptyView(R.layout.empty_layout, recyclerView);
                        }
                        supermarketAdapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        supermarketAdapter.addData(list);
                        // A later page shorter than the page size of 10 marks the end. For
                        // example, 7 items on page 3 ends load-more with no more data, while
                        // exactly 10 items leaves load-more open.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // A failed refresh only stops the refresh. A failed load-more undoes the
                    // increment from onLoadMore, so if page 3 fails, pageIndex returns to 2 and
                    // the next load-more asks for page 3 again.
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
