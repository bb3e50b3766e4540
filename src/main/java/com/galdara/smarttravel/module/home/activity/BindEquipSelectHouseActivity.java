/*
 * Shows the user's rooms in a refreshable list and returns the tapped room to the screen that
 * opened this one. I(...) sets up the RecyclerView with a BindEquipSelectHouseAdapter, turns off
 * load-more and starts a refresh. U(...) fetches the room list for the stored user id and replaces
 * the adapter's rows. onItemChildClick puts the chosen room's name, id and yard id into a
 * RESULT_OK intent and closes the activity.
 */
package com.galdara.smarttravel.module.home.activity;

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
import com.galdara.smarttravel.bean.BindEquipSelectHouseBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.module.adapter.BindEquipSelectHouseAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class BindEquipSelectHouseActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public String selectedHouse;
    public List<MineHouseBean> houseList = new ArrayList<>();
    /**
     * Holds the displayed rows. U replaces its whole data set on each successful load, so rows
     * never pile up across refreshes.
     */
    public BindEquipSelectHouseAdapter houseAdapter;

    @Override
    public int B() {
        return R.layout.activity_mine_house;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的房屋");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new BindEquipSelectHouseAdapter();
        // Only child-view clicks are routed to this class; no plain row-click listener is set
        // here.
        houseAdapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(houseAdapter);
        // The request sends only userId and no page value, so there is nothing further to load.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Starts a refresh as soon as the screen is set up, so the list fills without a pull
        // gesture.
        smartLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reads the user id stored under "appUserId", while BindGPSEquipActivity reads "userId"
        // for its own request.
        RxHttp.get(Url.GET_ROOM_LIST)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asResponseList(BindEquipSelectHouseBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    houseAdapter.replaceData(list);
                    // The error branch passes false so the header reports a failure, and the old
                    // rows stay because replaceData is not called.
                    smartLayout.finishRefresh();
                }, throwable -> smartLayout.finishRefresh(false));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on every row being a BindEquipSelectHouseBean, which holds as long as
        // replaceData in U is this class's only source of rows.
        BindEquipSelectHouseBean houseBean = (BindEquipSelectHouseBean) adapter.getItem(position);
        String roomName = houseBean.getRoomName();
        int roomId = houseBean.getRoomId();
        int yardId = houseBean.getYardId();
        Intent intent = new Intent();
        // The caller reads the keys "house", "id" and "yardId". The last two are ints, so they
        // must be read with getIntExtra.
        intent.putExtra("house", roomName);
        intent.putExtra("id", roomId);
        intent.putExtra("yardId", yardId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
