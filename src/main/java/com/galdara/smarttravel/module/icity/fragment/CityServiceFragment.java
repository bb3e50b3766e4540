package com.galdara.smarttravel.module.icity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.model.CityShopSearchKeyEvent;
import com.galdara.smarttravel.module.icity.model.SelectCityShopTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ProgressDialogHelper;
import app.util.AppUtils2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 便民服务
 */
public class CityServiceFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, e {

    /**
     * Filled by CityServiceFragment_ViewBinding and set back to null by its unbind; the error
     * lambda in loadShops checks smartLayout for null before using it.
     */
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_merchants)
    RecyclerView rvMerchants;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Last page requested. U sets it to 1 and P adds one before loading, so the first load-more
     * asks for page 2. A failed load-more subtracts one, so the next attempt asks for the same
     * page.
     */
    private int page;
    private final int pageSize = 20;
    private String latitude, longitude;
    private String appUserId;

    private AroundShopAdapter shopAdapter;

    /**
     * "-1" means no type filter when categoryId is empty, and a SelectCityShopTypeEvent only
     * reloads this list when its tab id equals this value.
     */
    private String typeId = "";
    /**
     * The event handlers keep goodsName and categoryId apart: each one clears the other before
     * reloading.
     */
    private String goodsName = "";
    private String categoryId = "";
    /**
     * Starts as newLids and is replaced by the address id of every SelectCityShopTypeEvent,
     * including events for other tabs.
     */
    private String lids = "";
    //看单一街道还是全市
    private String pageFrom;
    //显示一条街道数据的时候需要根据这个参数获取
    private String newLids;
    private int sortId;

    /**
     * Null until showCallDialog runs, and replaced on each call to it, so getCallDialog can return
     * null.
     */
    private m.s.d.i.f.f.a callDialog;
    private Button cancelButton;
    private Button phoneButton;

    public static CityServiceFragment newInstance(String typeId,
                                                  String pageFrom) {
        CityServiceFragment theFragment = new CityServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("pageFrom", pageFrom);
        theFragment.setArguments(bundle);
        return theFragment;
    }

    /**
     * These static accessors give CallPhoneCallback and CallPhoneClickListener, which sit in the
     * same package, access to the private callDialog and startCall and to the b_4 field.
     */
    public static m.s.d.i.f.f.a getCallDialog(CityServiceFragment fragment) {
        return fragment.callDialog;
    }

    public static Activity getActivity(CityServiceFragment fragment) {
        return fragment.b_4;
    }

    public static void dialPhone(CityServiceFragment fragment, String phone) {
        fragment.startCall(phone);
    }

    @Override
    public int B() {
        return R.layout.fragment_city_service;
    }

    /**
     * The order matters: every filter field and the adapter are set before smartLayout.autoRefresh
     * starts the first refresh.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        typeId = bundle.getString("typeId");
        pageFrom = bundle.getString("pageFrom");
        //单一街道，全市
        if (TextUtils.equals(pageFrom, "villageFragment")) {
            newLids = SPUtils.getInstance().getString("townShipLids");
        } else {
            newLids = SPUtils.getInstance().getString("currentLids");
        }
        // An empty value from either key falls back to currentLids. A village page with no stored
        // townShipLids therefore uses the same area ids as the other pages.
        if (TextUtils.isEmpty(newLids)) {
            newLids = SPUtils.getInstance().getString("currentLids");
        }
        latitude = ProgressDialogHelper.targetLatitude + "";
        longitude = ProgressDialogHelper.targetLongitude + "";
        appUserId = SPUtils.getInstance().getString("appUserId");
        // lids can be changed later by events, while newLids keeps this starting value; every
        // request sends both.
        lids = newLids;
        rvMerchants.setLayoutManager(new LinearLayoutManager(b_4));
        shopAdapter = new AroundShopAdapter();
        shopAdapter.setOnItemClickListener(this);
        shopAdapter.setOnItemChildClickListener(this);
        rvMerchants.setAdapter(shopAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        page++;
        loadShops(page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Refresh path: restarts at page 1 and replaces the list. The event handlers call it
        // directly after changing the filters.
        page = 1;
        loadShops(page, pageSize, true);
    }

    /**
     * 获取商圈店铺列表
     */
    private void loadShops(int pageNumber, int pageSize, boolean isPull) {
        // Example: categoryId "12" sends "12"; an empty categoryId with typeId "7" sends "7"; an
        // empty categoryId with typeId "-1" sends "", which means no category.
        String category = TextUtils.isEmpty(categoryId)
                ? (TextUtils.equals(typeId, "-1") ? "" : typeId) : categoryId;
        // If either coordinate is empty, both are cleared, so the request never carries only one
        // of lat and lng.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            latitude = "";
            longitude = "";
        }
        // A null lids is sent as "", while newLids is sent as it is.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SERVE_SHOP_LIST)
                .add("lids", TextUtils.isEmpty(lids) ? "" : lids)
                .add("newLids",newLids)
                .add("page", pageNumber)
                .add("pageSize", 20)
                .add("categoryId", category)
                .add("goodsName", goodsName)
                .add("orderType", sortId)
                .add("lat", latitude)
                .add("lng", longitude)
                .asResponse(ShopListBean.class)
                .to(RxLife.v(this))
                .e((shopListBean) -> {
                    List<ShopListBean.ListDTO> beanList = shopListBean.getList();
                    smartLayout.finishRefresh();
                    // A refresh replaces the adapter data and shows llEmpty for a null or empty
                    // reply. A load-more appends the rows instead.
                    if (isPull) {
                        if (beanList == null || beanList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        shopAdapter.replaceData(beanList);
                    } else {
                        // Example: 13 rows of 20 marks the list as finished. A full 20 only ends
                        // this load-more, and a later reply with 0 rows ends the list.
                        if (beanList.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        shopAdapter.addData(beanList);
                    }
                }, (throwable) -> {
                    // A failed load-more takes back the step P made. A failed refresh leaves page
                    // at 1, and finishLoadMore(false) ends the load-more as failed.
                    if (!isPull) {
                        page--;
                    }
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                        if (!isPull) {
                            smartLayout.finishLoadMore(false);
                        }
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void loadShopList(int pageNumber, int pageSize, boolean isPull) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // appUserId is read again on every click, so a login made later is seen. An empty value or
        // "-1" counts as signed out: NewLoginActivity1 is passed to d.t and no shop opens.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        ShopListBean.ListDTO shopListBean = (ShopListBean.ListDTO) adapter.getData().get(position);
        int shopId = shopListBean.getShopId();
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        bundle.putString("shopTypeName", shopListBean.getShopTypeName());
        d.u(b_4, ShopStoreActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only AroundShopAdapter rows are handled. The child view id picks the action, and any
        // other id does nothing.
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO shopListBean = (ShopListBean.ListDTO) adapter.getData().get(position);
            String phone = shopListBean.getChargePersonPhone();
            switch (view.getId()) {
                case R.id.ib_call_phone:
                    startChatWithShop(shopListBean.getShopId());
                    break;

                case R.id.tv_position://地图位置
                    AppUtils2.showMapNavigation(b_4, shopListBean.getLat(), shopListBean.getLng());
                    break;
            }
        }
    }

    /**
     * 获取用户相关联的聊天id
     *
     * @param shopId 店铺id
     */
    private void startChatWithShop(int shopId) {
        // Uses the same signed-out check as onItemClick. The request then carries a sign header
        // that SignHelper builds from appUserId, and a body holding only shopId.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    // The reply is parsed by hand. Only code 0 with a data object leads to
                    // startChat with rongCloudUserId. optInt gives 0 when code is missing, and any
                    // other case ends quietly.
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    if (code == 0) {
                        JSONObject content = object.optJSONObject("data");
                        if (content != null) {
                            String targetId = content.getString("rongCloudUserId");
                            AppUtils2.startChat(j0(), targetId, "");
                        }
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 拨打商家咨询电话
     *
     * @param shopId 商家id
     */
    private void loadVirtualNumber(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    if (code == 0) {
                        String virtualNumber = object.optString("data");
                        if (!TextUtils.isEmpty(virtualNumber)) {
                            showCallDialog(virtualNumber);
                        }
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * A new dialog is built for each number and stored in callDialog, so CallPhoneCallback
     * dismisses the latest one. Cancel only dismisses it.
     */
    private void showCallDialog(String phone) {
        callDialog = new m.s.d.i.f.f.a(b_4);
        callDialog.setContentView(R.layout.dialog_call_phone);
        View view = callDialog.f();
        cancelButton = view.findViewById(R.id.btn_cancel);
        phoneButton = view.findViewById(R.id.btn_phone_num);
        phoneButton.setText("虚拟号码: " + phone);
        cancelButton.setOnClickListener(v -> {
            callDialog.dismiss();
        });
        phoneButton.setOnClickListener(new CallPhoneClickListener(this,phone));
        callDialog.show();
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, and Android allows it
     * only after the CALL_PHONE permission is granted.
     */
    private void startCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * lids and sortId take the event's values whatever its tab id. Only an event whose tab id
     * equals typeId clears goodsName, sets categoryId and reloads page 1, so events from other
     * tabs still change the next load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchShopType(SelectCityShopTypeEvent event) {
        if (event == null) {
            return;
        }
        String shopTypeId = event.getTabId();
        lids = event.getAddressId();
        sortId = event.getSortId();
        if (TextUtils.equals(typeId, shopTypeId)) {
            goodsName = "";
            categoryId = event.getCategoryId();
            U(smartLayout);
        }
    }

    /**
     * There is no typeId check here. The search text replaces any category, so the category falls
     * back to typeId before page 1 reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(CityShopSearchKeyEvent event) {
        if (event == null) {
            return;
        }
        goodsName = event.getSearchKey();
        categoryId = "";
        U(smartLayout);
    }

}
