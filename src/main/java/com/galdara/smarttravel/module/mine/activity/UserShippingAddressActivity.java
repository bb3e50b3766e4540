package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.adapter.ShippingAddressAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.tracking.BuriedPointReporter;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class UserShippingAddressActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener,d {

    /**
     * 0 fetches addresses by user id; any other value re-fetches details for the ids currently
     * held by the adapter.
     */
    public int mode = 0;//0-处于普通模式
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_no_address)
    public TextView tvNoAddress;
    @BindView(R.id.rv_address)
    public RecyclerView rvAddress;
    @BindView(R.id.sb_add_new_address)
    public SuperButton sbAddNewAddress;

    public ShippingAddressAdapter addressAdapter;

    @Override
    public int B() {
        return R.layout.activity_user_shipping_address;
    }

    @Override
    public void R(@NonNull TitleBarView titleBar) {
        titleBar.n1("收货地址");
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {
        rvAddress.setLayoutManager(new LinearLayoutManager(b_4));
        addressAdapter = new ShippingAddressAdapter();
        addressAdapter.setOnItemChildClickListener(this);
        rvAddress.setAdapter(addressAdapter);

        smartLayout.j(this);
        smartLayout.setEnableLoadMore(false);
        // autoRefresh starts the first load without the user having to pull.
        smartLayout.autoRefresh();

        //埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.MINE_SET_RECEIVING_ADDRESS_EDIT.getKey());
        map.put("operation", EventTypeEnum.MINE_SET_RECEIVING_ADDRESS_EDIT.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadAddresses();
    }

    private void loadAddresses() {
        if (mode == 0) {
            RxHttp
                    .get(Url.baseSystemUrl + Url.GET_USER_SHIPPING_ADDRESS)
                    .add("userId", SPUtils.getInstance().getString("appUserId"))
                    .asResponseList(ShippingAddressBean.class)
                    .to(RxLife.v(this))
                    .e(list -> {
                        // A null or empty result shows the no-address text and hands the result to
                        // the adapter as it is.
                        if (list == null || list.size() == 0) {
                            tvNoAddress.setVisibility(View.VISIBLE);
                            addressAdapter.replaceData(list);
                        } else {
                            // Only the final bean is flagged: with three addresses, only index 2
                            // gets setLastItem(true), and the adapter receives that flag with the
                            // data.
                            list.get(list.size() - 1).setLastItem(true);
                            tvNoAddress.setVisibility(View.GONE);
                            addressAdapter.replaceData(list);
                        }

                        // Ends the refresh state on success; the error callback ends it with false
                        // instead.
                        smartLayout.finishRefresh();
                    }, t -> {
                        smartLayout.finishRefresh(false);
                    });
        } else {
            // Re-fetch path: reads the beans already in the adapter, and sends no request when
            // there are none.
            List<ShippingAddressBean> data = addressAdapter.getData();
            int size = data.size();
            if (size > 0) {
                //processCode以逗号隔开
                String processCode = "";
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        processCode = processCode + data.get(i).getId();
                    } else {
                        processCode = processCode + "," + data.get(i).getId();
                    }
                }

                //收货地址字典 获取 收货地址的很多信息
                RxHttp
                        .postForm(Url.baseSystemUrl + Url.GET_DECODE)
                        .add("type", "shdz")
                        .add("ids", processCode)
                        .asResponseList(ShippingAddressBean.class)
                        .to(RxLife.v(this))
                        .e(list -> {
                            addressAdapter.replaceData(list);
                            smartLayout.finishRefresh();
                        }, t -> {
                        });
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the edit icon reacts; position indexes the adapter's current data, so the bean is
        // the one shown in that row.
        if (view.getId() == R.id.iv_edit_address) {
            ShippingAddressBean bean = (ShippingAddressBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The bean travels as a Serializable under the key "data", which the opened screen
            // must read with the same key.
            bundle.putSerializable("data", bean);
            m.c.a.a.p.d.u(b_4, EditShippingAddressActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // An exact, case-sensitive match; every other string is ignored.
        if (msg.equals("REFRESH_ADDRESS_LIST")) {
            // Reuses the refresh handler, so the list reloads through the same mode check as a
            // pull.
            U(smartLayout);
        }
    }

    @OnClick(R.id.sb_add_new_address)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sb_add_new_address) {
            m.c.a.a.p.d.t(b_4, AddNewShippingAddressActivity.class);
        }
    }
}
