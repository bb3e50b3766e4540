package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityActiveBean;
import com.galdara.smarttravel.module.adapter.CommunityActivesAdapter;
import com.galdara.smarttravel.module.mine.activity.CommunityActiveDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class UserAllCommunityActiveFragment extends a implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public CommunityActivesAdapter adapter;
    public String appUserId, status, personId;

    @Override
    public int B() {
        return R.layout.fragment_user_community_actives;
    }

    /**
     * The full result replaces the adapter data. A result of 0 items shows the empty view. A
     * failed request leaves the previous items in place and finishes the refresh with false.
     */
    private void loadActives() {
        RxHttp.get(Url.GET_USER_COMMUNITY_ACTIVES)
                .add("activityStatus", status)
                .add("userId", personId)
                .asResponseList(CommunityActiveBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    if (beans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(beans);
                    refreshLayout.finishRefresh(true);
                }, throwable -> refreshLayout.finishRefresh(false));
    }

    public static UserAllCommunityActiveFragment newInstance(String status, String personId) {
        UserAllCommunityActiveFragment fragment = new UserAllCommunityActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("personId", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle bundle) {
        // Without arguments, status and personId stay null.
        if (getArguments() != null) {
            status = getArguments().getString("status");
            personId = getArguments().getString("personId");
        }
        // appUserId is read from shared preferences, but only personId is used in the request and
        // the item click.
        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        adapter = new CommunityActivesAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.j(this);
        // Load-more is switched off because loadActives fetches the whole list in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadActives();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityActiveBean bean = (CommunityActiveBean) adapter.getData().get(position);
        Integer myActivityId = bean.getId();
        Bundle bundle = new Bundle();
        // The id is passed as a string, so a null id from the bean becomes the text "null". type
        // is fixed at 1, and the fragment's personId goes with it.
        bundle.putString("id", myActivityId + "");
        bundle.putInt("type", 1);
        bundle.putString("personId", personId);
        m.c.a.a.p.d.u(b_4, CommunityActiveDetailActivity.class, bundle);
    }
}
