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

public class NewUserAllCommunityActiveFragment extends a implements d,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public CommunityActivesAdapter adapter;
    public String personId;
    public String appUserId;
    public String extraId;


    @Override
    public int B() {
        return R.layout.fragment_user_community_actives;
    }

    public static NewUserAllCommunityActiveFragment newInstance(String personId) {
        NewUserAllCommunityActiveFragment fragment = new NewUserAllCommunityActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("personId", personId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * get activity data via personId
     */
    private void loadCommunityActives() {
        // A GET keyed only by personId. On success the result replaces every row; on error the
        // refresh is marked failed and the old rows stay as they were.
        RxHttp.get(Url.GET_USER_COMMUNITY_ACTIVES)
                .add("userId", personId)
                .asResponseList(CommunityActiveBean.class)
                .to(RxLife.v(this))
                .e(communityActiveBeans -> {
                    if (communityActiveBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }

                    adapter.replaceData(communityActiveBeans);
                    refreshLayout.finishRefresh(true);
                }, throwable -> {
                    refreshLayout.finishRefresh(false);
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments personId stays null and is still passed to the request as userId.
        if (getArguments() != null) {
            personId = getArguments().getString("personId");
        }

        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new CommunityActivesAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        // Everything arrives in one response, so load-more is off and only refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadCommunityActives();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter data at the tapped position.
        CommunityActiveBean communityActiveBean = (CommunityActiveBean) adapter.getData().get(position);
        Integer id = communityActiveBean.getId();
        Bundle bundle = new Bundle();
        // The Integer id is stored as a string by concatenation, so a null id becomes the text
        // "null".
        bundle.putString("id", id + "");
        bundle.putInt("type", 1);
        bundle.putString("personId", personId);
        m.c.a.a.p.d.u(b_4, CommunityActiveDetailActivity.class, bundle);
    }
}
