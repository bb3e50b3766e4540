package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import app.util.ProgressDialogHelper;

import me.jessyan.autosize.internal.CustomAdapt;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class GuideActivity extends FastTitleActivity implements AMapLocationListener, CustomAdapt {

    @BindView(R.id.vp_guide)
    public ViewPager vpGuide;
    @BindView(R.id.sb_enter)
    public SuperButton sbEnter;


    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient locationClient = null;
    //声明mLocationOption对象，定位参数
    public AMapLocationClientOption locationOption = null;


    /**
     * Last successful fix, written in onLocationChanged just before requestAreaInfo receives it;
     * both stay 0.0 until the first fix.
     */
    public double latitude;
    public double longitude;


    @Override
    public void R(TitleBarView titleBar) {
        // The bar's background is set to transparent, so the guide pages show through the
        // title-bar area.
        titleBar.n1("")
                .r0(null)
                .c0(false)
                .d0(Color.TRANSPARENT)
                .setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public int B() {
        return R.layout.activity_guide;
    }

    @Override
    public void I(Bundle bundle) {
        // Page order follows this list: indexes 0 to 2 map to vp_guide1 to vp_guide3, and getCount
        // returns the list size, so adding a layout here adds a page.
        ArrayList<Integer> layoutIds = new ArrayList<>();
        layoutIds.add(R.layout.vp_guide1);
        layoutIds.add(R.layout.vp_guide2);
        layoutIds.add(R.layout.vp_guide3);
        GuidePagerAdapter adapter = new GuidePagerAdapter(this, layoutIds);
        vpGuide.setAdapter(adapter);
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the left-most visible page, so position 2 holds only once
                // the third (last) page is settled. As soon as the user drags back toward the
                // second page, position becomes 1 and the button hides. The constant 2 is tied to
                // the three-entry list above.
                if (position == 2) {
                    sbEnter.setVisibility(View.VISIBLE);
                } else {
                    sbEnter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void requestAreaInfo(double latitude, double longitude) {
        // Sends the fix as the form fields lat and lng. The progress dialog opens on subscribe,
        // and doFinally closes it whether the call succeeds or fails.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_LOCATION_AREA_INFO)
                .add("lat", latitude)
                .add("lng", longitude)
                .asResponse(AreaInfoBean.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .doFinally(() -> ProgressDialogHelper.dismissProgress())
                .to(RxLife.v(this))
                .d(bean -> {
                    // The county id from the response becomes the ChangeAreaBean id, so the JSON
                    // saved below carries the same id as currentAreaId.
                    ChangeAreaBean areaBean = new ChangeAreaBean();
                    areaBean.setId(bean.getCountyId());
                    areaBean.setCountyName(bean.getCountyName());
                    areaBean.setCountyMarkName(bean.getCountyMarkName());
                    areaBean.setLids(bean.getLids());
                    String countyIp = bean.getCountyIp();
                    areaBean.setCountyIp(countyIp);
                    String port = bean.getPort();
                    // port is copied only when it is non-empty; otherwise the bean keeps whatever
                    // port value ChangeAreaBean starts with.
                    if (!TextUtils.isEmpty(port))
                        areaBean.setPort(port);
                    // diff is fixed to "2", and name repeats countyName, for every area resolved
                    // from a location.
                    areaBean.setDiff("2");
                    areaBean.setName(bean.getCountyName());
                    String json = GsonUtil.toJson(areaBean);
                    // The whole bean is stored as JSON under visitor_temp_city, and the same
                    // fields are also stored one by one under the current* keys.
                    SPUtils.getInstance().put("visitor_temp_city", json);
                    SPUtils.getInstance().put("currentAreaId", bean.getCountyId());
                    SPUtils.getInstance().put("currentMarkAreaName", bean.getCountyMarkName());
                    SPUtils.getInstance().put("currentAreaName", bean.getCountyName());
                    SPUtils.getInstance().put("currentLids", bean.getLids());
                    SPUtils.getInstance().put("currentIp", countyIp);
                    // Url.baseUrl is static, so from here on any code in this process that reads
                    // it gets the county IP. It is set before the next screen is handed to d.t.
                    Url.baseUrl = countyIp;
                    SPUtils.getInstance().put("currentAreaSsx", bean.getssx());
                    d.t(b_4, MainActivity1.class);
                    finish();
                });
    }

    private void startLocation() {
        try {
            // Builds a new client on every call and registers this activity as its listener, in
            // high-accuracy mode with a 3000 ms interval. Requests repeat until stopLocation is
            // called, which onLocationChanged does on its first non-null result. Any exception
            // during setup is swallowed.
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(3000);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 此方法为每隔固定时间会发起一次定位请求
            locationClient.startLocation();
        } catch (Exception ignored) {

        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored, and the client keeps requesting.
        if (null != aMapLocation) {
            try {
                // Error code 0 is AMap's success code; any other code takes the else branch.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    Log.e("定位类型", aMapLocation.getLocationType() + "");
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");
                    Log.e("获取经度", aMapLocation.getLongitude() + "");
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();

                    // The coordinates are also copied into ProgressDialogHelper's static fields,
                    // so they remain readable after this activity finishes.
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();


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


                    // The request is sent first; stopping the client right after keeps the 3000 ms
                    // interval from producing more fixes and duplicate area requests.
                    requestAreaInfo(latitude, longitude);

                    locationClient.stopLocation();


                } else {
                    //显示错误信息，ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    locationClient.stopLocation();
                    // When no area can be derived from a fix, SelectAreaActivity is passed to d.t
                    // instead, and the guide finishes.
                    d.t(b_4, SelectAreaActivity.class);
                    finish();
                }
            } catch (Exception ignored) {

            }
        }
    }

    private void placeholder() {
    }

    @Override
    public boolean isBaseOnWidth() {
        // Under AndroidAutoSize's CustomAdapt, false means sizes scale against screen height, and
        // getSizeInDp gives the design height as 667 dp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 页面适配器
     */
    public class GuidePagerAdapter extends PagerAdapter {
        public Context context;
        public ArrayList<Integer> layoutIds;

        public GuidePagerAdapter(Context context, ArrayList<Integer> layoutIds) {
            this.context = context;
            this.layoutIds = layoutIds;
        }

        @Override
        public int getCount() {
            return layoutIds.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull @NotNull ViewGroup container, int position,
                                @NonNull @NotNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @NotNull
        @Override
        public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
            // Each page is inflated fresh from its layout id, and the view itself is returned as
            // the page key. isViewFromObject therefore compares by identity, and destroyItem
            // removes that same view.
            View view = View.inflate(context, layoutIds.get(position), null);
            container.addView(view);
            return view;
        }
    }

    @OnClick(R.id.sb_enter)
    public void onViewClicked() {
        // Reachable only through the enter button, which is visible only on the last page.
        d.t(b_4, SelectAreaActivity1.class);
        finish();
    }
}
