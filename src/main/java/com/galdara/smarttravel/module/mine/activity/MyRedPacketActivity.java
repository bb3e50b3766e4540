/*
 * Shows the signed-in user's red packets as a paged list and opens the packet-use screen for
 * packets that can be used. Every request goes through loadRedPackets, which posts a page number
 * and page size with a sign header built from userId. Its success branch either replaces the list
 * and updates the empty view, for the first page, or appends rows and records the page number, for
 * later pages. onResume and U both reset pageNum to 1 and reload the first page, while P asks for
 * the page after pageNum.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyRedPacketListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopRedPacketUseActivity;
import com.galdara.smarttravel.module.mine.adapter.MyRedPacketAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

public class MyRedPacketActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public MyRedPacketAdapter adapter;
    /**
     * This is sent as "page". It is reset to 1 on every refresh and advanced after each
     * successful load-more request.
     */
    public int pageNum = 1;
    /**
     * Also the cutoff for the end of the list: any page shorter than this is taken as the last
     * one.
     */
    public int pageSize = 20;

    public String userId;

    @Override
    public int B() {
        return R.layout.activity_my_integral_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("红包");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
        adapter = new MyRedPacketAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * n is the page to request, and isfreshFlag picks the branch: true replaces the adapter data,
     * false appends to it. For example, with pSize 20, a refresh that returns 7 items shows them,
     * hides the empty view and marks no more data. A load-more that returns 20 items keeps paging
     * open and sets pageNum to n.
     */
    private void loadRedPackets(int n, int pSize, boolean isfreshFlag) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_ALL_RP)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("page", n)
                .add("pageSize", pSize)
                .asResponse(MyRedPacketListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (isfreshFlag) {
                        // An empty first page shows the empty view; any non-empty page hides it.
                        if (bean.getList().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        // A partly filled first page means nothing follows. A full page leaves
                        // load-more open, and an empty page is handled only by the empty view
                        // above.
                        if (bean.getList().size() > 0 && bean.getList().size() < pSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(bean.getList());
                    } else {
                        // Set only on success, so after a failed load-more the next attempt asks
                        // for the same page again.
                        pageNum = n;
                        if (bean.getList().size() < pSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(bean.getList());
                    }

                }, throwable -> {
                    // On failure the list stays as it was; only the pending refresh or load-more
                    // is ended, with false.
                    if (isfreshFlag) {
                        smartLayout.finishRefresh(false);
                    } else {
                        smartLayout.finishLoadMore(false);
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyRedPacketListBean.RecordsBean item = (MyRedPacketListBean.RecordsBean) adapter.getItem(position);
        // Taps that resolve to no item are ignored.
        if (item == null) return;
        // Only packets with status 1 open the use screen. The bundle carries the shop id, the
        // packet id as a long and the shop name under "title".
        if (item.getStatus() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", item.getShopId());
            bundle.putLong("redId", item.getId());
            bundle.putString("title", item.getShopName());
            d.u(this, ShopRedPacketUseActivity.class, bundle);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches page 1 every time the screen resumes, including when the user comes back from
        // the use screen.
        pageNum = 1;
        loadRedPackets(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The counter is advanced only once the request succeeds.
        loadRedPackets(pageNum + 1, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting before the request keeps pageNum in step with the page that replaces the list.
        pageNum = 1;
        loadRedPackets(pageNum, pageSize, true);

    }
}
