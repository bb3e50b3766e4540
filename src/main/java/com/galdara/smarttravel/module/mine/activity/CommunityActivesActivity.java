package com.galdara.smarttravel.module.mine.activity;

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
import com.galdara.smarttravel.bean.CommunityActiveBean;
import com.galdara.smarttravel.module.adapter.CommunityActivesAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class CommunityActivesActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_actives)
    public RecyclerView rvActives;

    /**
     * Read once from the intent and sent as the query on every load.
     */
    public String yardId;

    public String userId;

    public CommunityActivesAdapter adapter;

    /**
     * Index of the row opened last, kept for refreshData.
     */
    public int position;

    @Override
    public int B() {
        return R.layout.activity_community_actives;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        yardId = getIntent().getStringExtra("yardId");
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("appUserId");
        rvActives.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new CommunityActivesAdapter();
        adapter.setOnItemClickListener(this);
        rvActives.setAdapter(adapter);
        smartLayout.j(this);
        // Only pull-to-refresh and the opening autoRefresh load data; there is no paging.
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();

    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("社区活动");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadActives();
    }

    private void loadActives() {
        RxHttp.get(Url.GET_COMMUNITY_ACTIVES)
                .add("yardId", yardId)
                .asResponseList(CommunityActiveBean.class)
                .to(RxLife.v(this))
                .e(activeBeans -> {
                    // Null and an empty list both show the empty view; the reply still replaces
                    // the adapter's rows.
                    if (activeBeans == null || activeBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(activeBeans);
                    smartLayout.finishRefresh();
                }, throwable -> smartLayout.finishRefresh(false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The Integer id is sent as text, so 42 becomes "42". Type 0, with personId set to the
        // current user, is what makes the detail screen show its apply button.
        Integer id = ((CommunityActiveBean) adapter.getData().get(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        bundle.putInt("type", 0);
        bundle.putString("personId", userId);
        this.position = position;
        m.c.a.a.p.d.u(b_4, CommunityActiveDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        switch (event) {
            case "REFRESH_ACTIVE_APPLY_NUM":
                // Adds one to match the detail screen's local applyNum++, and notifyItemChanged
                // redraws only that row. Any other event string changes nothing.
                CommunityActiveBean communityActiveBean = adapter.getData().get(position);
                communityActiveBean.setApplyNum(communityActiveBean.getApplyNum() + 1);
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
