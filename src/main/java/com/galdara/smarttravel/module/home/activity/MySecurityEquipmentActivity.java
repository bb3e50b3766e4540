package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.module.adapter.MySecurityEquipListAdapter;

import java.util.ArrayList;

import app.ui.decoration.SpacingItemDecoration;
import app.util.DoubleClickUtil;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;

public class MySecurityEquipmentActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener,
        d, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_my_equip)
    public RecyclerView rvMyEquip;
    @BindView(R.id.ib_to_equip_shop)
    public ImageButton ibToEquipShop;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public String userId;

    public MySecurityEquipListAdapter equipListAdapter;
    public BBSArticleBean articleBean;
    public String pendingText;

    @Override
    public int B() {
        return R.layout.activity_my_security_equipment;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // When StatusBarUtil.i() returns false, the window is switched to full screen before the
        // status bar view is resized.
        if (!StatusBarUtil.i()) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // statusBar gets new ConstraintLayout.LayoutParams with full width and the height from
        // StatusBarUtil.d(), which replaces any size set in the layout.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        // userId is read again from SPUtils under the "appUserId" key on every setup.
        userId = SPUtils.getInstance().getString("appUserId");
        rvMyEquip.setLayoutManager(new LinearLayoutManager(b_4));
        // Item spacing comes from the dp_0 and dp_10 dimension resources, cast to whole pixels,
        // with a transparent colour.
        rvMyEquip.addItemDecoration(new SpacingItemDecoration(
                (int) i.f(R.dimen.dp_0), (int) i.f(R.dimen.dp_10)
                , i.c(android.R.color.transparent)));
        equipListAdapter = new MySecurityEquipListAdapter();
        equipListAdapter.setOnItemClickListener(this);
        equipListAdapter.setOnItemChildClickListener(this);
        rvMyEquip.setAdapter(equipListAdapter);

        // Load-more is turned off in both cases, so only a refresh reloads the list.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Must stay after the adapter setup, since loadList writes to equipListAdapter.
        smartLayout.autoRefresh();
    }

    @OnClick({R.id.btn_to_equip_shop, R.id.ib_to_equip_shop, R.id.iv_back})
    public void OnViewClick(View view) {
        // btn_to_equip_shop and ib_to_equip_shop share one branch and pass
        // SecurityEquipmentShopActivity.class to the same call. Any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_to_equip_shop:
            case R.id.ib_to_equip_shop:
                m.c.a.a.p.d.t(b_4, SecurityEquipmentShopActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadList();
    }

    private void loadList() {
        // Every run builds exactly 50 default-constructed SafeEquipBean items, so after each
        // refresh the list holds 50 rows.
        ArrayList<SafeEquipBean> temp = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            temp.add(new SafeEquipBean());
        }

        // replaceData swaps out the adapter's whole contents, so repeated refreshes do not append
        // rows.
        equipListAdapter.replaceData(temp);
        // finishRefresh(true) ends the refresh as a success; without it, the layout would stay in
        // its refreshing state.
        smartLayout.finishRefresh(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that DoubleClickUtil.isFastClick flags are dropped, so a quick double tap makes at
        // most one call.
        if (!DoubleClickUtil.isFastClick()) {
            int id = view.getId();
            // Only the tv_alarm and tv_shared views react here; a click on any other child view
            // does nothing.
            if (id == R.id.tv_alarm) {//告警
                m.c.a.a.p.d.t(b_4,SecurityAlarmActivity.class);
            } else if (id == R.id.tv_shared) {//共享
                m.c.a.a.p.d.t(b_4,EquipSharedPersonActivity.class);
            }
        }
    }

}
