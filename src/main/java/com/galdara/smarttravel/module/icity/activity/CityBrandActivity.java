/*
 * Shows shops on a map. On start it requests the whole shop list for the stored lids value and
 * draws a name-label marker for each shop that has coordinates. Every edit of the search field,
 * and every Enter press, repeats the request, adding a search name when the trimmed text is not
 * empty. A shared counter, searchSeq, lets only the newest reply redraw the map. Tapping a marker
 * reads the shop item stored on it, the title bar's right button toggles a store-list fragment
 * over the map, and the LocationSource methods take one location fix and copy it into static
 * fields of ProgressDialogHelper.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.icity.fragment.CityBrandStoreFragment;
import com.galdara.smarttravel.module.icity.model.CityBrandListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import app.icity.listener.CityBrandClickListener;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.f.f.a;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class CityBrandActivity extends FastTitleActivity implements AMap.OnMarkerClickListener, LocationSource, View.OnKeyListener {

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    public AMap aMap;
    public UiSettings uiSettings;

    public LatLng latLng = null;
    public TitleBarView titleBar;

    public MaterialDialog dialog;
    public a presenter;
    public View leftView;
    public View rightView;
    public View centerView;
    public View bottomView;
    public Marker marker;
    public String title;
    public String address;
    public double shopLatitude;
    public double shopLongitude;

    /**
     * Map callback set in activate and cleared in deactivate; a fix is forwarded to it only while
     * it is non-null.
     */
    public OnLocationChangedListener locationListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    public FragmentManager fragmentManager;

    /**
     * Null until the first right-button click creates and adds it; after that it is only shown or
     * hidden, never added again.
     */
    public CityBrandStoreFragment storeFragment;

    /**
     * Read once in I() from the SPUtils key "currentLids" and sent unchanged with every shop
     * request, so it must be loaded before the first loadShops call.
     */
    public String lids;

    public boolean firstLoad = true;
    public double currentLatitude, currentLongitude;

    /**
     * Raised before each shop request, and a reply draws only if this still equals the number its
     * request took. Example: typing "a" then "ab" starts requests 1 and 2; a late reply to request
     * 1 sees 1 != 2 and is dropped.
     */
    private int searchSeq;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_city_brand;
    }

    /**
     * The MapView must get onCreate with the saved state before getMap is used. The zoom buttons
     * are then hidden, marker taps are routed to onMarkerClick, and lids is read before loadShops
     * sends it.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        lids= SPUtils.getInstance().getString("currentLids");
        fragmentManager = getSupportFragmentManager();
        setupSearchListener();
        loadShops();
    }

    private void loadShops(){
        // Takes a new sequence number before sending, so a reply still in flight for an older
        // number becomes stale.
        final int seq = ++searchSeq;
        // Sends lids with page 1 and pageSize 9999 so the whole list arrives in one reply; on
        // error it only logs, and the markers already on the map stay.
        RxHttp.postJson(Url.baseMerchantUrl +Url.GET_SHOP_LIST)
                .add("lids",lids)
                .add("page","1")
                .add("pageSize","9999")
                .asResponse(CityBrandListBean.class)
                .to(RxLife.v(this))
                .e(cityBrandListBean -> {
                    // Skips drawing when the body or the map is missing, or a newer request has started.
                    if (seq==searchSeq&&null!=cityBrandListBean&&null!=aMap) {
                        showShopMarkers(cityBrandListBean.getList());
                    }
                },throwable -> {
                    Log.e("test",String.valueOf(throwable.getMessage()));
                });
    }

    private void searchShops(String shopName){
        // Same request as loadShops plus searchName, and it shares searchSeq with loadShops, so a
        // search and a full reload also make each other's older replies stale.
        final int seq = ++searchSeq;
        RxHttp.postJson(Url.baseMerchantUrl +Url.GET_SHOP_LIST)
                .add("lids",lids)
                .add("page","1")
                .add("pageSize","9999")
                .add("searchName",shopName)
                .asResponse(CityBrandListBean.class)
                .to(RxLife.v(this))
                .e(cityBrandListBean -> {
                    if (seq==searchSeq&&null!=cityBrandListBean&&null!=aMap) {
                        showShopMarkers(cityBrandListBean.getList());
                    }
                },throwable -> {
                    Log.e("test",String.valueOf(throwable.getMessage()));
                });
    }

    /**
     * The list must not be null. An empty list removes the previous markers and only recentres the
     * camera.
     */
    private void showShopMarkers(List<CityBrandListBean.Item> list) {
        // clear(true) removes the old markers before the new ones are added. The camera then goes
        // to ProgressDialogHelper.offsetX/offsetY at zoom 13, not to the shops, using the fixed
        // pair for any axis that is 0. Example: offsetX 0 and offsetY 116.4 give (38.902606,
        // 116.4).
        if (list.size()!=0&&null!=aMap) {
            aMap.clear(true);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < list.size(); i++) {
                // addShopMarker may skip an item that has no usable coordinates, so the number of
                // markers can be lower than list.size().
                addShopMarker(builder,list.get(i));
            }
            LatLng latLng = new LatLng(ProgressDialogHelper.offsetX!=0?ProgressDialogHelper.offsetX:38.902606, ProgressDialogHelper.offsetY!=0?ProgressDialogHelper.offsetY:115.568126);
            if (null!=aMap) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,13));
            }
        } else {
            if (null!=aMap) {
                aMap.clear(true);
                LatLng latLng = new LatLng(ProgressDialogHelper.offsetX!=0?ProgressDialogHelper.offsetX:38.902606, ProgressDialogHelper.offsetY!=0?ProgressDialogHelper.offsetY:115.568126);
            if (null!=aMap) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,13));
            }
            }
        }
    }

    /**
     * Making this activity the location source is what makes the map call activate and deactivate.
     * Any exception here is swallowed, which leaves the map without its location layer.
     */
    private void enableLocation() {
        try {
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationType(1);
            uiSettings = aMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(true);
        } catch (Exception e) {

        }
    }

    private void setupSearchListener() {
        etSearch.setOnKeyListener(this);
        // Every text change, including each typed character, starts a request. Because the text is
        // trimmed, input made only of spaces reloads the full list instead of searching.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field can be null after unbind, and then no request is made.
                if (null!=etSearch) {
                    if (null!=etSearch.getText()) {
                        String shopName = etSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(shopName)){
                            searchShops(shopName);
                        } else {
                            loadShops();
                        }
                    } else {
                        loadShops();
                    }
                }
            }
        });
    }

    /**
     * 展示店铺
     */
    public void showShopDialog(String logoImg,String shopAddress,String tel,String shopName) {
        c.b(this)
                .u0(R.layout.dialog_show_city_brand)
                .k0(R.color.color_88000206)
                .D0(Gravity.CENTER)
                .w(R.id.iv_close, R.id.rl_container)
                .g(true)
                .e(layer -> {
                    ImageView rivImg = layer.p(R.id.riv_img);
                    TextView tvName = layer.p(R.id.tv_name);
                    TextView tvAddress = layer.p(R.id.tv_address);
                    TextView tvPhoto = layer.p(R.id.tv_photo);
                    rivImg.setOnClickListener(new CityBrandClickListener(CityBrandActivity.this));
                    // A logo that starts with "http" is used as a full URL; any other value is
                    // appended to Url.imageIp.
                    if (!TextUtils.isEmpty(logoImg)&&logoImg.startsWith("http")) {
                        m.c.a.a.m.a.k(logoImg,rivImg, m.s.d.h.i.f(R.dimen.dp_5));
                    } else {
                        m.c.a.a.m.a.k(Url.imageIp+logoImg,rivImg, m.s.d.h.i.f(R.dimen.dp_5));
                    }
                    tvName.setText("店铺名称："+shopName);
                    tvAddress.setText("商家地址："+shopAddress);
                    tvPhoto.setText("电话："+tel);
                })
                .L();
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        // Each click toggles the store list over the map. The first click creates and adds the
        // fragment, and later clicks switch it between shown and hidden. The map-icon resource is
        // passed while the list is visible and the list-icon resource while it is hidden.
        titleBar.n1("查企业").P0(R.mipmap.icon_city_brand_right_list).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去店铺列表
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // A new transaction is begun on every click because a committed
                // FragmentTransaction cannot be committed again.
                if (null==storeFragment) {
                    storeFragment = CityBrandStoreFragment.newInstance();
                    transaction.add(R.id.fl_container,storeFragment).commit();
                    if (null!=CityBrandActivity.this.titleBar) {
                        CityBrandActivity.this.titleBar.P0(R.mipmap.icon_city_brand_right_map);
                    }
                } else {
                    if (storeFragment.isHidden()) {
                        transaction.show(storeFragment).commit();
                        if (null!=CityBrandActivity.this.titleBar) {
                            CityBrandActivity.this.titleBar.P0(R.mipmap.icon_city_brand_right_map);
                        }
                    } else {
                        transaction.hide(storeFragment).commit();
                        if (null!=CityBrandActivity.this.titleBar) {
                            CityBrandActivity.this.titleBar.P0(R.mipmap.icon_city_brand_right_list);
                        }
                    }
                }
            }
        });
    }

    /**
     * The client is created only while locationClient is null, so a repeated activate call just
     * swaps in the new map callback. deactivate nulls the client, so the next activate builds a
     * fresh one. Setup errors are swallowed.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Error code 0 counts as success; any other code is logged and the client
                        // keeps running.
                        if (locationListener != null && aMapLocation != null) {
                            if (aMapLocation != null
                                    && aMapLocation.getErrorCode() == 0) {
                                locationListener.onLocationChanged(aMapLocation);
                                currentLatitude = aMapLocation.getLatitude();//获取纬度
                                currentLongitude = aMapLocation.getLongitude();//获取经度
                                ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();//获取纬度
                                ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();//获取经度
                                // Stopping after the first good fix makes this a single reading
                                // rather than continuous tracking.
                                if (null!=locationClient) {
                                    locationClient.stopLocation();
                                }
                            } else {
                                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                            }
                        }
                    }
                });
                // The option is set before startLocation, so even the first request uses
                // high-accuracy mode.
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            }
        } catch(Exception e) {

        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first means a callback that arrives late finds null and forwards
        // nothing.
        locationListener = null;
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onDestroy() {
        // The MapView needs onDestroy to release the map. The location client still exists if
        // deactivate never ran, so it is destroyed here as well.
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (null!=mMapView) {
            mMapView.onDestroy();
        }
        if (null!=locationClient) {
            locationClient.onDestroy();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter on ACTION_DOWN runs the search, so the matching ACTION_UP does not send a
        // second request. Returning false leaves the key event unconsumed, so the EditText still
        // handles it. The request replaces any search already started by the text watcher, because
        // it takes a newer sequence number.
        switch (keyCode) {
            //监听软键盘的搜索键
            case KeyEvent.KEYCODE_ENTER:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (null!=etSearch) {
                        if (null!=etSearch.getText()) {
                            String trim = etSearch.getText().toString().trim();
                            if (!TextUtils.isEmpty(trim)) {
                                searchShops(trim);
                            } else {
                                loadShops();
                            }
                        } else {
                            loadShops();
                        }
                    }
                }
                break;
            default:
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // addShopMarker attached the item with setObject, and a marker without one is ignored.
        // Returning false leaves the map's default marker-click handling in place.
        CityBrandListBean.Item item = (CityBrandListBean.Item) marker.getObject();
        if (null!=item) {
            Bundle bundle = new Bundle();
            bundle.putInt("shopId",item.getShopId());
            d.u(b_4, ShopStoreActivity.class, bundle);
        }
        return false;
    }

    /**
     * The marker icon is the view_brand layout holding the shop name, rendered to a bitmap. The
     * item is stored on the marker for onMarkerClick, and its position is added to builder.
     */
    public void addShopMarker(LatLngBounds.Builder builder, CityBrandListBean.Item item) {
      if (null!=aMap) {
          View view = View.inflate(this, R.layout.view_brand,null);
          TextView tvName = view.findViewById(R.id.tv_name);
          tvName.setText(item.getShopName());
          double latitude = 0;
          double longitude = 0;
          // Latitude is parsed first. Example: a lat of "abc" throws before lng is parsed, so both
          // stay 0 and the item gets no marker. A null string also throws and is caught the same
          // way.
          try {
              latitude = Double.parseDouble(item.getLat());
              longitude = Double.parseDouble(item.getLng());
          } catch (Exception e) {

          }
          if (latitude==0&&longitude==0) {
            return;
          }
          LatLng latLng = new LatLng(latitude, longitude);
          Bitmap viewBitmap = viewToBitmap(view);
          MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                  .draggable(false)
                  .icon(
                          BitmapDescriptorFactory.fromBitmap(viewBitmap)
                  );
          aMap.addMarker(markerOptions).setObject(item);
          builder.include(latLng);
      }
    }

    /**
     * A spec of 0 with UNSPECIFIED lets the inflated, unattached view measure at its natural size.
     * layout then gives it bounds, so the drawing cache has something to draw.
     */
    public Bitmap viewToBitmap(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * The location layer is enabled only when i is 1, from inside the ActionListener passed to
     * PermissionHelper.request.
     */
    public void onPermissionResult(final int i) {
        PermissionHelper.request(this, new ActionListener() {
            @Override
            public void onAction() {
               if (i==1) {
                   enableLocation();
               }
            }
        });
    }
}
