package com.galdara.smarttravel.module.Shop.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.adapter.ShippingAddressAdapter;
import com.galdara.smarttravel.module.mine.activity.AddNewShippingAddressActivity;
import com.galdara.smarttravel.module.mine.activity.EditShippingAddressActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 收货地址
 */
public class SelectShippingAddressActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_no_address)
    public TextView tvNoAddress;
    @BindView(R.id.rv_address)
    public RecyclerView rvAddress;
    @BindView(R.id.sb_add_new_address)
    public SuperButton sbAddNewAddress;
    public ShippingAddressAdapter addressAdapter;
    //0：系统接口，1：解密接口
    public int loadMode = 0;

    @Override
    public int B() {
        return R.layout.activity_user_shipping_address;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("收货地址");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvAddress.setLayoutManager(new LinearLayoutManager(b_4));
        addressAdapter = new ShippingAddressAdapter();
        addressAdapter.setOnItemClickListener(this);
        addressAdapter.setOnItemChildClickListener(this);
        rvAddress.setAdapter(addressAdapter);
        smartLayout.j(this);
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadAddresses();
    }

    private void loadAddresses() {
        if (loadMode == 0) {
            RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SHIPPING_ADDRESS)
                    .add("userId", SPUtils.getInstance().getString("appUserId"))
                    .asResponseList(ShippingAddressBean.class)
                    .to(RxLife.v(this))
                    .e(shippingAddressBeans -> {
                        // A null or empty reply shows the no-address text. Otherwise the final
                        // bean is flagged through setLastItem(true); the flag lives on the bean,
                        // so it reaches the adapter through replaceData. With a single address,
                        // that one row is flagged.
                        if (shippingAddressBeans == null || shippingAddressBeans.size() == 0) {
                            tvNoAddress.setVisibility(View.VISIBLE);
                        } else {
                            tvNoAddress.setVisibility(View.GONE);
                            shippingAddressBeans.get(shippingAddressBeans.size() - 1).setLastItem(true);
                        }
                        addressAdapter.replaceData(shippingAddressBeans);
                        smartLayout.finishRefresh();
                    }, throwable -> {
                        // On failure the refresh indicator stops, but the adapter keeps its
                        // previous rows.
                        smartLayout.finishRefresh();
                    });
        } else {
            // Builds a comma-separated id string from the rows currently shown. For example, ids
            // 7, 9 and 12 produce "7,9,12". When the adapter holds no rows, no request is sent and
            // the method does nothing further.
            List<ShippingAddressBean> data = addressAdapter.getData();
            String ids = "";
            int count = data.size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    // The first id is written without a leading comma so the string never starts
                    // with a separator.
                    if (i == 0) {
                        ids += data.get(i).getId();
                    } else {
                        ids += "," + data.get(i).getId();
                    }
                }
                RxHttp.postForm(Url.baseSystemUrl + Url.GET_DECODE)
                        .add("type", "shdz")
                        .add("ids", ids)
                        .asResponseList(ShippingAddressBean.class)
                        .to(RxLife.v(this))
                        .e(shippingAddressBeans -> {
                            // The reply replaces the whole list instead of merging into the
                            // existing rows.
                            addressAdapter.replaceData(shippingAddressBeans);
                            smartLayout.finishRefresh();
                        }, throwable -> {
                        });
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on iv_edit_address are acted on; taps on other child views are ignored.
        if (view.getId() == R.id.iv_edit_address) {
            ShippingAddressBean item = (ShippingAddressBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // putSerializable requires ShippingAddressBean to be Serializable. The row travels
            // under the "data" key.
            bundle.putSerializable("data", item);
            m.c.a.a.p.d.u(b_4, EditShippingAddressActivity.class, bundle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data. The chosen bean goes back under "data" with
        // RESULT_OK, and the screen closes.
        ShippingAddressBean shippingAddressBean = (ShippingAddressBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("data", shippingAddressBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String evenType) {
        // U ignores its argument and reloads through loadAddresses, so the current loadMode
        // decides which request runs.
        if (evenType.equals("REFRESH_ADDRESS_LIST")) {
            U(smartLayout);
        }
    }

    @OnClick({R.id.sb_add_new_address})
    public void onViewClicked(View view) {
        // The single case matches the one id listed in @OnClick, so the switch only handles the
        // add button.
        switch (view.getId()) {
            case R.id.sb_add_new_address:
                m.c.a.a.p.d.t(b_4, AddNewShippingAddressActivity.class);
                break;
        }
    }
}
