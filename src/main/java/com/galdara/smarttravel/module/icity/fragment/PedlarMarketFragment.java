package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.PedlarMarketActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import app.util.ProgressDialogHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * 摆摊大集碎片
 */
public class PedlarMarketFragment extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView rvNearMenu;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout ll_near_empty;

    /**
     * One-based page counter: U resets it to 1, and P pre-increments it before each request, so
     * the first P after a refresh asks for page 2.
     */
    public int page = 1;
    public int pageSize = 10;
    public int position;
    public CommunityNearStoreAdapter storeAdapter;
    public String marketClassify;
    public String appUserId;

    /**
     * True only when the host is a PedlarMarketActivity whose isFromYsys returns true; it then
     * replaces marketClassify in every request.
     */
    public boolean nightMarket;
    public static PedlarMarketFragment newInstance(int position, String marketClassify) {
        PedlarMarketFragment fragment = new PedlarMarketFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("marketClassify", marketClassify);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        // This layout is also used by OneVillageOneShopFragment, so both bindings look up the same
        // three view ids.
        return R.layout.fragment_one_village_one_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
            marketClassify = getArguments().getString("marketClassify");
        }
        if (this.j0() instanceof PedlarMarketActivity) {
            nightMarket = ((PedlarMarketActivity) this.j0()).isFromYsys();
        }

        appUserId = SPUtils.getInstance().getString("appUserId");
        rvNearMenu.setLayoutManager(new LinearLayoutManager(this.b_4));
        rvNearMenu.setItemAnimator(null);
        storeAdapter = new CommunityNearStoreAdapter();
        storeAdapter.setOnItemClickListener(this);
        storeAdapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(storeAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
    }


    @Override

    public void P(@NonNull j_2 refreshLayout) {
        // Moves the shared counter forward and requests that page in append mode.
        loadShops(++page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts the counter so the next P asks for page 2.
        page = 1;
        loadShops(1, pageSize, true);
    }

    /**
     * isRefresh chooses whether the reply replaces or extends the adapter data, and size is the
     * threshold for spotting the last page.
     */
    private void loadShops(int pageNo, int size, boolean isRefresh) {
        String shopUrl = Url.baseMerchantUrl + Url.SHOP_SEL_APP_SHOP_LIST;
        // Posts a JSON body. When nightMarket is true, the category sent is the literal
        // nightMarket. A target latitude or longitude of exactly 0 counts as unset and is replaced
        // by fixed fallback strings; any other value is sent as a number.
        RxHttp.postJson(shopUrl)
                .add("page", pageNo)
                .add("pageSize", 10)
                .add("distance", "")
                .add("marketClassify", nightMarket ? "nightMarket" : marketClassify)
                .add("lat", ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponseList(CommunityNearStoreBean.class)
                .to(RxLife.v(this))
                .e(
                        result -> {
                            if (isRefresh) {
                                // A null or empty first page hides the list and shows the empty
                                // layout; the adapter still gets result.
                                if (result == null || result.size() == 0) {
                                    ll_near_empty.setVisibility(View.VISIBLE);
                                    rvNearMenu.setVisibility(View.GONE);
                                } else {
                                    ll_near_empty.setVisibility(View.GONE);
                                    rvNearMenu.setVisibility(View.VISIBLE);
                                }
                                smartLayout.finishRefresh();
                                storeAdapter.replaceData(result);
                            } else {
                                // A short page ends paging: with size 10, a reply of 7 rows marks
                                // the end, while 10 rows leave load-more open.
                                if ((result.size()) < size) {
                                    smartLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartLayout.finishLoadMore();
                                }
                                // Shows the list again in case an earlier refresh hid it.
                                rvNearMenu.setVisibility(View.VISIBLE);
                                storeAdapter.addData(result);
                            }
                        },
                        e -> {
                            // unbind may already have nulled the view fields by the time the
                            // failure arrives.
                            if (smartLayout != null) {
                                if (isRefresh) {
                                    smartLayout.finishRefresh();
                                } else {
                                    // Passing false ends the load-more as unsuccessful.
                                    smartLayout.finishLoadMore(false);
                                }
                            }
                            LogUtils.e(e.getMessage());
                        }
                );
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the stored user id fresh at click time; when none is stored, NewLoginActivity1
        // goes to d.t and no shop is opened.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            // The tapped row's shopId is put in a bundle and passed with ShopStoreActivity to d.u.
            if (adapter instanceof CommunityNearStoreAdapter) {
                CommunityNearStoreBean bean = (CommunityNearStoreBean) adapter.getData().get(position);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopId", bean.getShopId());
                    d.u(b_4, ShopStoreActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
