/*
 * Shows the user's shop memberships as one unpaged list, fetched by a GET that carries only a sign
 * header built from the stored user id. initView registers the adapter listeners and calls
 * smartLayout.autoRefresh. U loads the full list and replaces the adapter data, while P only
 * finishes the layout's loading state. A tap opens the membership detail for a shop in state 1;
 * for any other state it shows the shop's state name as a toast.
 */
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
import com.galdara.smarttravel.bean.MyShopVipListBean;
import com.galdara.smarttravel.module.mine.activity.MyShopVipDetailActivity;
import com.galdara.smarttravel.module.mine.adapter.MyVipAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;

public class MyVipFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, e {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * pageSize 999 is never sent with the request. It only serves as the threshold for treating a
     * result as the complete list; for example, 12 memberships mark no more data.
     */
    public int pageNum = 1, pageSize = 999;
    public String userId;
    public MyVipAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_focus;
    }

    public static MyVipFragment newInstance() {
        return new MyVipFragment();
    }

    @Override
    public void initView(Bundle bundle) {
        // userId is kept in a field, but loadVipList reads appUserId from SPUtils again to build
        // the sign header.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyVipAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    // The whole list is loaded on refresh, so there is nothing more to load.
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        smartLayout.finishLoadMore();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        // This is the only call to loadVipList, and it always passes isRefresh as true.
        loadVipList(pageNum, pageSize, true);
    }

    private void loadVipList(int pageNum, int pageSize, boolean isRefresh) {
        // Neither pageNum nor pageSize is added to the request, so the same request goes out on
        // every call.
        RxHttp.get(Url.baseMerchantUrl + "member/getMemberShipList")
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .asResponseList(MyShopVipListBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        // With 1 to 998 memberships, the refresh finishes marked as having no more
                        // data and the empty view is hidden.
                        if (list.size() > 0 && list.size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        // replaceData swaps out the earlier rows, so repeated refreshes do not
                        // duplicate memberships.
                        adapter.replaceData(list);
                    } else {
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(list);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the list last set by loadVipList through getData.
        MyShopVipListBean bean = (MyShopVipListBean) adapter.getData().get(position);
        int shopState = bean.getShopState();
        // Only shopState 1 leads to the detail screen, which receives the shop id and the
        // membership name as shopVipLevel.
        if (shopState == 1){
            Bundle bundle = new Bundle();
            bundle.putInt("shopId",bean.getShopId());
            bundle.putString("shopVipLevel",bean.getMemberName());

            ActivityNavigator.startActivity(context, MyShopVipDetailActivity.class, bundle);
        }else {
            ToastHelper.showShortToastText(bean.getShopStateName());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
