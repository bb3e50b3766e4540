/*
 * Lists the goods of one service-type shop under one first-level classify, ten per page, loaded by
 * a GET request. initView reads the classify and shop ids, starts a refresh and sets up the list
 * with spacing. onRefresh and onLoadMore set pageIndex and call loadGoods with the shared keyword.
 * EventBus messages can change the keyword and reload: an empty code clears the search, while a
 * code equal to classifyOne applies its search text. pageIndex alone tells loadGoods whether a
 * response replaces the list or extends it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LivingServiceEventBean;
import com.galdara.smarttravel.bean.Supermarket2Bean;
import com.galdara.smarttravel.module.adapter.LivingService2Adapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.display.ui.util.DimensionUtil;
import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class LivingServiceFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Sent as classifyOne and compared with event codes to decide whether a search applies to this
     * fragment.
     */
    public String classifyOne;
    public String shopId;
    public LivingService2Adapter listAdapter;

    /**
     * Page counted from 1; loadGoods reads it directly instead of taking it as a parameter.
     */
    public int pageIndex = 1;
    public String keyword = "";

    public static LivingServiceFragment newInstance(String id, String shopId) {
        LivingServiceFragment fragment = new LivingServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classifyOne", id);
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_living_service;
    }

    @Override
    public void initView(Bundle saveInstanceState) {

        if (getArguments() != null) {
            classifyOne = getArguments().getString("classifyOne");
            shopId = getArguments().getString("shopId");
        }
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new LivingService2Adapter();
        recyclerView.setAdapter(listAdapter);
        // Gives every row 15dp side margins and 10dp below it, plus 10dp above the first row only.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For a view that is being removed this can be NO_POSITION (-1), which takes the
                // non-first offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(DimensionUtil.dpToPx(15.0F), DimensionUtil.dpToPx(10.0F), DimensionUtil.dpToPx(15.0F), DimensionUtil.dpToPx(10.0F));
                } else {
                    outRect.set(DimensionUtil.dpToPx(15.0F), 0, DimensionUtil.dpToPx(15.0F), DimensionUtil.dpToPx(10.0F));
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; a failed load-more lowers it again.
        pageIndex += 1;
        loadGoods(keyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadGoods(keyword);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LivingServiceEventBean event) {
        if (TextUtils.isEmpty(event.getCode())) {
            keyword = "";
            onRefresh(refreshLayout);
        } else {
            if (event.getCode().equals(classifyOne)) {
                keyword = event.getSearchCon();
                onRefresh(refreshLayout);
            }
        }
    }

    /**
     * name is sent as productName, the page comes from pageIndex, and the size is fixed at 10,
     * matching the 10 checked when a page arrives.
     */
    public void loadGoods(String name) {
        RxHttp.get(Url.baseMerchantUrl+Url.GET_GOODS_LIST)
                .add("shopId", shopId)
                .add("shopType", "服务型")
                .add("productName", name)
                .add("classifyOne", classifyOne)
                .add("pageSize", 10)
                .add("page", pageIndex)
                .asResponse(Supermarket2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Ends the refresh or load-more as failed before the error is dropped;
                    // pageIndex 1 counts as a refresh.
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        pageIndex -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                })
                .onErrorResumeNext(e -> Observable.empty())
                .to(RxLife.v(this))
                .d(b -> {
                    List<Supermarket2Bean.ListDTO> list = b.getList();
                    // A page-1 result replaces the data and shows the empty layout when it has no
                    // rows; later pages append.
                    if (pageIndex == 1) {
                        if (list.size() == 0) {
                            listAdapter.setEmptyView(R.layout.empty_layout, recyclerView);
                        }
                        listAdapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        listAdapter.addData(list);
                        // Fewer than 10 rows ends paging: for example, 4 rows on page 3 disables
                        // further load-more.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
