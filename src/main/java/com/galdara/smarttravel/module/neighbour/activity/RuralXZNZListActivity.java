/*
 * Shows a paged, searchable list from GET_RURAL_XZNZ_LIST for the lids given in the intent,
 * loading pages of 20 into a refresh layout. U restarts from page 1 and P asks for the next page.
 * Both go through loadList, which replaces the adapter data on page 1 and appends it otherwise. A
 * search on the keyboard stores the trimmed text as title and reruns U, so every later page uses
 * that filter. Tapping a row needs a stored user id and passes the row's id as secondId.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.galdara.smarttravel.bean.RuralXznzListBean;
import com.galdara.smarttravel.module.adapter.RuralXZNZListAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.neighbour.listener.RuralXZNZListErrorHandler;
import app.util.ToastHelper;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class RuralXZNZListActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * pageNum counts from 1 and is set by U before the first request. pageSize also decides when
     * paging ends.
     */
    public int pageNum, pageSize = 20;
    /**
     * title is the search text sent with every page; it stays empty until a search is made.
     */
    public String lids, keyword = "", title = "";

    public RuralXZNZListAdapter adapter;

    @Override
    public void I(Bundle bundle) {
        lids = getIntent().getStringExtra("lids");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new RuralXZNZListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the keyboard's search action triggers this. Other actions return false,
                    // so the editor handles them as usual.
                    title = etSearch.getText().toString().trim();
                    U(refreshLayout);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int B() {
        return R.layout.activity_rural_xznz_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).n1("闲置农资");
    }


    @Override
    public void loadData() {


    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadList();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadList();
    }

    /**
     * Sends lids, page number, page size and title. The reply branch reads pageNum when the reply
     * arrives, not when the request was sent.
     */
    private void loadList() {
        RxHttp.get(Url.GET_RURAL_XZNZ_LIST)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("title", title)
                .asResponse(RuralXznzListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<RuralXznzListBean.RowsDTO> list = data.getRows();
                    // Page 1 swaps in its rows, shows layout_empty when there are none, and ends
                    // the refresh. A later page is appended. Example: with pageSize 20, a page of
                    // 20 rows keeps load-more open, while a page of 7 ends it with no more data.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        adapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        if (list.size()<pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }

                    }
                }, new RuralXZNZListErrorHandler(this));
    }

    /**
     * Shows the error text and ends the refresh as failed.
     */
    public void onRequestError(ErrorInfo error)
            throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
        refreshLayout.finishRefresh(false);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = SPUtils.getInstance().getString("appUserId");
        // A missing user id or the value "-1" counts as logged out, and NewLoginActivity1 goes to
        // d.t instead.
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            // The id is read from the adapter's current data at the tapped position.
            Integer id = this.adapter.getData().get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("secondId", id);
            d.u(b_4, SecondHandDetailActivity.class, bundle);
        }
    }
}
