/*
 * Sets up a collection list screen: the layout, a fixed title, and a RecyclerView with its row
 * decoration, adapter and item click listener. After that it starts a refresh on smartLayout and
 * hands this activity to smartLayout.g.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.myhome.adapter.MineCollect2Adapter;

import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.h.n_2;

//我的收藏
public class MineCollect2Activity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MineCollect2Adapter collectAdapter;

    @Override
    public int B() {
        return R.layout.activity_mine_collect2;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的收藏");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        n_2.s(recyclerView, d.a(1.0F), i.c(R.color.color_f3f3f3));
        // The adapter is created without data and assigned in the same statement that attaches it
        // to the list.
        recyclerView.setAdapter(collectAdapter = new MineCollect2Adapter());
        collectAdapter.setOnItemClickListener(this);
        // The refresh is started before this activity is handed to smartLayout.g.
        smartLayout.autoRefresh();
        smartLayout.g(this);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
