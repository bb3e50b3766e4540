package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineOrganizationBean;
import com.galdara.smarttravel.module.adapter.VolunteerMineOrganizationAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 志愿者 -> 我的组织
 */
public class VolunteerMineOrganizationFragment extends a implements d {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public VolunteerMineOrganizationAdapter adapter;

    /**
     * Takes no arguments and sets none, so the fragment reads all its state from preferences and
     * the network.
     */
    public static VolunteerMineOrganizationFragment newInstance() {
        VolunteerMineOrganizationFragment fragment = new VolunteerMineOrganizationFragment();
        return fragment;
    }

    /**
     * Supplies the layout resource inflated for this fragment.
     */
    @Override
    public int B() {
        return R.layout.fragment_volunteer_mine_organization;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        refreshLayout.j(this);
        // The adapter is created below this call. The response is delivered through the
        // main-thread scheduler, so it cannot run before this method returns, and adapter is set
        // by then.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        n_2.r(recyclerView, 0);
        // Item spacing is 15 dp and 10 dp, turned into pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(10)));
        adapter = new VolunteerMineOrganizationAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // The only request parameter is the user id kept in SPUtils preferences under "appUserId".
        RxHttp.postJson(Url.MINE_ORGANIZATION)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asResponseList(MineOrganizationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    // An empty result installs the empty-state layout. replaceData still runs
                    // afterwards, so any old items are cleared.
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                    }
                    adapter.replaceData(list);
                    // Reports success, which stops the refresh indicator.
                    refreshLayout.finishRefresh(true);
                }, (OnError) error -> onRefreshError(refreshLayout, error));
    }

    /**
     * Static, so it works only through its parameters: it stops the refresh as failed first, so
     * the indicator does not keep spinning, and then shows the error text.
     */
    public static void onRefreshError(j_2 refreshLayout, ErrorInfo error) throws Exception {
        refreshLayout.finishRefresh(false);
        ToastHelper.showShortToastText(error.getErrorMsg());
    }
}
