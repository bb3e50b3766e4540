/*
 * Shows a paged, searchable list of regulation records fetched by form POST, and opens a detail
 * screen when a record is tapped. I() sets up the list and asks the refresh layout for a first
 * refresh. U() reloads page 1 and replaces the list, while P() requests the next page and appends
 * it; both go through loadPage, which posts the keyword, page number and page size. The search
 * title bar built in R() stores the trimmed text in searchKeyword and then calls U(), so every
 * later page request carries that keyword. After each response, the single records list is handed
 * back to the adapter through replaceData.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.adapter.RegulationsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RegulationsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    /**
     * Backing list for the adapter: loadPage clears and refills it on a non-empty refresh, appends
     * to it on load-more, then passes it to replaceData.
     */
    public List<ZhengwuzhengceBean.RecordsBean> records = new ArrayList<>();
    public RegulationsAdapter adapter;
    /**
     * Page counter sent to the server, starting at 1. P() increments it before loading, and the
     * failure handler rolls it back.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public EditText searchEditText;
    /**
     * Keyword sent as the title form field. It is null until a search runs. The clear icon sets it
     * to an empty string but loads nothing, so the list changes only on the next search or
     * refresh.
     */
    public String searchKeyword;
    /**
     * Set in I() from the stored default house data when present; otherwise it stays 0.
     */
    public int yardId;
    public ImageView clearIcon;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public View empty;

    @Override
    public int B() {
        return R.layout.activity_regulations;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the id from the adapter's item at the tapped position and passes it under the key
        // "id", together with RegulationDetailActivity, to d.u.
        String id = ((ZhengwuzhengceBean.RecordsBean) adapter.getItem(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        d.u(this, RegulationDetailActivity.class, bundle);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Stored JSON for the default house. When the key is absent or empty, parsing is skipped
        // and yardId keeps its default 0.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new RegulationsAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {  //上拉加载
        // The page advances before the request. For example, going from page 2 to 3 and then
        // failing puts the counter back to 2, so the next call asks for page 3 again.
        pageNum = pageNum + 1;
        loadPage(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging so a new keyword or refresh starts at page 1. The true flag makes loadPage
        // replace the list instead of appending to it.
        pageNum = 1;
        loadPage(pageNum, pageSize, true);
    }

    /**
     * Static forwarders that the title bar lambdas in R() use to reach the search state.
     */
    public static void runSearch(RegulationsActivity activity) {
        activity.applySearch();
    }

    public static String setSearchKeyword(RegulationsActivity activity, String s) {
        activity.searchKeyword = s;
        return s;
    }

    public static EditText getSearchEditText(RegulationsActivity activity) {
        return activity.searchEditText;
    }

    private void applySearch() {
        // Trims the typed text, so a keyword of only spaces becomes empty, then reloads from page
        // 1 through U().
        searchKeyword = searchEditText.getText().toString().trim();
        U(refreshLayout);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // Inflates the search title bar and gives it full width and a height of h.a(56.0F) before
        // handing it to the title bar view.
        View titleBar = View.inflate(b_4, R.layout.layout_regulation_search_title_bar, null);
        searchEditText = titleBar.findViewById(R.id.et_search);
        clearIcon = titleBar.findViewById(R.id.iv_clear);
        titleBar.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, h.a(56.0F)));
        titleBarView.e(titleBarView.new ViewAction(titleBar));
        titleBarView.b0(0);
        // The first lambda runs a search with the current text; the second finishes the activity.
        titleBarView.n1("").I0("搜索").F0(v -> {
            runSearch(RegulationsActivity.this);
        }).E0(v -> {
            RegulationsActivity.this.finish();
        });
        clearIcon.setOnClickListener(view -> {
            setSearchKeyword(this, "");
            getSearchEditText(this).setText("");
        });
        searchEditText.setOnKeyListener((view, keyCode, event) -> {
            // Acts only on the key-down half of Enter, so one press starts one search. The soft
            // keyboard is hidden first.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                runSearch(RegulationsActivity.this);
            }
            // Returning false leaves every key event unconsumed, so the text field still handles
            // Enter and other keys itself.
            return false;
        });

    }

    private void loadPage(int pageNum, int pageSize, boolean s) {

        RxHttp.postForm(Url.GET_REGULATIONS_LIST)
                .add("title", searchKeyword)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(regualtionBean -> {
                    List<ZhengwuzhengceBean.RecordsBean> records1 = regualtionBean.getRecords();

                    // Refresh path: null records only stop the refresh and show the empty view,
                    // keeping the old rows. An empty list also clears the rows. Otherwise the rows
                    // are replaced and the empty view is hidden.
                    if (s) {
                        if (records1 == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                        } else if (records1.size() == 0) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            this.records.clear();
                            this.adapter.replaceData(this.records);
                        } else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            this.records.clear();
                            this.records.addAll(records1);
                            this.adapter.replaceData(this.records);
                        }
                    } else {
                        // Load-more path: fewer rows than pageSize marks the end. For example, 7
                        // of 10 calls finishLoadMoreWithNoMoreData, while a full 10 leaves loading
                        // enabled. Any returned rows are appended.
                        if (records1 == null || records1.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (records1 != null) {
                            this.records.addAll(records1);
                        }
                        this.adapter.replaceData(this.records);
                    }
                }, throwable -> {
                    // A failure is logged; the list and the empty view are left as they were.
                    refreshLayout.finishRefresh();
                    // Only a failed load-more undoes the page increment from P(); a failed refresh
                    // leaves pageNum at 1.
                    if (!s) {
                        this.pageNum = this.pageNum - 1;
                        refreshLayout.finishLoadMore();
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }
}
