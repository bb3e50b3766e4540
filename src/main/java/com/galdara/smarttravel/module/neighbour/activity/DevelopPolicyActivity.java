/*
 * Supplies the activity_develop_policy layout id from B, passes the 振兴政策 label to the title bar in
 * R, and declares a RecyclerView and a SmartRefreshLayout that its ViewBinding fills by id.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * @ClassName DevelopPolicyActivity
 * @Description 振兴政策
 */
public class DevelopPolicyActivity extends FastTitleActivity{

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int B() {
        return R.layout.activity_develop_policy;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("振兴政策");
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }
}
