package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.bean.OrderDetail;
import com.galdara.smarttravel.module.Shop.bean.Orders;
import com.galdara.smarttravel.module.Shop.bean.UserOrderListBean;
import com.galdara.smarttravel.module.adapter.MyOrderAdapter;
import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.SignHelper;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class MyOrdersFragment extends a
    implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  @BindView(R.id.rv_contentFastLib)
  public RecyclerView recyclerView;
  @BindView(R.id.smartLayout_rootFastLib)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_empty)
  public LinearLayout empty;

  public MyOrderAdapter adapter;
  public int page = 1;
  public int pageSize = 20;
  /**
   * State filter taken from the "type" argument; 0 means no filter.
   */
  public int orderState;
  public String userId;

  /**
   * Gets the check-off code for one order. An empty or missing code shows nothing, and failures
   * are only logged.
   */
  private void fetchCheckOffCode(long orderId) {
    RxHttp.get(Url.baseMerchantUrl + Url.GET_USER_ORDER_CODE)
            .addHeader("sign",SignHelper.buildSignJson(userId))
            .add("orderId", orderId)
            .asResponse(OrderDetail.class)
            .to(RxLife.v(this))
            .e((OrderDetail orderDetail) -> {
                String checkOffCode = orderDetail.getCheckOffCode();
                if (!TextUtils.isEmpty(checkOffCode)) {
                    showShopYardDialog(checkOffCode);
                }
            }, (Throwable throwable) -> {
                LogUtils.e(throwable.getMessage());
            });
  }

  private void loadOrders(int page, int pageSize, boolean isRefresh) {
    RxHttp.get(Url.baseMerchantUrl + Url.GET_USER_ORDER)
        .addHeader("sign", SignHelper.buildSignJson(userId))
        .add("buyerUserId", userId)
        .add("state", (orderState != 0) ? ("" + orderState) : "")
        .add("page", page)
        .add("pageSize", pageSize)
        .asResponse(UserOrderListBean.class)
        .to(RxLife.v(this))
        .e((UserOrderListBean userOrderListBean) -> {
          List<Orders> list = userOrderListBean.getList();
          if (isRefresh) {
            // A null or empty first page shows the empty view.
            if (list==null||list.size() == 0) {
              empty.setVisibility(View.VISIBLE);
            } else {
              empty.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            adapter.replaceData(list);
          } else {
            // A null or short page ends loading, for example 5 orders against a page size of 20.
            // Rows are appended only when the list is non-null.
            if (list == null || list.size() < pageSize) {
              refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
              refreshLayout.finishLoadMore();
            }
            if (list != null) {
              adapter.addData(list);
            }
          }
        }, (Throwable throwable) -> {
          LogUtils.e(throwable.getMessage());
          if (isRefresh) {
            refreshLayout.finishRefresh();
          } else {
            // A failed load-more steps the page back, for example from 3 to 2, so the next P asks
            // for page 3 again.
            this.page--;
            refreshLayout.finishLoadMore();
          }
        });
  }

  public static MyOrdersFragment newInstance(int type) {
    MyOrdersFragment fragment = new MyOrdersFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shows the code dialog built from layout dialog_show_shop_yard. Its callback passes the given
   * string and the dialog's riv_img ImageView to m.c.a.a.m.a.g.
   */
  public void showShopYardDialog(String shopYardUrl) {
    c.b(b_4).u0(R.layout.dialog_show_shop_yard)
        .k0(R.color.color_88000206)
        .D0(Gravity.CENTER)
        .w(R.id.iv_close, R.id.rl_container)
        .g(true).e(dialog ->
        m.c.a.a.m.a.g(shopYardUrl, (ImageView) dialog.p(R.id.riv_img))
    ).L();
  }

  @Override
  public void I(Bundle savedInstanceState) {
    if (getArguments() != null) {
      orderState = getArguments().getInt("type", 0);
    }
    userId = SPUtils.getInstance().getString("appUserId");
    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
    // With no item animator, replacing or appending data runs without change animations.
    recyclerView.setItemAnimator(null);
    adapter = new MyOrderAdapter(this);
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    recyclerView.setAdapter(adapter);
    refreshLayout.g(this);
    refreshLayout.autoRefresh();
  }

  @Override
  public void P(@NonNull j_2 refreshLayout) {
    page++;
    loadOrders(page, pageSize, false);
  }

  @Override
  public void U(@NonNull j_2 refreshLayout) {
    page = 1;
    loadOrders(page, pageSize, true);
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    // Only rows from a MyOrderAdapter are handled; taps from any other adapter are ignored.
    if (adapter instanceof MyOrderAdapter) {
      Orders orders = (Orders) adapter.getData().get(position);
      long orderId = orders.getOrderId();
      int id = view.getId();
      if (id == R.id.tv_shop_name) {
        long shopId = orders.getShopId();
        Bundle bundle = new Bundle();
        // The shop screen receives the id as an int under "shopId", together with an empty
        // "shopTypeName".
        bundle.putInt("shopId", (int) shopId);
        bundle.putString("shopTypeName", "");
        d.u(b_4, ShopStoreActivity.class, bundle);
      } else if (id == R.id.tv_shop_yard) {
        fetchCheckOffCode(orderId);
      }
    }
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    Orders orders = (Orders) adapter.getData().get(position);
    long orderId = orders.getOrderId();
    Bundle bundle = new Bundle();
    // The detail screen receives the order id as a long under "orderId".
    bundle.putLong("orderId", orderId);
    d.u(b_4, OrderDetailActivity.class, bundle);
  }

  @Override
  public int B() {
    return R.layout.fragment_my_orders;
  }

  @Override
  public void r0(boolean isVisibleToUser) {
    super.r0(isVisibleToUser);
    Log.e("test", "刷新+++++++++++");
    // Becoming visible reloads the orders from page 1.
    if (isVisibleToUser) {
      U(refreshLayout);
    }
  }
}
