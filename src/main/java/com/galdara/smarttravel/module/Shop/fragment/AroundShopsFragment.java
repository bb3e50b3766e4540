/*
 * Shows a paged, pull-to-refresh list of shops for one shop type and yard, filtered by community
 * lids, search text and three category levels. initView reads the arguments and stored user data,
 * wires the adapter and starts a refresh; onRefresh and onLoadMore both call loadShopList, with
 * pageNum as the shared page cursor. EventBus search and type events reset the filters and reload
 * from page 1. Tapping a row opens the shop's store page, and its call button opens a chat after a
 * login check, while fetchVirtualNumber feeds the dialog that dials a returned number.
 */
package com.galdara.smarttravel.module.Shop.fragment;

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

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.Shop.bean.SelectTypeEvent;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsBigTypeAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsTypeAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import lib.widget.dialog.CustomDialog;
import app.util.AlipayHelper;
import app.util.AppUtils2;
import app.util.SignHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AroundShopsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener2 {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_merchants)
    public RecyclerView rvMerchants;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Rebuilt on every showCallDialog call; the success callback dismisses whichever dialog this
     * field holds at that moment.
     */
    public CustomDialog callDialog;

    public AroundShopAdapter shopAdapter;
    public SelectMerchantsTypeAdapter typeAdapter;
    public SelectMerchantsBigTypeAdapter bigTypeAdapter;
    /**
     * Page cursor shared by refresh and load-more: onRefresh resets it to 1, onLoadMore increments
     * it before requesting, and a failed load-more decrements it so the same page is asked for
     * again.
     */
    public int pageNum;
    /**
     * Also serves as the end-of-list test: a load-more page with fewer than 20 entries stops
     * further paging.
     */
    public int pageSize = 20;
    public String searchCode = "";
    public ArrayList<DictDataTypeBean> dictTypes = new ArrayList<>();
    public String appUserId;
    public String shopTypeId;
    public String unusedText;
    public boolean autoLoad = true;
    //定位
    public AMapLocationClientOption locationClientOption;
    public AMapLocationClient locationClient;
    public String unusedText2;
    public double latitude = 38.850368;
    public double longitude = 115.515325;
    public String yardId;
    /**
     * Category filters sent as first, second and third; searchKey clears all three and
     * searchShopType clears searchText, so each kind of filter replaces the other.
     */
    public String firstType = "";
    public String secondType = "";
    public String thirdType = "";
    public String searchText = "";
    /**
     * Sent as lids; it is loaded from SPUtils in initView and overwritten by every
     * SelectTypeEvent, even one for another shop type.
     */
    public String communityLids = "";

    public Button cancelButton;
    public Button phoneNumButton;


    /**
     * Builds a fresh call dialog showing the number; the number button dials only when
     * AlipayHelper.runWithPermission reports success, closing the dialog first, while onFailure
     * does nothing and leaves the dialog open.
     */
    private void showCallDialog(String displayNum) {

        callDialog = new CustomDialog(hostActivity);
        callDialog.setContentView(R.layout.dialog_call_phone);
        View dialogView = callDialog.getDialogView();
        cancelButton = dialogView.findViewById(R.id.btn_cancel);
        phoneNumButton = dialogView.findViewById(R.id.btn_phone_num);

        String virtualNum = "虚拟号码: " + displayNum;
        phoneNumButton.setText(virtualNum);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callDialog.dismiss();
            }
        });

        phoneNumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlipayHelper.runWithPermission(hostActivity, displayNum, new AlipayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        if (callDialog != null) {
                            callDialog.dismiss();
                        }

                        dialPhone(displayNum);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });

        callDialog.show();
    }

    /**
     * Stores the "typeId" and "yardId" arguments that initView reads back; initView calls
     * getArguments() without a null check, so the fragment must be created through this method.
     */
    public static AroundShopsFragment newInstance(String typeId, String yardId) {
        AroundShopsFragment fragment = new AroundShopsFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("yardId", yardId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_around_shops;
    }

    /**
     * Left empty: loading starts from initView through the refresh layout instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        shopTypeId = arguments.getString("typeId");
        yardId = arguments.getString("yardId");

        // Both values come from SPUtils, where a missing key yields an empty string, which the
        // chat and call paths treat as not logged in.
        communityLids = SPUtils.getInstance().getString("communityLids");
        appUserId = SPUtils.getInstance().getString("appUserId");

        rvMerchants.setLayoutManager(new LinearLayoutManager(hostActivity));
        shopAdapter = new AroundShopAdapter();
        shopAdapter.setOnItemClickListener(this);
        shopAdapter.setOnItemChildClickListener(this);
        rvMerchants.setAdapter(shopAdapter);
        smartLayout.g(this);
        // Triggers the first page-1 load once the list and adapter are ready.
        smartLayout.autoRefresh();
    }


    //积分获取
    private void postIntegral(String ruleId) {
        // Posts the user id and rule id as a form; the response and any error are both ignored, so
        // a failed points request has no visible effect.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(userBalanceBean -> {
                }, error -> {
                });
    }

    private void dialPhone(String phonePath) {
        // ACTION_CALL places the call directly instead of opening the dialer, which Android allows
        // only with the CALL_PHONE permission.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonePath));
        startActivity(callIntent);
    }

    private void openShopChat(int shopId) {

        // Re-reads the user id on each call, so a login made after initView is seen; an empty id
        // or "-1" sends the user to the login screen and stops here.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {

            ActivityNavigator.startActivity(hostActivity, NewLoginActivity1.class);
            return;
        }

        // Posts the shop id with a sign header built from the user id; only a response with code 0
        // and a data object leads to a chat, other codes are dropped silently, and getString
        // throws if rongCloudUserId is absent.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rongRet -> {

                    JSONObject jsonObject = new JSONObject(rongRet);
                    if (jsonObject.optInt("code") == 0) {
                        JSONObject dataJson = jsonObject.optJSONObject("data");
                        if (dataJson != null) {
                            String rongCloudUserId = dataJson.getString("rongCloudUserId");

                            //打开客服对话框
                            AppUtils2.startChat(getHostContext(), rongCloudUserId, "");
                        }
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                });

    }

    //分页加载商城
    private void loadShopList(int page, int size, boolean isRefresh) {
        // Every filter is sent on each request; a shopTypeId of "-1" is sent as an empty string,
        // and shopTypeId must be non-null because equals is called on it.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_AROUND_SHOP_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("page", page)
                .add("pageSize", size)
                .add("yardId", yardId)
                .add("shopTypeId", shopTypeId.equals("-1") ? "" : shopTypeId)
                .add("first", firstType)
                .add("second", secondType)
                .add("lids", communityLids)
                .add("third", thirdType)
                .add("search", searchText)
                .asResponse(ShopListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(shopBean -> {
                    List<ShopListBean.ListDTO> shopList = shopBean.getList();

                    // isRefresh comes from the caller rather than from pageNum, so the refresh
                    // branch replaces the list and the other branch appends.
                    if (isRefresh) {

                        // The empty view is toggled only on refresh; an empty load-more page keeps
                        // the rows already shown.
                        if (shopList == null || shopList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        shopAdapter.replaceData(shopList);


                        if (!TextUtils.isEmpty(searchCode)) {
                            postIntegral("31");
                        }
                    } else {
                        // A short page ends paging: with size 20, a page of 12 calls
                        // finishLoadMoreWithNoMoreData, while a full page of 20 allows another
                        // load-more.
                        if (shopList == null || shopList.size() < size) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (shopList != null) {
                            shopAdapter.addData(shopList);
                        }
                    }

                }, error -> {
                    LogUtils.e(error.getMessage());
                    // On failure the layout is still finished so the spinner stops; for load-more,
                    // pageNum goes back, for example from 3 to 2, so the next onLoadMore requests
                    // page 3 again.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Uses the same login check as openShopChat, then asks for a number for the shop; a code-0
     * response with a non-empty data string opens the call dialog, and other responses are
     * dropped.
     */
    private void fetchVirtualNumber(int shopId) {

        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {

            ActivityNavigator.startActivity(hostActivity, NewLoginActivity1.class);
            return;
        }

        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rongRet -> {
                    JSONObject jsonObject = new JSONObject(rongRet);
                    if (jsonObject.optInt("code") == 0) {
                        String displayNum = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(displayNum)) {
                            showCallDialog(displayNum);
                        }
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Increments before the request so the page asked for is the next one; loadShopList undoes
        // this on error.
        pageNum++;
        loadShopList(pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Resets paging and replaces the list with page 1.
        pageNum = 1;
        loadShopList(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the ib_call_phone child is handled, and it opens the shop chat for that row's shop
        // id.
        if (adapter instanceof AroundShopAdapter) {

            ShopListBean.ListDTO shop = (ShopListBean.ListDTO) adapter.getData().get(position);
            shop.getChargePersonPhone();
            int id = view.getId();
            if (id == R.id.ib_call_phone) {
                openShopChat(shop.getShopId());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes shopId and shopTypeName as extras to ShopStoreActivity.
        ShopListBean.ListDTO shop = (ShopListBean.ListDTO) adapter.getData().get(position);
        int shopId = shop.getShopId();
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        bundle.putString("shopTypeName", shop.getShopTypeName());
        ActivityNavigator.startActivityWithExtras(hostActivity, ShopStoreActivity.class, bundle);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(SearchKeyEvent event) {
        // A new search clears the three category filters and reloads from page 1 with the search
        // text.
        searchText = event.getSearchKey();
        firstType = "";
        secondType = "";
        thirdType = "";
        onRefresh(smartLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchShopType(SelectTypeEvent event) {
        String searchShopTypeId = event.getShopTypeId();
        // communityLids is taken from every event, but only an event whose shop type equals this
        // fragment's resets the categories, clears the search and reloads; for other events the
        // new lids apply on this fragment's next load.
        communityLids = event.getAddressId();
        if (TextUtils.equals(shopTypeId, searchShopTypeId)) {
            firstType = event.getFirst();
            secondType = event.getSecond();
            thirdType = event.getThird();
            searchText = "";
            onRefresh(smartLayout);
        }
    }
}
