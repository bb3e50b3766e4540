package com.galdara.smarttravel.module.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreSearchActivity;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreRefreshEvent;
import com.galdara.smarttravel.module.mine.adapter.ShopStoreGoodsCollectAdapter;
import com.galdara.smarttravel.module.mine.model.ShopGoodsCollectListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ShopStoreGoodsCollectFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llShopEmpty;

    public int pageNo,pageSize=20,extraCount,extraFlag,productType,listType;
    public String appUserId,searchKeyword,personId,placeholderText="";
    public ShopStoreGoodsCollectAdapter adapter;

    @Override
    public int B() {
        return R.layout.fragment_shop_store_goods;
    }

    /**
     * With refresh true the adapter data is replaced and the empty view toggled; with false a page
     * is appended and the load-more state settled. A failure is logged, the matching indicator is
     * finished, and a failed load-more page number is stepped back.
     */
    private void loadCollectList(int pageNo, int pageSize, boolean refresh) {
        // The sign header and myHouseAppUserId both come from personId. collectType is fixed at 4,
        // and a productType of 0 is sent as an empty string rather than 0.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SELECT_BY_PRODUCT_COLLECT)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("collectType",4)
                .add("page",pageNo)
                .add("productType",productType == 0 ? "" : productType)
                .add("pageSize",pageSize)
                .add("myHouseAppUserId",personId)
                .asResponse(ShopGoodsCollectListBean.class)
                .to(RxLife.v(this))
                .e(listBean -> {
                    // On refresh, a null or empty list shows the empty view and hides the list.
                    // replaceData still runs, so items from earlier pages do not survive a
                    // refresh.
                    List<ShopGoodsCollectListBean.ListDTO> list = listBean.getList();
                    if(refresh){
                        if (list == null || list.size() == 0) {
                            llShopEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llShopEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    }else{
                        // A page shorter than pageSize marks the end. With pageSize 20, a page of
                        // 7 calls finishLoadMoreWithNoMoreData, while a full page of 20 leaves
                        // load-more open. When the total is an exact multiple of 20, one more
                        // request returning 0 items is needed to reach the end.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // An appended page reveals the list again, since an earlier empty refresh
                        // may have hidden it.
                        llShopEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.addData(list);
                    }
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if(refresh){
                        smartLayout.finishRefresh();
                    }else{
                        // The page number of the failed request is used here, not the field. If
                        // page 3 failed, pageNo goes back to 2, so the next P asks for page 3
                        // again.
                        this.pageNo = pageNo - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    /**
     * listType 1 gives a single-column list, and any other value gives a two-column vertical grid.
     * The adapter receives the same mode, plus productType and whether it is above 0.
     */
    private void initRecyclerView() {
        if(listType == 1){
            LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
            recyclerView.setLayoutManager(layoutManager);
        }else{
            GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = new ShopStoreGoodsCollectAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setLayoutMode(listType);
        adapter.setBadge(productType,productType > 0);
        recyclerView.setAdapter(adapter);
    }

    public static ShopStoreGoodsCollectFragment newInstance(String personId,int productType) {
        ShopStoreGoodsCollectFragment fragment = new ShopStoreGoodsCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("personId",personId);
        bundle.putInt("productType",productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle bundle) {
        Bundle arguments = getArguments();
        personId = arguments.getString("personId");
        productType = arguments.getInt("productType");
        // listType starts at 0, so the grid is used until a ShopStoreListTypeEvent changes it.
        listType = 0;
        appUserId = SPUtils.getInstance().getString("appUserId");
        //RecyclerView
        initRecyclerView();

        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        smartLayout.g(this);

        // pageNo is set to 1 before the first load, so the next P asks for page 2.
        pageNo = 1;
        loadCollectList(1,pageSize,true);

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The increment happens before the request so that a failed request can step it back using
        // its own page argument.
        ++pageNo;
        loadCollectList(pageNo,pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to 1 keeps paging in step with the replaced data: after this, the next append
        // is page 2.
        pageNo = 1;
        loadCollectList(1,pageSize,true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter passed in. Only its product id and hideStoreName set to
        // true reach the detail screen.
        ShopGoodsCollectListBean.ListDTO item = (ShopGoodsCollectListBean.ListDTO) adapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putInt("id",item.getProductId());
        bundle.putBoolean("hideStoreName",true);
        d.u(b_4, ShopGoodsDetailActivity1.class,bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey (SearchKeyEvent event){
        // Acts only when the host is a ShopStoreSearchActivity. The keyword is stored, then the
        // list reloads from page 1 through U.
        if(event != null && j0() instanceof ShopStoreSearchActivity){
            searchKeyword = event.getSearchKey();
            U(smartLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey (ShopStoreRefreshEvent event){
        // Same reload from page 1, but only when the host is a ShopStoreActivity. A null event is
        // ignored.
        if(event != null && j0() instanceof ShopStoreActivity){
            U(smartLayout);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey (ShopStoreListTypeEvent event){
        if(event == null){
            return;
        }
        // listType is stored even when the event names another activity; in that case only the
        // views are left unchanged.
        listType = event.getShopListType();
        if(j0() != null) {
            String localClassName = j0().getLocalClassName();
            // The event names its target by the activity's local class name. Only a fragment whose
            // host matches swaps its layout manager, and notifyDataSetChanged rebinds the loaded
            // items under the new mode without a new request.
            if (TextUtils.equals(event.getActivityClassName(), localClassName)) {
                if (listType == 1) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
                    recyclerView.setLayoutManager(layoutManager);
                } else {
                    GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                }
                adapter.setLayoutMode(listType);
                adapter.notifyDataSetChanged();
            }
        }
    }


}
