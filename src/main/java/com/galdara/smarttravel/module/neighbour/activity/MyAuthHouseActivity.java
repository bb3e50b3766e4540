package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.MyAuthHouseAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

/**
 * 房屋身份认证列表
 */
public class MyAuthHouseActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public List<MineHouseBean> houseList = new ArrayList<>();
    public MyAuthHouseAdapter adapter;
    /**
     * Read once from the launching intent. Only the exact value "1" turns item taps into
     * pick-and-return.
     */
    public String addressFlag;

    @Override
    public int B() {
        return R.layout.activity_mine_house;
    }

    @Override
    public void I(Bundle bundle) {

        addressFlag = getIntent().getStringExtra("addressFlag");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new com.galdara.smarttravel.module.adapter.MyAuthHouseAdapter();
        adapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(adapter);
        // Load-more is turned off, so each fetch through U reloads the whole list.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的房屋");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponseList(MineHouseBean.class)
                .onErrorReturnItem(new ArrayList<>(houseList))
                .to(RxLife.v(this))
                .d(data -> {
                    houseList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        MineHouseBean houseBean = data.get(i);
                        // Only an exact "audited" status passes. For example, three houses with
                        // statuses audited, pending and audited leave two rows.
                        if (houseBean.getAuditstatus().equals("audited")) {
                            houseList.add(houseBean);
                        }
                    }
                    adapter.replaceData(houseList);
                    // Reached on success and on error alike, because errors arrive here through
                    // the fallback list.
                    smartLayout.finishRefresh();
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //存在跳转
        if ("1".equals(addressFlag)) {
            MineHouseBean houseBean = (MineHouseBean) adapter.getItem(position);
            String house = houseBean.getHouse();
            int hId = houseBean.getId();
            int roomId = houseBean.getFloorroom_id();
            int yardId = houseBean.getYard_id();
            Intent intent = new Intent();
            intent.putExtra("house", house);
            intent.putExtra("yard_id", yardId);
            intent.putExtra("floorroom_id", roomId);
            intent.putExtra("id", hId);
            // The caller receives result code 1 with house, yard_id, floorroom_id and id extras,
            // and this screen closes.
            setResult(1, intent);
            finish();
        }

    }

}
