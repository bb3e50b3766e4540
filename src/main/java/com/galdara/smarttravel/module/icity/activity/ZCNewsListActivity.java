/*
 * Lists news items page by page, with a keyword search in the title bar. U resets pageNum to 1 and
 * loadNews replaces the list; P raises pageNum and loadNews appends, rolling pageNum back if the
 * request fails. applySearch trims the search text into keyword and then calls U, so every search
 * starts again from page one. Enter, the title-bar action and the clear button all lead there.
 * Tapping an item passes its id and lids to ZCNewsDetailActivity.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZCNewsListBean;
import com.galdara.smarttravel.module.adapter.ZCNewsListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class ZCNewsListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * pageSize 10 also marks the end of the list: a load-more page with fewer items ends loading.
     */
    public int pageNum = 1, pageSize = 10, pageCount;
    public String lids;
    /**
     * Sent as "title"; it stays null until applySearch or the clear button sets it.
     */
    public String keyword;
    public ZCNewsListAdapter adapter;
    public EditText searchEdit;
    public ImageView clearButton;

    @Override
    public int B() {
        return R.layout.activity_zc_news_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // lids is passed unchanged to every list request and to the detail screen.
        lids = getIntent().getStringExtra("lids");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ZCNewsListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    private void loadNews(int pageIndex, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_ZC_NEWS_LIST_MORE)
                .add("title", keyword)
                .add("lids", lids)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .asResponse(ZCNewsListBean.class)
                .to(RxLife.v(this))
                .e(zcNewsListBean -> {
                    List<ZCNewsListBean.RecordsBean> list = zcNewsListBean.getRecords();
                    // On refresh, an empty or null page shows llEmpty; the list is replaced either
                    // way, so old rows go away.
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(list);
                    } else {
                        // Example with pageSize 10: 7 rows back gives
                        // finishLoadMoreWithNoMoreData, while exactly 10 gives finishLoadMore and
                        // another page may follow. A null list appends nothing.
                        if (list == null || list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, throwable -> {
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        // P already raised pageNum, so a failed page is rolled back: a failure
                        // while fetching page 3 leaves pageNum at 2, and the next load-more asks
                        // for page 3 again.
                        pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        //   自定义标题栏
        View rightView = View.inflate(b_4, R.layout.layout_regulation_search_title_bar, null);
        searchEdit = rightView.findViewById(R.id.et_search);
        clearButton = rightView.findViewById(R.id.iv_clear); //  清空按钮
        // The search bar spans the title width, with height h.a(56.0F).
        rightView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, h.a(56.0F)));
        titleBarView.e(titleBarView.new ViewAction(rightView));

        // F0 gets a listener that runs the search, and E0 gets one that finishes the activity.
        titleBarView.b0(0);
        titleBarView.n1("")
                .I0("搜索")
                .M0(i.c(R.color.color_f42614))
                .F0(view -> triggerRefresh(ZCNewsListActivity.this))
                .E0(view -> finish());

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //   点击清除按钮后需要刷新数据
                keyword = "";
                // Clearing keyword and the field and then calling triggerRefresh reloads the
                // unfiltered first page; applySearch re-reads the field, which is now empty.
                searchEdit.setText("");
                triggerRefresh(ZCNewsListActivity.this);
            }
        });
        searchEdit.setOnKeyListener((v, keyCode, event) -> {
            // Enter hides the keyboard and runs the search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                triggerRefresh(ZCNewsListActivity.this);

            }

            // Returning false leaves the key event unconsumed, so the EditText still gets it; only
            // ACTION_DOWN starts a search, giving one search per press.
            return false;
        });
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reset before loading, so later load-more pages count on from 1.
        pageNum = 1;
        loadNews(1, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increment: the first load-more after a refresh asks for page 2.
        loadNews(++pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ZCNewsListBean.RecordsBean newsBean = (ZCNewsListBean.RecordsBean) adapter.getItem(position);
        String newsId = newsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("newsId", newsId);
        bundle.putString("lids", lids);
        // The keys newsId and lids match those ZCNewsDetailActivity reads from its intent.
        d.u(this, ZCNewsDetailActivity.class, bundle);
    }

    /**
     * Runs applySearch on the given activity; the title-bar action, the Enter key and the clear
     * button all call it.
     */
    public static void triggerRefresh(ZCNewsListActivity activity) {
        activity.applySearch();
    }

    public static EditText getSearchEdit(ZCNewsListActivity activity) {
        return activity.searchEdit;
    }

    public static ImageView getClearButton(ZCNewsListActivity activity) {
        return activity.clearButton;
    }

    /**
     * Stores value as keyword without reloading and returns the stored value.
     */
    public static String setKeyword(ZCNewsListActivity activity, String value) {
        activity.keyword = value;
        return activity.keyword;
    }


    private void applySearch() {
        // Example: "  bus  " becomes "bus"; calling U then starts again at page 1 and replaces the
        // list.
        keyword = searchEdit.getText().toString().trim();
        U(refreshLayout);
    }
}
