package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RefuseReasonBean;
import com.galdara.smarttravel.module.adapter.RefuseReasonAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class RefuseReasonListActivity extends FastTitleActivity implements d {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    public RefuseReasonAdapter adapter;

    public int floorroomId;
    public String residentId;

    @Override
    public int B() {
        return R.layout.activity_refuse_reason_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent mIntent = this.getIntent();
        // A missing extra leaves floorroomId at 0 and residentId null, and both still go into the
        // request unchanged.
        floorroomId = mIntent.getIntExtra("floorroomId", 0);
        residentId = mIntent.getStringExtra("residentId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new RefuseReasonAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.j(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("拒绝原因列表");
    }


    //获取拒绝原因列表
    private void loadRefuseReasons() {
        // The same two ids are sent on every refresh, since nothing shown changes them after I.
        RxHttp.postForm(Url.GET_REFUSE_REASONS)
                .add("residentId", residentId)
                .add("floorroomId", floorroomId)
                .asResponseList(RefuseReasonBean.class)
                .to(RxLife.v(RefuseReasonListActivity.this))
                .e(data -> {
                    // finishRefresh runs on success and in the error handler, so the refresh
                    // always ends. A failed request keeps the previous list, while a successful
                    // one replaces it entirely.
                    refreshLayout.finishRefresh();
                    adapter.replaceData(data);
                }, throwable -> refreshLayout.finishRefresh());
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadRefuseReasons();
    }


}
