/*
 * Shows a paged list of nearby merchants, requested around a latitude and longitude, with keyword
 * search, a two-level type filter and follow toggling. I() wires the list and then asks for
 * location permission. Callback b() starts an AMap client, whose first result sets latitude and
 * longitude before smartLayout.autoRefresh() is called; on a failed result, coordinates parsed
 * from stored preferences are used instead. Callback a() shows a dialog or toast and calls
 * autoRefresh() at once with the default coordinates. U() and P() both go through loadMerchants,
 * which reads the shared fields latitude, longitude, keyword, industrySonType and userId at
 * request time, so each filter change sets those fields first and then calls U().
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import com.galdara.smarttravel.bean.SurroundMerchantsBean;
import com.galdara.smarttravel.module.adapter.SelectMerchantsBigTypeAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsTypeAdapter;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.j.a.k_2;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;
import app.webview.editor.util.KeyboardHelper;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;

/**
 * 周边商家列表界面
 */
public class SurroundMerchantsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, e, AMapLocationListener, View.OnKeyListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_select_type)
    public TextView tvSelectType;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_my_focus_merchant)
    public TextView tvMyFocusMerchant;
    @BindView(R.id.rv_merchants)
    public RecyclerView rvMerchants;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_select_type)
    public LinearLayout llSelectType;
    /**
     * Page last requested. It starts at 0; U() resets it to 1, P() pre-increments it, and a failed
     * load-more steps it back so the same page is asked for again.
     */
    public int pageNum;
    /**
     * Page size sent to the server and also the threshold for ending load-more: a page with fewer
     * than 20 records means there is nothing further to fetch.
     */
    public int pageSize = 20;
    public SurroundMerchantsAdapter merchantsAdapter;
    /**
     * Free-text filter sent as "param". It is cleared when a small type is picked, so that path
     * never sends a type and an old keyword together.
     */
    public String keyword = "";
    public ArrayList<DictDataTypeBean> dictDataTypes = new ArrayList<>();
    public SelectMerchantsBigTypeAdapter bigTypeAdapter;
    public SelectMerchantsTypeAdapter smallTypeAdapter;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Sub-type filter sent as industrySonType. It is set from the chosen small type's dictValue,
     * cleared by the search button, and null until either happens.
     */
    public String industrySonType;
    public boolean needsRefresh = true;
    /**
     * Fallback coordinates used by any load that runs before a fix or stored coordinates overwrite
     * them, for instance after the permission callback a().
     */
    public double latitude = 38.850368;
    public double longitude = 115.515325;
    /**
     * Stored "isPerfectInfo" flag, read only when a location attempt fails; "1" selects the stored
     * yard data over the default house data.
     */
    public String perfectInfo;
    /**
     * Read from preferences in I() before any request, then sent with each list load and follow
     * request.
     */
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_surround_merchants;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();

        //设置顶部控件高度
        ConstraintLayout.LayoutParams statusBarParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        // statusBar gets full width and the height returned by StatusBarUtil.d().
        statusBar.setLayoutParams(statusBarParams);


        userId = SPUtils.getInstance().getString("appUserId");
        // The adapter, its listeners and the refresh listener are wired before the permission
        // request, because the permission callbacks lead to autoRefresh(), and loads write into
        // merchantsAdapter and smartLayout.
        rvMerchants.setLayoutManager(new LinearLayoutManager(b_4));
        merchantsAdapter = new SurroundMerchantsAdapter();
        merchantsAdapter.setOnItemClickListener(this);
        merchantsAdapter.setOnItemChildClickListener(this);
        rvMerchants.setAdapter(merchantsAdapter);
        smartLayout.g(this);

        //定位，用戶先点击允许或者拒绝，根据点击进行下一步操作
        requestLocationPermission();
        // Enter in the search box is handled by onKey().
        etSearch.setOnKeyListener(this);

    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        // locationClient is null when location was never started, e.g. after callback a() or when
        // construction threw in startLocation().
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts paging: page 1 replaces the adapter's data and shows or hides the empty view.
        pageNum = 1;
        loadMerchants(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments before the request, so from page 1 this asks for page 2; loadMerchants
        // decrements the field again if the request fails.
        loadMerchants(++pageNum, pageSize, false);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean is read from the adapter by position at click time.
        SurroundMerchantsBean.RecordsBean recordsBean = (SurroundMerchantsBean.RecordsBean) adapter.getData().get(position);
        //点击关注
        if (view.getId() == R.id.btn_focus) {
            // The shop id fills both idxOther and idxShop; the position is kept so the response
            // can update that same row.
            int idxShop = recordsBean.getShopId();
            focusMerchant("3", "1", userId, idxShop, idxShop, position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SurroundMerchantsBean.RecordsBean recordsBean = (SurroundMerchantsBean.RecordsBean) adapter.getData().get(position);
        // Opens MerchantDetailActivity with the shop id under "id" and the row's distance under
        // "distance".
        Integer merchantId = recordsBean.getShopId();
        Integer distance = recordsBean.getDistance();
        Bundle bundle = new Bundle();
        bundle.putInt("id", merchantId);
        bundle.putInt("distance", distance);
        ActivityNavigator.startActivityWithExtras(b_4, MerchantDetailActivity.class, bundle);
    }

    @OnClick({R.id.btn_search, R.id.iv_back, R.id.iv_new_comment, R.id.iv_msg, R.id.tv_select_type, R.id.tv_my_focus_merchant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The search button clears the sub-type so the typed keyword alone filters, then
                // U() starts again from page 1.
                industrySonType = "";
                keyword = etSearch.getText().toString().trim();
                U(smartLayout);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_new_comment:
            case R.id.iv_msg:
                // The new-comment and message icons both open MyMerchantsCommentActivity.
                ActivityNavigator.startActivity(b_4, MyMerchantsCommentActivity.class);
                break;
            case R.id.tv_my_focus_merchant:
                Bundle bundle = new Bundle();
                // The current coordinates, fixed or fallback, are passed on as "lat" and "lng".
                bundle.putDouble("lat", latitude);
                bundle.putDouble("lng", longitude);
                ActivityNavigator.startActivityWithExtras(b_4, MyFocusMerchantActivity.class, bundle);
                break;
            case R.id.tv_select_type:
                showTypeSelectDialog();
                break;
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN keeps one Enter press from searching twice, since the key
        // also sends an up event. Unlike the search button, this keeps industrySonType, so a
        // chosen sub-type still narrows the keyword search.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = etSearch.getText().toString().trim();
            U(smartLayout);
            KeyboardHelper.hideSoftInput();
        }
        // Returning false leaves the event unconsumed, so the EditText still receives the key.
        return false;
    }

    /*开始定位*/
    private void startLocation() {
        // Any exception here is swallowed; if construction throws, no listener is set and no
        // refresh follows from location, leaving locationClient null.
        try {
            locationClient = new AMapLocationClient(b_4);
            /*初始化client*/
            locationOption = new AMapLocationClientOption();
            /*设置定位参数*/
            locationClient.setLocationListener(this);
            /*设置定位监听*/
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            /*设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式*/
            locationOption.setInterval(3000);
            // The 3000 ms interval would repeat fixes, but onLocationChanged stops the client
            // after the first result, successful or not.
            locationClient.setLocationOption(locationOption);
            /*给定位客户端对象设置定位参数*/
            locationClient.startLocation();
            /*启动定位*/
        } catch (Exception e) {
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        try {
            // A null location does nothing, so no refresh is requested from it.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("定位类型", aMapLocation.getLocationType() + "");
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");
                    Log.e("获取经度", aMapLocation.getLongitude() + "");
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");

                    // This takes the coordinates from the first successful fix. Location is then
                    // stopped, as it also is after a failed attempt.
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    Log.e("地址", aMapLocation.getAddress());
                    Log.e("国家信息", aMapLocation.getCountry());
                    Log.e("省信息", aMapLocation.getProvince());
                    Log.e("城市信息", aMapLocation.getCity());
                    Log.e("城区信息", aMapLocation.getDistrict());
                    Log.e("街道信息", aMapLocation.getStreet());
                    Log.e("街道门牌号信息", aMapLocation.getStreetNum());
                    Log.i("城市编码", aMapLocation.getCityCode());
                    Log.i("地区编码", aMapLocation.getAdCode());
                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());
                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());
                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());
                    Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");

                    /*停止定位*/
                    locationClient.stopLocation();
                } else {
                    //定位失败:
                    locationClient.stopLocation();
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                    // Fallback order on failure: if isPerfectInfo is "1", use initYardData;
                    // otherwise use defaultHouseData, or initYardData when that is empty. Lat and
                    // lng are stored as strings and parsed to double.
                    perfectInfo = SPUtils.getInstance().getString("isPerfectInfo");
                    if (perfectInfo.equals("1")) {
                        //初始的小区数据
                        String yardString = SPUtils.getInstance().getString("initYardData");
                        CellListBean cellListBean = GsonUtil.fromJson(yardString, CellListBean.class);

                        latitude = Double.parseDouble(cellListBean.getLat());
                        longitude = Double.parseDouble(cellListBean.getLng());

                    } else {
                        //默认的房屋数据
                        String houseData = SPUtils.getInstance().getString("defaultHouseData");
                        //如果默认房屋数据为空则使用初始的小区数据
                        if (TextUtils.isEmpty(houseData)) {
                            //初始的小区数据
                            String yardString = SPUtils.getInstance().getString("initYardData");
                            CellListBean cellListBean = GsonUtil.fromJson(yardString, CellListBean.class);
                            latitude = Double.parseDouble(cellListBean.getLat());
                            longitude = Double.parseDouble(cellListBean.getLng());
                        } else {
                            //有默认房屋信息的（默认不为空）
                            DefaultHouseBean yardData = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                            latitude = Double.parseDouble(yardData.getLat());
                            longitude = Double.parseDouble(yardData.getLng());
                        }
                    }
                }
                // Reached after either branch. If anything above throws, such as a failed parse of
                // stored coordinates, the catch skips this call and no list load starts from here.
                smartLayout.autoRefresh();
            }
        } catch (Exception e) {
        }
    }


    private void showTypeSelectDialog() {
        // Builds the type picker over llSelectType each time it is opened, so both adapters are
        // new and start empty.
        c.g(llSelectType)
                .u0(R.layout.view_select_merchant_type_new)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(true)
                .e(layer -> {
                    RecyclerView rvTypeBig = (RecyclerView) layer.p(R.id.rv_type_big);
                    rvTypeBig.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    bigTypeAdapter = new SelectMerchantsBigTypeAdapter();
                    rvTypeBig.setAdapter(bigTypeAdapter);
                    // Single selection: all flags are cleared, the tapped item is set and the
                    // whole list redrawn, then its dictCode fetches the matching small types.
                    bigTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<MerchantsDictDataTypeBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            MerchantsDictDataTypeBean typeBean = data.get(i);
                            typeBean.setSelect(false);
                        }
                        MerchantsDictDataTypeBean merchantsDictDataTypeBean = data.get(position);
                        merchantsDictDataTypeBean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        String dictCode = merchantsDictDataTypeBean.getDictCode();
                        loadSmallTypes(dictCode);
                    });

                    RecyclerView rvTypeSmall = (RecyclerView) layer.p(R.id.rv_type_small);
                    rvTypeSmall.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    smallTypeAdapter = new SelectMerchantsTypeAdapter();
                    rvTypeSmall.setAdapter(smallTypeAdapter);
                    // Picking a small type sets the sub-type filter from dictValue, clears the
                    // keyword and reloads from page 1.
                    smallTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<MerchantsDictDataTypeBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            MerchantsDictDataTypeBean typeBean = data.get(i);
                            typeBean.setSelect(false);
                        }
                        MerchantsDictDataTypeBean merchantsDictDataTypeBean = data.get(position);
                        merchantsDictDataTypeBean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        industrySonType = merchantsDictDataTypeBean.getDictValue();
                        keyword = "";
                        layer.j();
                        //刷新列表
                        U(smartLayout);
                    });
                    // Called last, after bigTypeAdapter has been assigned, since the response
                    // handler writes into that field.
                    loadBigTypes();
                }).L();
    }

    private void loadBigTypes() {
        // On success the result replaces the big-type list; errors are only logged, so the list
        // stays empty.
        RxHttp.get(Url.GET_MERCHANT_BIG_TYPE)
                .add("dictType", "shop_info_small_type")
                .asResponseList(MerchantsDictDataTypeBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(merchantsDictDataTypeBeans -> {
                    bigTypeAdapter.replaceData(merchantsDictDataTypeBeans);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void loadSmallTypes(String dictCode) {
        // Replaces whatever small types the previously tapped big type showed; on error the old
        // list stays.
        RxHttp.get(Url.GET_MERCHANT_SMALL_TYPE)
                .add("dictCode", dictCode)
                .asResponseList(MerchantsDictDataTypeBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(merchantsDictDataTypeBeans -> {
                    smallTypeAdapter.replaceData(merchantsDictDataTypeBeans);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Fetches one page around latitude and longitude with the current keyword, sub-type and user
     * id. The refresh flag picks replace versus append, and which finish call smartLayout
     * receives.
     */
    private void loadMerchants(int pageNum, int pageSize, boolean refresh) {

        RxHttp.get(Url.GET_SURROUND_MERCHANT_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("param", keyword)
                .add("industrySonType", industrySonType)
                .add("userId", userId)
                .asResponse(SurroundMerchantsBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(surroundMerchantsBean -> {
                    List<SurroundMerchantsBean.RecordsBean> records = surroundMerchantsBean.getRecords();
                    // A refresh shows llEmpty when the page is null or empty and replaces the
                    // list; a non-empty keyword also reports integral rule "31".
                    if (refresh) {
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        merchantsAdapter.replaceData(records);
                        if (!TextUtils.isEmpty(keyword)) {
                            reportIntegral("31");
                        }
                    } else {
                        // Fewer records than pageSize ends load-more. With 20 per page, 12 records
                        // on page 3 gives finishLoadMoreWithNoMoreData, while exactly 20 gives
                        // finishLoadMore and allows another request, which may come back empty.
                        if (records == null || records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // Null records are skipped, so only a real page is appended.
                        if (records != null) {
                            merchantsAdapter.addData(records);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (refresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // The parameter shadows the field, hence this.pageNum. Undoing P()'s
                        // increment means that after a failed page 3 the field is 2 again, and the
                        // next load-more retries page 3.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    /*积分上报*/
    private void reportIntegral(String ruleId) {
        // Posts the rule id with the user id read fresh from preferences; the response and any
        // error are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(s -> {
                }, throwable -> {
                });
    }


    /*请求定位权限*/
    private void requestLocationPermission() {
        // Asks for fine and coarse location. In callback b() the list waits for the location
        // result, while callback a() loads at once.
        k_2.O(this)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .q(new m.j.a.e() {
                    @Override
                    public void a(List<String> permissions, boolean never) {
                        // The list is loaded without a fix. "never" means the permission was permanently denied, so a dialog offers
                        // to open the settings page. An ordinary denial only shows a toast.
                        if (never) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        k_2.v(b_4, permissions);
                                        dialog.dismiss();
                                    }).H0("否").Q0((dialog, which) -> {
                                dialog.dismiss();
                            })
                                    .f1();
                            // 权限被拒绝且点了不再提醒，此处可以弹出对话框 跳转到应用设置页面手动打开权限
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，部分功能无法正常使用！");
                        }
                        // Refreshes with whatever coordinates are set, normally the defaults, on
                        // both the dialog and the toast path.
                        smartLayout.autoRefresh();
                    }

                    @Override
                    public void b(List<String> permissions, boolean all) {
                        // No refresh here: onLocationChanged calls autoRefresh() once it has a fix
                        // or fallback coordinates. The all flag is not checked.
                        startLocation();
                    }
                });
    }

    /*关注取消商家关注*/
    private void focusMerchant(String historyTyppe, String commentType, String idxRappuser, int idxOther, int idxShop, int position) {
        // One request serves both follow and unfollow; the row's isAttention flag is flipped
        // locally only when the JSON "code" is 0, and other codes leave the row as it is.
        RxHttp.postForm(Url.SET_MERCHANTS_STATUS)
                .add("historyTyppe", historyTyppe)
                .add("commentType", commentType)
                .add("idxRappuser", idxRappuser)//用户id
                .add("idxOther", idxOther)
                .add("idxShop", idxShop)        //商家id
                .asString()
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        //成功之后refreshItem
                        SurroundMerchantsBean.RecordsBean recordsBean = merchantsAdapter.getData().get(position);
                        // Turns 0 into 1 and any other value into 0, e.g. 1 becomes 0, then
                        // redraws just that row.
                        if (recordsBean.getIsAttention() == 0) {
                            recordsBean.setIsAttention(1);
                        } else {
                            recordsBean.setIsAttention(0);
                        }
                        merchantsAdapter.notifyItemChanged(position);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }
}
