/*
 * Provides a searchable, paged list of safety-and-law articles with a custom search bar placed in
 * the title bar. A search from the title-bar action, the Enter key or the clear icon stores the
 * trimmed keyword, reloads page 1 through U and reports a tracking event, while P loads the next
 * page. loadArticles posts the keyword and page, then replaces or appends adapter data and shows
 * an empty hint whose text depends on whether a keyword was given. After a successful keyword
 * search on refresh it asks the server to award points, and tapping an article opens its detail
 * screen with the article id.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RegualtionBean;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.adapter.InformationAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.tracking.BuriedPointReporter;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

/**
 * 安全法治搜索页
 */
public class SafeAndLegalActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    /**
     * Taken from the search bar inflated in R, so it is null until R has run.
     */
    public EditText searchEdit;

    /**
     * Shown only while the search box holds non-blank text.
     */
    public ImageView clearIcon;
    /**
     * Trimmed search text sent as the title; empty or null gives an unfiltered list.
     */
    public String keyword;
    /**
     * Raised before a load-more request and lowered again if that request fails.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public List<RegualtionBean.RecordsBean> records = new ArrayList<>();
    public InformationAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_safe_and_legal;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The search bar is inflated on its own, given full width and a height of h.a(56.0F), then
        // added to the title bar.
        View view = View.inflate(b_4, R.layout.layout_regulation_search_title_bar, null);
        searchEdit = view.findViewById(R.id.et_search);
        clearIcon = view.findViewById(R.id.iv_clear);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(56.0F));
        view.setLayoutParams(layoutParams);

        titleBar.e(titleBar.new ViewAction(view));
        titleBar.b0(0);
        titleBar.n1("")
                .I0("搜索")
                .M0(i.c(R.color.color_f42614))
                .F0(view1 -> {
                    // The lambda given to F0 runs the same search as the Enter key.
                    doSearch();
                })
                .E0(view1 -> {
                    //点击左侧返回按钮关闭当前Activity
                    finish();
                });

        //清空关键词并重新搜索
        clearIcon.setOnClickListener(v -> {
            // Clears keyword and text, then searches; doSearch reads the now empty text, so the
            // full list reloads.
            keyword = "";
            searchEdit.setText("");
            doSearch();
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // 只在按下时处理，避免回车抬起时重复搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Hides the keyboard from the focused view's window before searching.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SafeAndLegalActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                // Returning false lets the key event continue to the edit text.
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty and hides the clear icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new InformationAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    private void doSearch() {
        // The keyword is read from the edit text at search time, not while typing.
        keyword = searchEdit.getText().toString().trim();
        // U resets to page 1 and loads with refresh true, so the results replace the list.
        U(refreshLayout);
        // 埋点
        HashMap<String, String> pointBodyMap = new HashMap<>();
        // The event records the search type, the keyword and the current time as a string.
        pointBodyMap.put("type", EventTypeEnum.SECURITY_ARTICLE_SEARCH_CONTENT.getKey());
        pointBodyMap.put("operation", keyword);
        pointBodyMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, pointBodyMap);
    }

    /**
     * With refresh true the list is replaced and the empty hint handled; with false rows are
     * appended and paging may end. Responses are parsed as ZhengwuzhengceBean records.
     */
    private void loadArticles(int page, int pageSize, boolean refresh) {
        RxHttp.postForm(Url.GET_SAFE_AND_LEGAL_ARTICLE)
                .add("title", keyword)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(responseBody -> {
                    List<ZhengwuzhengceBean.RecordsBean> rows = responseBody.getRecords();
                    if (!refresh) {
                        // A missing or short page ends paging: with pageSize 10, a page of 4 rows
                        // marks no more data.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) {
                            adapter.addData(rows);
                        }
                    } else {
                        // An empty refresh shows the hint, with the generic text when no keyword
                        // was given and the no-match text after a keyword search.
                        if (rows == null || rows.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(keyword)) {
                                tvEmpty.setText("暂无内容");
                            } else {
                                tvEmpty.setText("未搜索到相关内容");
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(rows);
                        // Points are requested after any successful keyword refresh, whether or
                        // not it found rows.
                        if (!TextUtils.isEmpty(keyword)) {
                            submitIntegral();
                        }
                    }
                }, throwable -> {
                    // Failures end the refresh state, and a failed load-more ends and rolls back its page.
                    if (!refresh) {
                        // E.g. P raised pageNum to 3; a failure sets it back to 2, so the next
                        // load-more asks for page 3 again.
                        pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    refreshLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void submitIntegral(){
        // Sends the stored appUserId with a fixed rule id; both the result and any error are
        // ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)   //安全法治逻辑 ruleId==13
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId","13")
                .asString()
                .to(RxLife.v(this))
                .e(s->{

                },throwable -> {

                });
    }

    @Override
    public void P(@NonNull j_2 refreshlayout) {
        // Pre-increment, so the page after the last loaded one is requested, e.g. page 2 after the
        // first page.
        loadArticles(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshlayout) {
        pageNum = 1;
        loadArticles(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are the ZhengwuzhengceBean records set by loadArticles; the id goes to the detail
        // screen with the fixed type "pingAnFaZhi".
        String id = ((ZhengwuzhengceBean.RecordsBean) adapter.getItem(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", "pingAnFaZhi");
        d.u(b_4, RegulationDetailActivity1.class,bundle);
    }
}
