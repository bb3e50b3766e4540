/*
 * Shows one shop type's brand list in pages of 10 loaded from the merchant server, with refresh
 * and load-more driven through pageIndex. U resets pageIndex to 1 and P advances it; both then
 * call loadBrandList. On success that method replaces the list for page 1 and appends to it for
 * later pages, and on failure handleError steps pageIndex back. Search events set the shop-name
 * filter used by later requests, and only the instance whose shopTypeId matches reloads. A tap
 * opens the shop's store screen when a user id is stored, or the login screen otherwise.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityBrandBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.bean.SearchQueryBean;
import com.galdara.smarttravel.module.adapter.ICityBrand2Adapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.LocationUtil;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ICityBrandFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ICityBrand2Adapter brandAdapter;
    /**
     * The page to request next; 1 means a refresh that replaces the list rather than appending.
     */
    public int pageIndex = 1;
    /**
     * Read from the typeId argument in I; the value "-1" is sent to the server as an empty filter.
     */
    public String shopTypeId;
    /**
     * The shop-name filter; it stays null until the first search event arrives.
     */
    public String searchName;

    /**
     * Needs shopTypeId to be set from the typeId argument, because it is compared with "-1"
     * directly.
     */
    private void loadBrandList() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_BRAND_LIST)
                .add("lids", SPUtils.getInstance().getString("currentLids") )
                .add("page", pageIndex)
                .add("pageSize", 10)
                .add("lat", LocationUtil.latitude)
                .add("lng", LocationUtil.longitude)
                .add("shopName", searchName)
                .add("shopTypeId", shopTypeId.equals("-1") ? "" : shopTypeId)
                .asResponse(ICityBrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(listDTOS -> {

                    List<ICityBrandBean.ListDTO> list = listDTOS.getList();
                    // Example: page 3 returns 7 items, so they are appended and the footer reports
                    // no more data. A full page of exactly 10 keeps load-more open, and only a
                    // later, shorter reply ends it.
                    if (pageIndex == 1) {
                        if (list.size() == 0) {
                            // An empty first page shows the empty layout in place of items.
                            brandAdapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        brandAdapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        brandAdapter.addData(list);
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::handleError);

    }

    public static ICityBrandFragment newInstance(String typeId) {

        ICityBrandFragment fragment = new ICityBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int B() {
        return R.layout.fragment_i_city_brand;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            shopTypeId = getArguments().getString("typeId");
        }
        refreshLayout.autoRefresh();
        refreshLayout.g(this);

        n_2.r(recyclerView, 0);
        brandAdapter = new ICityBrand2Adapter();
        recyclerView.setAdapter(brandAdapter);
        // Item spacing of 12dp and 10dp, converted to pixels for this device.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(10)));
        brandAdapter.setOnItemClickListener(this);
    }




    @Override
    public void P(@NonNull j_2 refreshLayout2) {
        pageIndex++;
        loadBrandList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout2) {
        pageIndex = 1;
        loadBrandList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(SearchQueryBean searchEvent) {
        // Null or empty content becomes an empty string, so shopName is never sent as null after a
        // search.
        if (TextUtils.isEmpty(searchEvent.getSearchContent())){
            searchName = "";
        }else {
            searchName = searchEvent.getSearchContent();
        }

        // Every instance stores the new name, but only the one whose type equals the search key
        // reloads. With tabs for types "3" and "5", key "5" refreshes only the second tab, and the
        // first tab uses the name on its next refresh.
        if (shopTypeId.equals(searchEvent.getSearchKey())) {
            U(refreshLayout);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // An id of "-1" counts as missing: the tap passes the login activity to d.t and returns
        // without opening a shop.
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        ICityBrandBean.ListDTO bean = (ICityBrandBean.ListDTO) adapter.getItem(position);
        Integer shopId = bean.getShopId();
        Bundle bundle = new Bundle();
        // putInt unboxes shopId, so the item must carry a non-null id.
        bundle.putInt("shopId", shopId);
        bundle.putString("shopTypeName", bean.getShopTypeName());
        d.u(b_4, ShopStoreActivity.class, bundle);
    }


    /**
     * Marks the refresh or load-more as failed, then logs and toasts the server message.
     */
    public void handleError(ErrorInfo error) throws Exception {
        // Undoes the increment from P so the next load-more asks for the same page again. For
        // example, if page 2 fails, pageIndex drops back to 1 and the next P requests 2.
        if (pageIndex > 1) {
            pageIndex--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
        Log.e("-----------", error.getErrorMsg() + "");
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

}
