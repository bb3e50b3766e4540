package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.NpcAndTaldalinBean;
import com.galdara.smarttravel.module.adapter.NpcAndTaldalinAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Lists members for the current yard, with pull-to-refresh and no load-more. Tapping an item's
 * child view opens NpcAndTaldalinDetailActivity.
 */
public class NpcAndTaldalinActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBar_headFastLib;
    @BindView(R.id.ctlNpcBg)
    public ConstraintLayout ctlNpcBg;

    public NpcAndTaldalinAdapter adapter;
    /**
     * Stays 0 when no default house is cached, and the list request then sends yardId 0.
     */
    public int yardId;

    /**
     * Marks the refresh as failed before showing the error message, so the refresh layout is
     * finished on both paths.
     */
    public static void onRefreshError(j_2 layout, ErrorInfo errorInfo) throws Exception {
        layout.finishRefresh(false);
        ToastHelper.show(errorInfo.getErrorMsg());
    }

    @Override
    public int B() {
        return R.layout.activity_npc_and_taldalin;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData");
        // Only a non-empty cached string is parsed. With nothing cached, yardId keeps its previous
        // value.
        if (!TextUtils.isEmpty(defaultHouseJson)) {
            DefaultHouseBean defaultHouseDataBean = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
            yardId = defaultHouseDataBean.getYardId();

        }

        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();

        n_2.r(recyclerView, 0);

        recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_15),
                (int) i.f(R.dimen.dp_10), i.c(android.R.color.transparent)));
        adapter = new NpcAndTaldalinAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("").q0(R.drawable.ic_go_back_white).Z(0).setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postJson(Url.NPC_AND_TALDALIN_LIST)
                .add("yardId", yardId)
                .asResponseList(NpcAndTaldalinBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    // An empty result installs the empty-state layout. replaceData still runs, so
                    // rows from an earlier load are cleared when the server returns none.
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.npc_empty_layout, recyclerView);
                    }
                    adapter.replaceData(list);
                    // Reached only on success. The error path finishes the refresh through
                    // onRefreshError instead.
                    refreshLayout.finishRefresh(true);
                }, (OnError) errorInfo -> onRefreshError(refreshLayout, errorInfo));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NpcAndTaldalinBean npcAndTaldalinBean = (NpcAndTaldalinBean) adapter.getItem(position);

        Bundle bundle = new Bundle();
        // The keys "memberId" and "dataType" must match what NpcAndTaldalinDetailActivity reads.
        // memberId is passed as a string there.
        bundle.putString("memberId", String.valueOf(npcAndTaldalinBean.getMemberId()));
        // dataType is passed through unchanged, and the detail screen sends it back in its own
        // request.
        bundle.putString("dataType", npcAndTaldalinBean.getDataType());
        m.c.a.a.p.d.u(b_4, NpcAndTaldalinDetailActivity.class, bundle);
    }

}
