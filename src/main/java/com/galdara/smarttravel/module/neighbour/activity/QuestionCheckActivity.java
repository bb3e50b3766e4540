/*
 * Sets up a single-column list screen: a RecyclerView backed by ThreePublicListAdapter inside a
 * SmartRefreshLayout, with a linear layout under ll_empty. At start it reads communityLids from
 * the default SPUtils store and registers the activity as the adapter's item click listener. Both
 * pull-to-refresh and load-more are turned off on the refresh layout. The paging fields begin at
 * page 1 with 10 items per page.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.module.neighbour.adapter.ThreePublicListAdapter;

import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

public class QuestionCheckActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public ThreePublicListAdapter adapter;
    public String address;
    /**
     * Paging state: page numbers start at 1 and pageSize is the number of items per page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public double longitude;
    public double latitude;
    public String communityLids;

    @Override
    public int B() {
        return R.layout.activity_question_check;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        communityLids = SPUtils.getInstance().getString("communityLids");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ThreePublicListAdapter();
        // The activity itself handles item taps through onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("房产认证");
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void P(@NonNull j_2 layout) {
    }

    @Override
    public void U(@NonNull j_2 layout) {
    }
}
