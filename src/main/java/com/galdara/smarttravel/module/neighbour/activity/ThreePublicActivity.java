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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.adapter.ThreePublicListAdapter;
import com.galdara.smarttravel.module.neighbour.model.ThreePublicBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.GlideImageEngine;

import rxhttp.wrapper.param.RxHttp;

public class ThreePublicActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public ThreePublicListAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 10;
    public String title;
    public double latitude;
    public double longitude;
    public String communityLids;

    @Override
    public void I(Bundle savedInstanceState) {
        // Read once here, so a later change to the stored value only takes effect when the
        // activity is created again.
        communityLids = SPUtils.getInstance().getString("communityLids");
        title = getIntent().getStringExtra("title");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ThreePublicListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Only the refresh gesture is enabled, because one request returns the full list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("三务公开");
    }

    @Override
    public int B() {
        return R.layout.activity_three_public;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        requestList(pageNum, pageSize, true);
    }

    private void requestList(int pageNum, int pageSize, boolean b) {
        // The body carries only "lids"; the response is parsed as a list of ThreePublicBean, and
        // RxLife binds the subscription to this activity.
        RxHttp.postJson(Url.baseUrl + Url.API_OPENNESS_AFFAIRS_GETLIST)
                .add("lids", communityLids)
                .asResponseList(ThreePublicBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // Both null and empty results show llEmpty. An empty list also clears the
                    // adapter, while null leaves the previous items in place.
                    if (beans == null) {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        if (beans.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(beans);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(beans);
                        }
                    }
                }, throwable -> {
                    // On failure the indicator stops and the message is logged; the list and
                    // llEmpty keep their current state.
                    refreshLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from this.adapter rather than the parameter. The preview list holds one entry, the
        // picture path prefixed with Url.imageIp, opened at index 0.
        ThreePublicBean bean = this.adapter.getData().get(position);
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(Url.imageIp + bean.getPicture(), 0, 1, "image"));
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)//全局主题
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, list);
    }
}
