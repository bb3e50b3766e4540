/*
 * Shows a paged list of rural goods with pull-to-refresh. The list endpoint is picked from the
 * "type" argument, and results are filtered by the "lids" and category arguments plus a search
 * keyword. U resets paging to page 1 and P advances it; both call loadList, which replaces the
 * adapter's rows on page 1 and appends them on later pages. pageNum is shared state: P raises it
 * before a request, and showError lowers it again when a later page fails. Tapping an item opens
 * the goods detail screen, or the login screen when the stored user id is empty or "-1".
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralNtcpListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.bean.RuralGoodsSearchEvent;
import com.galdara.smarttravel.module.adapter.RuralGoodsListAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;
import m.s.d.h.n_2;

import app.ui.decoration.SpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RuralGoodsListFragment extends a implements e,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page to request, counted from 1. Page 1 makes loadList replace the rows; any higher page
     * makes it append them.
     */
    private int pageNum = 1;

    private RuralGoodsListAdapter adapter;
    /**
     * Search keyword sent as productName. It starts empty, so the first load is unfiltered, and
     * each RuralGoodsSearchEvent replaces it.
     */
    private String productName = "";
    private String type;
    private String requestUrl;
    private int classifyId;
    private String lids;

    /**
     * classify is auto-unboxed into putInt, so a null value throws here. A value of 0 means no
     * category filter.
     */
    public static RuralGoodsListFragment newInstance(String type, String lids, Integer classify) {
        RuralGoodsListFragment fragment = new RuralGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("lids", lids);
        args.putInt("classifyId", classify);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_rural_goods;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing classifyId reads as 0, which loadList later sends as an empty classifyTwo.
            classifyId = getArguments().getInt("classifyId", 0);
            type = getArguments().getString("type");
            lids = getArguments().getString("lids");
            // Each of the three known type strings selects its own list endpoint. The request
            // parameters and paging are the same for all of them.
            if (type.equals("ntcp")) {
                requestUrl = Url.GET_RURAL_NTCP_LIST;
            } else if (type.equals("njnj")) {
                requestUrl = Url.GET_RURAL_NJNJ_LIST;
            } else if (type.equals("nzgx")) {
                requestUrl = Url.GET_RURAL_NZGX_LIST;
            }
        }
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        // The adapter is kept in a field because loadList and onItemClick use it after setup.
        recyclerView.setAdapter(adapter = new RuralGoodsListAdapter());
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_12), (int) i.f(R.dimen.dp_10)));
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances to the next page before loading. If that request fails, showError steps pageNum
        // back.
        pageNum++;
        loadList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to 1 makes loadList replace the current rows instead of appending to them.
        pageNum = 1;
        loadList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(RuralGoodsSearchEvent searchEvent) {
        // A new keyword reloads from page 1, so results from the old search are not mixed with the
        // new ones.
        productName = searchEvent.getSearchKey();
        U(refreshLayout);
    }

    private void loadList() {
        // Sends a form PATCH with the current keyword, category, page and a fixed page size of 20.
        // The reply is observed on the main thread because it updates the adapter and the refresh
        // layout.
        RxHttp.patchForm(requestUrl)
                .add("productName", productName)
                .add("classifyTwo", classifyId == 0 ? "" : classifyId + "")
                .add("pageNum", pageNum)
                .add("pageSize", 20)
                .add("lids", lids)
                .asResponse(RuralNtcpListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(res -> {
                    List<RuralNtcpListBean.RowsDTO> data = res.getRows();
                    // Page 1 shows the empty layout when there are no rows, then replaces the data
                    // and closes the refresh. Later pages append their rows; for example, 7 rows
                    // on page 3 marks no more data, while 10 or more leaves load-more open.
                    if (pageNum == 1) {
                        if (data.size() == 0) adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        adapter.replaceData(data);
                        refreshLayout.finishRefresh();
                    }else {
                        adapter.addData(data);
                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::showError);
    }

    /**
     * Shows the server message and ends the refresh or load-more animation as failed; a failed
     * load-more steps the page back so it is requested again.
     */
    public void showError(ErrorInfo e) throws Exception {
        e.show(R.string.esky_service_exception);
        // For example, a failure while loading page 3 sets pageNum back to 2, so the next P
        // requests page 3 again.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both an empty stored user id and "-1" count as signed out and lead to the login screen.
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            // The cast works because loadList only feeds the adapter RowsDTO items.
            RuralNtcpListBean.RowsDTO rowsDTO = (RuralNtcpListBean.RowsDTO) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // The detail screen receives the product id and a "goods" pageFrom marker.
            bundle.putInt("id", rowsDTO.getProductId());
            bundle.putString("pageFrom", "goods");
            d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
        }
    }
}
