package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.DeviceShopBean;
import com.galdara.smarttravel.module.adapter.DeviceShopAdapter;
import com.galdara.smarttravel.module.home.activity.ShopDeviceDetail;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;
import app.util.tracking.BuriedPointReporter;

import rxhttp.wrapper.param.RxHttp;

public class SecurityEquipShopFragment extends a implements BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.ll_empty)
    public LinearLayout      llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_equip)
    public RecyclerView       rvEquip;
    public DeviceShopAdapter adapter;


    public String equipKey;

    public BBSArticleBean articleBean;
    public String appUserId;

    /**
     * No arguments Bundle is set, so the fragment carries no input of its own.
     */
    public static SecurityEquipShopFragment newInstance() {
        SecurityEquipShopFragment securityEquipFragment = new SecurityEquipShopFragment();
        return securityEquipFragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_security_equip_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        rvEquip.setLayoutManager(new LinearLayoutManager(b_4));
        // The spacing dimension is cast to int, which drops any fraction of a pixel.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(0,
                (int) i.f(R.dimen.dp_10),
                i.c(R.color.color_f2f2f2));
        rvEquip.addItemDecoration(itemDecoration);
        adapter = new DeviceShopAdapter();
        rvEquip.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load-more is turned off in both ways, so the list is always fetched whole in one request
        // with no paging.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // autoRefresh starts a refresh at once, so the list loads on first show without a pull
        // from the user.
        smartLayout.autoRefresh();

        // The event carries the type key and value of SAFE_EQUIPMENT_SHOPPING_BUTTON_CLICK and the
        // current time formatted by TimeUtils.date2String, and it is sent once on each call of I.
        HashMap<String, String> typeMap = new HashMap<>();
        typeMap.put("type", EventTypeEnum.SAFE_EQUIPMENT_SHOPPING_BUTTON_CLICK.getKey());
        typeMap.put("operation", EventTypeEnum.SAFE_EQUIPMENT_SHOPPING_BUTTON_CLICK.getValue());
        typeMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this,typeMap);

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Every call refetches the full list, because there is no page state to reset.
        loadEquipList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data directly, and the chosen bean travels as a
        // Serializable under the key "data".
        List<DeviceShopBean> data = adapter.getData();
        DeviceShopBean shopBean = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shopBean);
        m.c.a.a.p.d.u(b_4, ShopDeviceDetail.class, bundle);
    }


    private void loadEquipList() {

        // GETs baseSystemUrl plus GET_SHOP_EQUIP_LIST and parses the reply as a list of
        // DeviceShopBean.
        RxHttp.get(Url.baseSystemUrl + Url.GET_SHOP_EQUIP_LIST)
                .asResponseList(DeviceShopBean.class)
                .to(RxLife.v(this))
                .e(shopBeans -> {
                    // An empty list still replaces the adapter data, so old items vanish. For
                    // example, 0 beans makes llEmpty visible and leaves the list blank.
                    if (shopBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(shopBeans);
                    // finishRefresh(true) marks success. On a throwable the lambda below passes
                    // false and leaves the previous list and empty view unchanged.
                    smartLayout.finishRefresh(true);
                    }, throwable -> {
                    smartLayout.finishRefresh(false);
                    });
    }
}
