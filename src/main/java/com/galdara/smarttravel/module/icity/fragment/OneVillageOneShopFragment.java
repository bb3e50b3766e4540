package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.adapter.CityShopAdapter2;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.callback.OneVillageOneShopErrorHandler;
import app.util.ToastHelper;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 一村一品 product grid of one area tab: two columns, pull to reload page 1, load more appends the
 * next page.
 */
public class OneVillageOneShopFragment extends a implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView rvNearMenu;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout ll_near_empty;

    public CityShopAdapter2 adapter;
    public int page = 1;
    public int pageSize = 20;
    /**
     * The area of the tab; the "全部" tab carries the whole area's lids.
     */
    public String lids;
    public String pageFrom;

    public static OneVillageOneShopFragment newInstance(String lids, String pageFrom) {
        OneVillageOneShopFragment fragment = new OneVillageOneShopFragment();
        fragment.setArguments(arguments(lids, pageFrom));
        return fragment;
    }

    public static Bundle arguments(String lids, String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        bundle.putString("pageFrom", pageFrom);
        return bundle;
    }

    @Override
    public int B() {
        return R.layout.fragment_one_village_one_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
            pageFrom = getArguments().getString("pageFrom");
        }
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        rvNearMenu.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        adapter = new CityShopAdapter2();
        adapter.setOnItemClickListener(this);
        rvNearMenu.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page 1.
        smartLayout.autoRefresh();
    }

    /**
     * isRefresh decides whether the page replaces the list or is appended; the empty view follows
     * only a refresh.
     */
    private void loadProducts(boolean isRefresh) {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_PREFERRED_LIST)
                .add("lids", lids)
                .add("page", isRefresh ? page : page + 1)
                .add("pageSize", pageSize)
                .asResponse(ICityPreferredBean.class)
                .to(RxLife.<ICityPreferredBean>v(this))
                .e(data -> {
                    List<ICityPreferredBean.ListDTO> list = data.getList();
                    if (isRefresh) {
                        ll_near_empty.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
                        smartLayout.finishRefresh();
                        adapter.replaceData(list == null ? new ArrayList<>() : list);
                    } else {
                        page++;
                        // A page shorter than pageSize ends load-more.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, OneVillageOneShopErrorHandler.INSTANCE);
    }

    /**
     * Shows the request's error as a toast (OneVillageOneShopErrorHandler).
     */
    public static void showError(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadProducts(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadProducts(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both empty and "-1" count as not logged in.
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            d.t(getContext(), NewLoginActivity1.class);
        } else {
            List<ICityPreferredBean.ListDTO> data = adapter.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("id", data.get(position).getProductId());
            bundle.putBoolean("hideStoreName", true);
            bundle.putString("pageFrom", "city_shop_fragment");
            d.u(getContext(), ShopGoodsDetailActivity1.class, bundle);
        }
    }
}
