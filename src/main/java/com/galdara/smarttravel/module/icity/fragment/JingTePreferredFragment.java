/*
 * Shows a paged list of preferred products for one classification, which reloads on pull, on a
 * matching search event and on load-more. Setup reads the classification id from the arguments,
 * starts a refresh and installs the adapter. Both refresh callbacks lead into requestList, which
 * shares pageNum and searchContent with them. Page one replaces the adapter data, later pages
 * append to it, and the refresh layout is told whether more pages may follow. Tapping a row or a
 * child view opens the goods detail screen for that product.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.bean.SearchQueryBean;
import com.galdara.smarttravel.module.adapter.JingTePreferredAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;
import app.util.SignHelper;
import app.util.ToastHelper;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class JingTePreferredFragment extends a implements e, BaseQuickAdapter.OnItemClickListener , BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public JingTePreferredAdapter adapter;
    /**
     * Page to request next, where 1 means a fresh list: P raises it before a load-more, U resets
     * it, and a failed load-more lowers it again.
     */
    public int pageNum = 1;
    /**
     * Classification sent as classifyOne, with the value "0" sent as an empty string.
     */
    public String classifyId;
    /**
     * Product-name filter taken from search events and sent with every later request.
     */
    public String searchContent;

    public static JingTePreferredFragment newInstance(String classifyId) {
        JingTePreferredFragment fragment = new JingTePreferredFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classifyId", classifyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_jing_te_preferred;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classifyId = getArguments().getString("classifyId");
        }
        refreshLayout.g(this);
        // Starts the first load through the refresh flow, so the list fills without the user
        // pulling.
        refreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        // Item spacing is given in dp and converted to pixels for the current screen.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(10)));
        adapter = new JingTePreferredAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        requestList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        requestList();
    }

    /**
     * Requests page pageNum with 10 items, signed with the stored user id and filtered by the
     * stored lids, classification and search text. Results are handled on the main thread, and
     * RxLife ties the request to this fragment.
     */
    private void requestList() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_PREFERRED_LIST)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .add("page", pageNum)
                .add("pageSize", 10)
                .add("classifyOne", classifyId.equals("0") ? "" : classifyId)
                .add("productName", searchContent)
                .asResponse(ICityPreferredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    List<ICityPreferredBean.ListDTO> list = response.getList();
                    // Page one replaces everything shown, so a refresh after three loaded pages
                    // drops all 30 rows for the new ones. An empty first page also installs the
                    // empty layout.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        adapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // A page shorter than the size of 10 is taken as the last one: 7 items
                        // ends load-more with no more data, while exactly 10 leaves it open.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onRequestError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(SearchQueryBean searchQueryBean) {
        // Blank search text becomes an empty string rather than null, so the request carries an
        // empty filter.
        if (TextUtils.isEmpty(searchQueryBean.getSearchContent())) {
            searchContent = "";
        } else {
            searchContent = searchQueryBean.getSearchContent();
        }
        // Every instance stores the new text, but only the one whose classifyId equals the event's
        // search key reloads from page one.
        if (classifyId.equals(searchQueryBean.getSearchKey())) {
            U(refreshLayout);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the product detail with its product id and pageFrom "goods". The child-click
        // handler below does the same.
        ICityPreferredBean.ListDTO listDTO = (ICityPreferredBean.ListDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", listDTO.getProductId());
        bundle.putString("pageFrom", "goods");
        d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ICityPreferredBean.ListDTO listDTO = (ICityPreferredBean.ListDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", listDTO.getProductId());
        bundle.putString("pageFrom", "goods");
        d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
    }

    public void onRequestError(ErrorInfo info) throws Exception {
        // Marks the refresh or load-more as failed and shows the server's error text. A failed
        // load-more steps the page back so the same page is requested again.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
        ToastHelper.showShortToastText(info.getErrorMsg());
    }
}
