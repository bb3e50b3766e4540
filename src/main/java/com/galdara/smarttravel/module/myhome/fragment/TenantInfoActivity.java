package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.module.adapter.TenantInfoAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

/**
 * Lists the tenants of one room, the "zk" counterpart of MyFamilyActivity on the same layout. A
 * viewer whose own relationHouse is "hz" sees every row with its audit state; anyone else sees
 * only audited tenants.
 */
public class TenantInfoActivity extends FastTitleActivity implements d {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public TenantInfoAdapter adapter;
    public List<MyFamilyBean> tenants = new ArrayList<MyFamilyBean>();
    public int floorRoomId;
    public String relationHouse;

    @Override
    public int B() {
        return R.layout.fragment_my_family;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("租客信息");
    }

    @Override
    public void I(Bundle extras) {
        // A missing "floorroomId" is sent as 0; a missing "relationHouseHole" counts as not "hz".
        floorRoomId = getIntent().getIntExtra("floorroomId", 0);
        relationHouse = getIntent().getStringExtra("relationHouseHole");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // The adapter shows the audit label only for an "hz" viewer.
        adapter = new TenantInfoAdapter(relationHouse);
        recyclerView.setAdapter(adapter);
        // The whole list comes back in one request, so there is nothing to page.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.MINE_FAMILY_AND_ZK)
                .add("relationHousehole", "zk")
                .add("UID", SPUtils.getInstance().getString("userId"))
                .add("floorroomId", floorRoomId)
                .asResponseList(MyFamilyBean.class)
                .to(RxLife.<List<MyFamilyBean>>v(this))
                .e(list -> {
                    tenants.clear();
                    if ("hz".equals(relationHouse)) {
                        tenants.addAll(list);
                    } else {
                        for (MyFamilyBean bean : list) {
                            if ("audited".equals(bean.getAuditstatus())) {
                                tenants.add(bean);
                            }
                        }
                    }
                    empty.setVisibility(tenants.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.replaceData(tenants);
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));
    }
}
