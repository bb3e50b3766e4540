/*
 * Shows a two-column grid of merchant products for one area, paged from the merchant server, with
 * pull-to-refresh and load-more. initView picks the area ids from shared preferences, wires the
 * adapter and refresh layout, then starts a refresh. onRefresh and onLoadMore set the shared page
 * counter and call loadShops, whose callbacks fill or extend the adapter and close the refresh or
 * load-more state. Tapping an item opens the product detail, or the login screen when no user is
 * stored, and a back-to-top event with index 1 scrolls the grid to its start.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.adapter.CityShopAdapter2;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class CityShopFragment2 extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_merchants)
    public RecyclerView rvMerchants;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public CityShopAdapter2 adapter;
    /**
     * Page to request next: onRefresh resets it to 1, onLoadMore raises it before loading, and a
     * failed load-more lowers it again.
     */
    public int page;
    public String userId;

    /**
     * Sent to the server as the batch size and also used to detect the last page, since a
     * load-more batch shorter than this ends paging.
     */
    public int pageSize = 20;
    public String searchKeyword = "";
    public double latitude = 38.850368;
    public double longitude = 115.515325;
    public String typeId = "";
    public String sortBy = "";
    public String filterTag = "";

    public String pageFrom;
    /**
     * Area ids sent with every list request; chosen once in initView and not reread on refresh or
     * load-more.
     */
    public String lids;
    public String note;


    /**
     * initView reads these two argument keys back, so the fragment must be built here, or given
     * the same keys, before its view is created.
     */
    public static CityShopFragment2 newInstance(String typeId,String pageFrom) {
        CityShopFragment2 fragment = new CityShopFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("pageFrom", pageFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        typeId = getArguments().getString("typeId");
        pageFrom = getArguments().getString("pageFrom");
        // Only the exact tag villageFragment switches to the township ids; any other tag, or null,
        // uses the current area ids.
        if(TextUtils.equals(pageFrom,"villageFragment")){
            lids = SPUtils.getInstance().getString("townShipLids");
        }else {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        // 没有乡镇区域时回退到当前区域
        if(TextUtils.isEmpty(lids)){
            lids = SPUtils.getInstance().getString("currentLids");
        }

        // onItemClick reads this preference again on each tap, so a login made after the view is
        // built is still seen there.
        userId = SPUtils.getInstance().getString("appUserId");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        rvMerchants.setLayoutManager(gridLayoutManager);
        adapter = new CityShopAdapter2();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvMerchants.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // The listener is set first so that this automatic refresh reaches onRefresh, which loads
        // page 1.
        smartLayout.autoRefresh();
    }

    /**
     * Static and called from the OnError handler in loadShops. It only shows the message as a
     * toast.
     */
    public static void showError(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_shop;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Requests the page held in page, with lids and pageSize; isRefresh decides whether the result
     * replaces the list or is appended. Results are handled on the main thread, and the request is
     * tied to this fragment's lifecycle through RxLife.
     */
    private void loadShops(boolean isRefresh) {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_PREFERRED_LIST)
                .add("lids", lids)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(ICityPreferredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    List<ICityPreferredBean.ListDTO> list = data.getList();
                    if (isRefresh) {
                        // The empty view follows refresh results only, and a null list counts as
                        // empty.
                        if(list==null||list.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // A short batch marks the end: with pageSize 20, a batch of 12 finishes
                        // with no more data, while a batch of 20 leaves load-more on. A null list
                        // also ends paging and adds nothing.
                        if(list==null||list.size()<pageSize){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }

                        if(list!=null){
                            adapter.addData(list);
                        }
                    }
                }, (OnError) error -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore: if page 3 fails, the counter
                        // returns to 2 and the next load-more asks for page 3 again.
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                    showError(error);
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadShops(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadShops(true);
    }

    /**
     * 收到回到顶部事件时列表滑动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        if (event != null) {
            // Events with any other index are ignored, and any exception from the scroll is
            // swallowed.
            if (event.getIndex() == 1) {
                try {
                    rvMerchants.scrollToPosition(0);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty id or -1 counts as logged out and leads to the login screen instead of the
        // detail.
        userId = SPUtils.getInstance().getString("appUserId");
        // 未登录时先去登录
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            ActivityNavigator.startActivity(context, NewLoginActivity1.class);
        } else {
            List<ICityPreferredBean.ListDTO> data = adapter.getData();
            // Only the tapped item's product id is passed, under the key id, with flags telling
            // the detail screen to hide the store name and which screen opened it.
            int productId = data.get(position).getProductId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", productId);
            bundle.putBoolean("hideStoreName",true);
            bundle.putString("pageFrom", "city_shop_fragment");
            ActivityNavigator.startActivityWithBundle(context, ShopGoodsDetailActivity1.class, bundle);
        }
    }

}
