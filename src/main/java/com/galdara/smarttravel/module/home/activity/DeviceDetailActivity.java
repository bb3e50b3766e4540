package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CarDetailBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class DeviceDetailActivity extends FastTitleActivity {
    @BindView(R.id.stCarNumber)
    public SuperTextView stCarNumber;
    @BindView(R.id.stID)
    public SuperTextView stID;
    @BindView(R.id.stFrameNumber)
    public SuperTextView stFrameNumber;
    @BindView(R.id.stDeviceNumber)
    public SuperTextView stDeviceNumber;
    @BindView(R.id.stModelNum)
    public SuperTextView stModelNum;
    @BindView(R.id.stMake)
    public SuperTextView stMake;
    @BindView(R.id.tvCarImage)
    public TextView tvCarImage;
    @BindView(R.id.llCarImage)
    public LinearLayout llCarImage;
    @BindView(R.id.ivOne)
    public ImageView ivOne;
    @BindView(R.id.ivTwo)
    public ImageView ivTwo;
    @BindView(R.id.ivThree)
    public ImageView ivThree;
    @BindView(R.id.ivFour)
    public ImageView ivFour;
    @BindView(R.id.llLayout)
    public LinearLayout llLayout;
    public String carId;
    public String carType;

    @Override
    public int B() {
        return R.layout.activity_device_detail2;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("车辆资料");
    }

    @Override
    public void I(Bundle bundle) {
        carId = getIntent().getStringExtra("carId");
        carType = getIntent().getStringExtra("carType");
        // "eBike" hides the plate, ID, frame and device rows and the car-image block, leaving
        // model, brand and llLayout; every other type keeps those rows and hides llLayout instead.
        if (carType.equals("eBike")) {
            stCarNumber.setVisibility(View.GONE);
            stID.setVisibility(View.GONE);
            stFrameNumber.setVisibility(View.GONE);
            stDeviceNumber.setVisibility(View.GONE);
            tvCarImage.setVisibility(View.GONE);
            llCarImage.setVisibility(View.GONE);
        } else {
        llLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // Sends the vehicle id together with the userId kept in SPUtils, and maps the reply to
        // CarDetailBean.
        RxHttp.postForm(Url.CAR_DETAIL)
                .add("id", carId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(CarDetailBean.class)
                .to(RxLife.v(this))
                .d(carDetailBean -> {
                    stCarNumber.L0(carDetailBean.getPlateNum());
                    stFrameNumber.L0(carDetailBean.getFrameNum());
                    stDeviceNumber.L0(carDetailBean.getGpsNum());
                    // An empty or null model or brand is shown as the fixed "暂无" text; plate,
                    // frame and GPS values are passed on unchanged.
                    stModelNum.L0(TextUtils.isEmpty(carDetailBean.getModel()) ? "暂无" : carDetailBean.getModel());
                    stMake.L0(TextUtils.isEmpty(carDetailBean.getBrand()) ? "暂无" : carDetailBean.getBrand());
                    // "eCar" fills three image views from three image fields and "eBike" fills
                    // only ivFour from the invoice field; any other type fills none. Each path is
                    // appended to Url.imageIp, with the placeholder mipmap as the third argument.
                    if (carType.equals("eCar")) {
                        a.h(Url.imageIp + carDetailBean.getImage(), ivOne, R.mipmap.picture_icon_placeholder);
                        a.h(Url.imageIp + carDetailBean.getLateralImage(), ivTwo, R.mipmap.picture_icon_placeholder);
                        a.h(Url.imageIp + carDetailBean.getCloseUpImage(), ivThree, R.mipmap.picture_icon_placeholder);
                    } else if (carType.equals("eBike")) {
                        a.h(Url.imageIp + carDetailBean.getInvoice(), ivFour, R.mipmap.picture_icon_placeholder);
                    }
                });
    }

}
