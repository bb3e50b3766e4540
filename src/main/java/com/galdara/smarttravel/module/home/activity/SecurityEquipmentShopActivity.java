package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.DeviceShopBean;
import com.galdara.smarttravel.module.adapter.DeviceShopAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;
import app.util.tracking.BuriedPointReporter;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:安防设备商城界面
 */
public class SecurityEquipmentShopActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_equip)
    public RecyclerView rvEquip;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public DeviceShopAdapter adapter;
    public BBSArticleBean bbsArticle;
    public String userId;
    public String shopId;

    @Override
    public int B() {
        return R.layout.activity_security_equipment_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The status_bar view takes full width and a height of StatusBarUtil.d(); its layout
        // params become ConstraintLayout params, which assumes its parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        userId = SPUtils.getInstance().getString("appUserId");
        rvEquip.setLayoutManager(new LinearLayoutManager(b_4));
        rvEquip.addItemDecoration(new SpacingItemDecoration(0, (int) i.f(R.dimen.dp_10),
                i.c(R.color.color_f2f2f2)));
        adapter=new DeviceShopAdapter();
        rvEquip.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load-more is turned off both for short content and in general, so the list changes only
        // through refresh.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Starts the first load immediately, without the user pulling.
        smartLayout.autoRefresh();
/*************************埋点*******************************/
        HashMap<String, String> map = new HashMap<>();
        // type and operation are the key and value of the same enum constant; startTime is the
        // current time in TimeUtils' default pattern, and an event is posted each time the screen
        // is set up.
        map.put("type", EventTypeEnum.SAFE_EQUIPMENT_SHOPPING_BUTTON_CLICK.getKey());
        map.put("operation", EventTypeEnum.SAFE_EQUIPMENT_SHOPPING_BUTTON_CLICK.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
/*************************埋点*******************************/
    }

    @OnClick({R.id.iv_back})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // The shared title bar is hidden and this layout's own iv_back button, handled by
        // OnViewClick, closes the screen.
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadEquipmentList();
    }

    /**
     * 获取商城设备列表
     */
    private void loadEquipmentList() {
        // The path is appended to baseSystemUrl, and asResponseList parses the reply into a list
        // of DeviceShopBean.
        RxHttp.get(Url.baseSystemUrl + Url.GET_SHOP_EQUIP_LIST)
                .asResponseList(DeviceShopBean.class)
                .to(RxLife.v(this))
                .e(dataBeans -> {
                    // An empty list shows ll_empty and still replaces the rows, so stale entries
                    // disappear; an error keeps the old rows and ends the refresh with false.
                    if (dataBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(dataBeans);
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; the item is taken by position from the list
        // that raised the click.
        DeviceShopBean dataBean = (DeviceShopBean) adapter.getData().get(position);
        Bundle data = new Bundle();
        // putSerializable requires DeviceShopBean to be Serializable; the whole bean travels under
        // the key data.
        data.putSerializable("data", dataBean);
        m.c.a.a.p.d.u(b_4, ShopDeviceDetail.class, data);
    }
}
