/*
 * Shows the shops of the user's yard in a paged list with a keyword search, a two-level type
 * picker popup and buttons for followed shops and comments. Setup reads the user id and the yard
 * from SPUtils, sets up the list adapter and asks for location permission. The first location
 * callback, fixed or failed, stops updates and starts the first refresh, and a denial starts it
 * directly. U and P both go through loadShops, which shares page, pageSize, yardId and keyword
 * with the search and type-picker handlers. The coordinates from a fix or a stored fallback are
 * only read when building the followed-shops Bundle.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.MerchantsDictDataTypeBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsBigTypeAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsTypeAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import m.j.a.k_2;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;

import m.s.d.h.h;

/**
 * 功能描述：周边商家
 **/
public class SurroundMerchantsActivity1 extends FastTitleActivity
        implements BaseQuickAdapter.OnItemClickListener, e, AMapLocationListener, View.OnKeyListener {


    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_merchants)
    public RecyclerView rvMerchants;
    @BindView(R.id.tv_select_type)
    public TextView tvSelectType;
    @BindView(R.id.ll_select_type)
    public LinearLayout llSelectType;
    @BindView(R.id.tv_my_focus_merchant)
    public TextView tvMyFocusMerchant;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Page last asked for: U sets it to 1, P adds one before asking, and a failed load-more takes
     * it back by one.
     */
    public int page;
    /**
     * Rows per page. It is sent with each request, and a load-more that returns fewer rows than
     * this marks the end of the list.
     */
    public int pageSize = 20;
    /**
     * Sent as "search" by loadShops, and on a refresh a non-empty keyword also posts rule "31"
     * through addIntegral. The search box sets it, trimmed, and picking a small type clears it.
     */
    public String keyword = "";
    /**
     * Set from the chosen small type's dict value and cleared by the search button.
     */
    public String typeValue;
    public ArrayList<DictDataTypeBean> dictTypes = new ArrayList<>();

    public AroundShopAdapter shopAdapter;

    /**
     * Read from "appUserId" during setup and signed into the header of each shop-list request.
     */
    public String userId;
    /**
     * The yard whose shops are listed: the stored default house's, else "29".
     */
    public String yardId = "29";


    public boolean loadEnabled = true;

    /**
     * Created only in startLocation, after permission is granted; otherwise it stays null, which
     * is why onDestroy checks it.
     */
    public AMapLocationClient locationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption;

    /**
     * Start coordinates, kept until a location callback or a stored fallback overwrites them.
     */
    public double latitude = 38.850368;
    public double longitude = 115.515325;

    /**
     * Copy of the stored "isPerfectInfo" flag, read only when a location callback reports an
     * error.
     */
    public String perfectInfo;

    @Override
    public int B() {
        return R.layout.activity_surround_merchants;
    }

    /**
     * Both adapters are made again each time the type popup is shown. loadBigTypes and
     * loadSmallTypes write into whichever instances are current, so they must only run after the
     * popup has set them.
     */
    public SelectMerchantsBigTypeAdapter bigTypeAdapter;
    public SelectMerchantsTypeAdapter smallTypeAdapter;

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // The placeholder view gets the height from StatusBarUtil.d() and ConstraintLayout params,
        // so its parent in the layout must be a ConstraintLayout.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams statusBarLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(statusBarLayoutParams);

        userId = SPUtils.getInstance().getString("appUserId");
        // The shops are asked for by the default house's yard, as AroundShopsActivity and
        // CommunityFragment8 send it.
        String houseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(houseData)) {
            // getYardId() is joined with "" to turn it into text, so an id of 57 is sent as "57".
            // With no stored house, yardId stays "29".
            yardId = GsonUtil.fromJson(houseData, DefaultHouseBean.class).getYardId() + "";
        }

        rvMerchants.setLayoutManager(new LinearLayoutManager(b_4));
        shopAdapter = new AroundShopAdapter();
        shopAdapter.setOnItemClickListener(this);
        rvMerchants.setAdapter(shopAdapter);
        smartLayout.g(this);

        //申请定位权限
        requestLocationPermission();

        // Enter in the search box is handled by onKey.
        etSearch.setOnKeyListener(this);



    }


    @Override
    public void loadData() {

    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starts again from page 1, and loadShops then replaces the list instead of appending.
        page = 1;
        loadShops(page,pageSize,true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances before asking, so the error branch of loadShops must undo this when the load
        // fails.
        page = page + 1;
        loadShops(page,pageSize,false);
    }

    /**
     * Fetches one page of shops for yardId and keyword with a signed header. When r is true the
     * page replaces the list and sets the empty view. When r is false the page is appended and the
     * code decides whether more pages remain. The page parameter hides the field, so the error
     * branch writes this.page.
     */
    private void loadShops(int page,int pageSize,boolean r) {
        RxHttp.get(Url.baseMerchantUrl+Url.GET_AROUND_SHOP_LIST)
                .addHeader("sign",SignHelper.buildSignJson(userId))
                .add("page",page)
                .add("pageSize",pageSize)
                .add("yardId", yardId)
                .add("search", keyword)
                .asResponse(ShopListBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(res -> {
                    List<ShopListBean.ListDTO> list = res.getList();
                    if (r){
                        // The empty view shows only for a null or zero-size first page. Appended
                        // pages never change it.
                        if (list==null||list.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        shopAdapter.replaceData(list);
                        // Only a refresh with a keyword posts rule "31". Later pages of the same
                        // search do not.
                        if (!TextUtils.isEmpty(keyword)){
                            addIntegral("31");
                        }
                    }else {
                        // With pageSize 20, a page of 12 rows or a null list ends paging, while
                        // exactly 20 rows leave load-more open.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // A null page only ends the loading state, and nothing is appended.
                        if (list != null) {
                            shopAdapter.addData(list);
                        }
                    }
                },throwable -> {
                    // Failures are logged and the refresh or load-more is ended.
                    LogUtils.e(throwable.getMessage());
                    if (r) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes P's increment so the next load-more asks for the same page again.
                        // For example, a failed page 3 leaves page at 2, and the retry asks for 3.
                        this.page = this.page - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_select_type,R.id.tv_my_focus_merchant, R.id.iv_msg,R.id.iv_new_comment, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_type:
                showTypeSelector();
                break;
            case R.id.tv_my_focus_merchant:
                Bundle bundle = new Bundle();
                bundle.putDouble("lat",latitude);
                bundle.putDouble("lng",longitude);
                // The current coordinates go out under "lat" and "lng", so they may still be the
                // start values if no callback has come yet.
                d.u(b_4, MyFocusMerchantActivity.class, bundle);
                break;

            case R.id.iv_msg:
            case R.id.iv_new_comment:
                d.t(b_4, MyMerchantsCommentActivity.class);
                break;
            case R.id.btn_search:
                // A search clears the type choice, reads the trimmed text and refreshes from page
                // 1.
                typeValue = "";
                keyword = etSearch.getText().toString().trim();
                U(smartLayout);
                break;
            default:
                break;
        }
    }


    private void showTypeSelector() {
        // The lambda passed to e sets up both type lists inside the popup each time it is shown
        // and then asks for the big types. The small list stays empty until a big type is tapped.
        c.g(llSelectType)
                .u0(R.layout.view_select_merchant_type_new)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(true)
                .e(
                        popup -> {
                            RecyclerView rvTypeBig = (RecyclerView) popup.p(R.id.rv_type_big);
                            rvTypeBig.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                            bigTypeAdapter = new SelectMerchantsBigTypeAdapter();
                            rvTypeBig.setAdapter(bigTypeAdapter);

                            // Tapping a big type marks only that row as selected, redraws the list
                            // and asks for its small types by dict code. The small list is
                            // replaced when the reply arrives.
                            bigTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                                List<MerchantsDictDataTypeBean> data = (List<MerchantsDictDataTypeBean>) adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelect(false);
                                }
                                data.get(position).setSelect(true);
                                adapter.notifyDataSetChanged();
                                loadSmallTypes(data.get(position).getDictCode());
                            });

                            RecyclerView rvTypeSmall = (RecyclerView) popup.p(R.id.rv_type_small);
                            rvTypeSmall.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                            smallTypeAdapter = new SelectMerchantsTypeAdapter();
                            rvTypeSmall.setAdapter(smallTypeAdapter);
                            // Picking a small type marks only that row, stores its dict value,
                            // clears keyword, calls popup.j() and refreshes from page 1.
                            smallTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                                List<MerchantsDictDataTypeBean> data = (List<MerchantsDictDataTypeBean>) adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelect(false);
                                }
                                data.get(position).setSelect(true);
                                adapter.notifyDataSetChanged();

                                typeValue = data.get(position).getDictValue();
                                keyword = "";
                                popup.j();
                                U(smartLayout);
                            });

                            loadBigTypes();

                        }
                )
                .L();
    }

    private void loadBigTypes() {
        // Big types are asked for with dict type "shop_info_small_type". A failure is only logged
        // and leaves the list as it was.
        RxHttp.get(Url.GET_MERCHANT_BIG_TYPE)
                .add("dictType","shop_info_small_type")
                .asResponseList(MerchantsDictDataTypeBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(res -> {
                    bigTypeAdapter.replaceData(res);
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

    }

    private void loadSmallTypes(String dictCode) {
        // A failure is only logged, so the small list keeps the previous big type's entries.
        RxHttp.get(Url.GET_MERCHANT_SMALL_TYPE)
                .add("dictCode",dictCode)
                .asResponseList(MerchantsDictDataTypeBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(res -> {
                    smallTypeAdapter.replaceData(res);
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The view returned by titleBar.h1(true) is hidden. The layout's own back button and
        // status bar view are used instead.
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's shopId goes into the Bundle under "id", paired with GoodsListActivity.
        ShopListBean.ListDTO listDTO = ((List<ShopListBean.ListDTO>) adapter.getData()).get(position);
        int shopId = listDTO.getShopId();
        Bundle b = new Bundle();
        b.putInt("id",shopId);
        d.u(b_4, GoodsListActivity.class, b);

    }

    /**
     * Only the grant callback starts location. On denial the list is loaded and a message is shown, and when the
     * denial is permanent a dialog offers to pass the denied permissions to k_2.v.
     */
    private void requestLocationPermission() {
        k_2.O(this)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .q(new m.j.a.e() {
                    @Override
                    public void a(List<String> permission, boolean isAlwaysDenied) {
                        // On denial startLocation never runs, so no location callback will come.
                        // The list is loaded here instead.
                        smartLayout.autoRefresh();
                        if (isAlwaysDenied) {//总是拒绝
                            new MaterialDialog.g(b_4).C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是").B0(getResources().getColor(R.color.color_999999)).T0(getResources().getColor(R.color.color_1875ff)).S0(((dialog1, which) -> {
                                        k_2.v(b_4, permission);
                                        dialog1.dismiss();
                                    })).H0("否").Q0(((dialog1, which) -> {
                                        dialog1.dismiss();
                                    })).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，部分功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> permission, boolean isAll) {
                        startLocation();
                    }
                });
    }

    private void startLocation() {
        try {
            // Asks for high-accuracy updates every 3000 ms. onLocationChanged stops them after the
            // first callback. An exception while setting up is caught and nothing follows from it.
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位参数
            locationOption.setInterval(3000);
            locationClient.setLocationOption(locationOption);

            locationClient.startLocation();
        } catch (Exception e) {

        }


    }

    /**
     * On success the fix supplies the coordinates. On error the coordinates come
     * from stored data: initYardData when isPerfectInfo is "1" or defaultHouseData is empty,
     * otherwise defaultHouseData. Either way updates stop. An exception anywhere in this block is logged and the list is still refreshed.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null callback does nothing, not even a refresh.
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功

                    Log.e("定位类型", amapLocation.getLocationType() + "");//可在其中解析amapLocation获取相应内容。
                    Log.e("获取纬度", amapLocation.getLatitude() + "");
                    Log.e("获取经度", amapLocation.getLongitude() + "");
                    Log.e("获取精度信息", amapLocation.getAccuracy() + "");

                    // Only these two values are kept from a fix. The rest is only logged.
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();

                    Log.e("地址", amapLocation.getAddress());
                    Log.e("国家信息", amapLocation.getCountry());
                    Log.e("省信息", amapLocation.getProvince());
                    Log.e("城市信息", amapLocation.getCity());
                    Log.e("城区信息", amapLocation.getDistrict());
                    Log.e("街道信息", amapLocation.getStreet());
                    Log.e("街道门牌号信息", amapLocation.getStreetNum());
                    Log.i("城市编码", amapLocation.getCityCode());
                    Log.i("地区编码", amapLocation.getAdCode());
                    Log.i("获取当前定位点的AOI信息", amapLocation.getAoiName());
                    Log.i("获取当前室内定位的建筑物Id", amapLocation.getBuildingId());
                    Log.i("获取当前室内定位的楼层", amapLocation.getFloor());
                    Log.i("获取GPS的当前状态", amapLocation.getGpsAccuracyStatus() + "");

                    // Stop after the first successful fix so later callbacks do not refresh the
                    // list again.
                    locationClient.stopLocation();
                } else {
                    // A failure stops too, so the fallback and the refresh are not repeated every
                    // 3000 ms.
                    locationClient.stopLocation();
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                    perfectInfo = SPUtils.getInstance().getString("isPerfectInfo");
                    if (perfectInfo.equals("1")) {
                        String initYardData = SPUtils.getInstance().getString("initYardData");
                        // The stored lat and lng are strings parsed with Double.parseDouble. A
                        // parse error or a missing object falls into the catch below, which still
                        // refreshes.
                        CellListBean cellListBean = GsonUtil.fromJson(initYardData, CellListBean.class);

                        latitude = Double.parseDouble(cellListBean.getLat());
                        longitude = Double.parseDouble(cellListBean.getLng());

                    } else {
                        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                        if (TextUtils.isEmpty(defaultHouseData)) {
                            String initYardData = SPUtils.getInstance().getString("initYardData");
                            CellListBean cellListBean = GsonUtil.fromJson(initYardData, CellListBean.class);
                            latitude = Double.parseDouble(cellListBean.getLat());
                            longitude = Double.parseDouble(cellListBean.getLng());

                        } else {
                            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);

                            latitude = Double.parseDouble(defaultHouseBean.getLat());
                            longitude = Double.parseDouble(defaultHouseBean.getLng());

                        }
                    }
                }
                // Runs after both a fix and a fallback. When location is granted this is what
                // issues the first page load.
                smartLayout.autoRefresh();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                smartLayout.autoRefresh();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // locationClient is null when permission was refused. When it exists, it is stopped and
        // destroyed before super.onDestroy().
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void addIntegral(String ruleId) {
        // Posts the stored user id and the rule id as a form. The reply and any error are both
        // ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(res -> {
                },throwable -> {
                });
    }


    @Override
    public boolean onKey(View v, int i, KeyEvent keyEvent) {
        // Only the key-down of Enter searches, so the matching key-up does not refresh a second
        // time. Unlike the search button, this leaves typeValue as it was. Returning false lets
        // the EditText handle the key as well.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = etSearch.getText().toString().trim();
            U(smartLayout);
            h.C();
        }
        return false;
    }
}
