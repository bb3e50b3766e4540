/*
 * Shows anecdote articles in pages of 20 under a pull-to-refresh layout, keeping every loaded page
 * in dataList. The listener handed to g resets to page 1 and clears the list on refresh, or raises
 * pageNum on load-more, then calls loadData. loadData posts the preferred lids with pageSize and
 * pageNum, appends the reply to dataList, toggles the empty tips and ends the refresh or
 * load-more. A failed load-more steps pageNum back so the same page is asked for again. Tapping a
 * row opens AnecdoteDetailsActivity with that entry's id.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.galdara.smarttravel.bean.AnecdoteBean;
import com.galdara.smarttravel.module.adapter.AnecdoteAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class AnecdoteListActivity extends FastTitleActivity {

    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mMsmartrefreshlayout;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout emptyTips;

    public AnecdoteAdapter adapter;
    /**
     * One-based page to request next; changed only by the refresh and load-more callbacks and by
     * the error handler.
     */
    public int pageNum = 1;
    /**
     * Passed to the adapter and indexed by the click handler, so every change to it is followed by
     * notifyDataSetChanged.
     */
    public ArrayList<AnecdoteBean.ListDTO> dataList = new ArrayList<>();


    @Override
    public int B() {
        return R.layout.activity_anecdote_list;
    }

    private void initListener(){
        mMsmartrefreshlayout.g(new e() {
            @Override
            public void U(@NonNull j_2 refreshLayout) {
                // Resetting the page and emptying the list before loading makes the reply replace,
                // not extend, what was shown.
                pageNum = 1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                // Raised before the request; the error handler lowers it again if this page fails.
                pageNum++;
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes dataList directly, which matches the adapter rows as long as
                // both come from the same list.
                AnecdoteDetailsActivity.start(AnecdoteListActivity.this,String.valueOf(dataList.get(i).getId()));
            }
        });

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AnecdoteListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void I(Bundle savedInstanceState) {
        adapter = new AnecdoteAdapter(dataList);
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        // Adds spacing between rows, 12 passed through m.s.e.g.e.c first.
        mMrec.addItemDecoration(new SpacingItemDecoration(0, m.s.e.g.e.c(12.0F)));
        mMrec.setAdapter(adapter);
        initListener();
    }


    @Override
    public void R(@NonNull TitleBarView titleBar) {
        titleBar.n1("趣闻轶事");
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.ANECDOTE_LIST)
                .add("lids", UserSession.getPreferredLids())
                .add("pageSize","20")
                .add("pageNum",pageNum)
                .asResponse(AnecdoteBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<AnecdoteBean.ListDTO> list = bean.getList();
                    // Appends rather than replaces; the refresh callback clears the list first, so
                    // page 1 starts from empty.
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Checked on the total list, not this page, so an empty later page keeps the
                    // tips hidden.
                    if (dataList.size()>0){
                        emptyTips.setVisibility(View.GONE);
                    }else{
                        emptyTips.setVisibility(View.VISIBLE);
                    }
                    if (pageNum==1){
                        mMsmartrefreshlayout.finishRefresh(true);
                    }else{
                        // A short page means the server has no more: with 20 per page, a reply of
                        // 7 stops load-more, while a full 20 leaves it open.
                        if(list.size()<20){
                            mMsmartrefreshlayout.finishLoadMoreWithNoMoreData();
                        }else{
                            mMsmartrefreshlayout.finishLoadMore();
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    if (pageNum==1){
                        mMsmartrefreshlayout.finishRefresh(false);
                    }else{
                        // Undoes the increment from the load-more callback: a failed page 3 sets
                        // pageNum back to 2, so the next load-more asks for 3 again.
                        pageNum--;
                        mMsmartrefreshlayout.finishLoadMore(false);
                    }
                });
    }
}
