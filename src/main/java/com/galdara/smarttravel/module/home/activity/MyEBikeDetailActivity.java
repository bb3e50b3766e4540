/*
 * Shows one electric bike record taken from the launching Intent and lets the user unbind its GPS
 * device. I() reads the ECarBean.RecordsBean under "dataBean", fills brand, frame number, type and
 * use address, builds four image URLs and hides empty image slots and an empty GPS row. Image taps
 * open a PreviewBuilder viewer. The unbind button shows a confirmation dialog whose confirm action
 * posts gpsNum and vehicleId to Url.UNBIND_GPS, and a zero result code posts "unBindGps" on the
 * default EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.bean.ImgPreviewInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;

import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import m.s.d.h.DialogFactory;
import lib.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的电动车详情
 */
public class MyEBikeDetailActivity extends FastTitleActivity {
    /**
     * These fields are filled by the ButterKnife binding when ButterKnife.bind(this) runs in
     * onCreate and should be null again after unbinding.
     */
    @BindView(R.id.tvGPSNum)
    public TextView tvGPSNum;
    @BindView(R.id.tvBikeBrand)
    public TextView tvBikeBrand;
    @BindView(R.id.tvBikeNum)
    public TextView tvBikeNum;
    @BindView(R.id.tvBikeType)
    public TextView tvBikeType;
    @BindView(R.id.tvBikeBelongsTo)
    public TextView tvBikeBelongsTo;
    @BindView(R.id.btnUnBind)
    public Button btnUnBind;
    @BindView(R.id.ivFront)
    public ImageView ivFront;
    @BindView(R.id.ivSide)
    public ImageView ivSide;
    @BindView(R.id.ivACloseUp)
    public ImageView ivACloseUp;
    @BindView(R.id.ivInvoice)
    public ImageView ivInvoice;
    @BindView(R.id.llGPS)
    public LinearLayout llGPS;

    /**
     * Assigned in I(); the click handler checks its image paths again before opening a preview.
     */
    public ECarBean.RecordsBean carBean;
    public ArrayList dataList;
    public MaterialDialog unbindDialog;
    /**
     * Built by prefixing Url.imageIp to each relative path, even when the path is empty; the
     * visibility and click checks test the path itself.
     */
    public String frontImageUrl, sideImageUrl, closeUpImageUrl, invoiceImageUrl;
    public String vehicleId, gpsNum;
    public LoadingDialog loadingDialog;

    @Override
    public int B() {
        // The binding uses required lookups, so every bound id must be present in this layout.
        return R.layout.activity_my_ebike_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("车辆详情");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up from the window's decor view, so the layout must already be attached
        // here.
        ButterKnife.bind(this);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The extra under "dataBean" must be an ECarBean.RecordsBean, or the cast fails.
        carBean = (ECarBean.RecordsBean) getIntent().getSerializableExtra("dataBean");
        vehicleId=carBean.getId() + "";

        // An empty or null brand is shown as "未知" instead of a blank row.
        if (!TextUtils.isEmpty(carBean.getBrand())) {
            tvBikeBrand.setText(carBean.getBrand());
        } else {
            tvBikeBrand.setText("未知");
        }
        // The bike-number row shows the frame number, and the belongs-to row below shows the use
        // address.
        tvBikeNum.setText(carBean.getFrameNum());
        tvBikeType.setText(carBean.getCarTypeName());
        tvBikeBelongsTo.setText(carBean.getUseAddress());

        frontImageUrl = Url.imageIp + carBean.getImage();
        sideImageUrl = Url.imageIp + carBean.getLateralImage();
        closeUpImageUrl = Url.imageIp + carBean.getCloseUpImage();
        invoiceImageUrl = Url.imageIp + carBean.getInvoice();

        // No emptiness check for the front photo; its preview on tap is likewise unconditional.
        ImageLoader.loadImage(frontImageUrl, ivFront);

        // INVISIBLE keeps the empty slot's space so the remaining images stay where the layout
        // puts them.
        if (TextUtils.isEmpty(carBean.getLateralImage())) {
            ivSide.setVisibility(View.INVISIBLE);
        } else {
            ImageLoader.loadImage(sideImageUrl, ivSide);
            ivSide.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(carBean.getCloseUpImage())) {
            ivACloseUp.setVisibility(View.INVISIBLE);
        } else {
            ImageLoader.loadImage(closeUpImageUrl, ivACloseUp);
            ivACloseUp.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(carBean.getInvoice())) {
            ivInvoice.setVisibility(View.INVISIBLE);
        } else {
            ImageLoader.loadImage(invoiceImageUrl, ivInvoice);
            ivInvoice.setVisibility(View.VISIBLE);
        }
        dataList = new ArrayList();

        gpsNum = carBean.getGpsNum();
        // GONE removes the GPS row from the layout entirely when there is no GPS number.
        if (TextUtils.isEmpty(gpsNum)) {
            llGPS.setVisibility(View.GONE);
        } else {
            llGPS.setVisibility(View.VISIBLE);
            tvGPSNum.setText(carBean.getGpsNum());
        }

        // Created once; unbindGps shows it when the request is subscribed and dismisses it on
        // success or error.
        loadingDialog = DialogFactory.getLoadingDialog(b_4, "解绑设备中...");

        // The dialog is built from a custom layout, and its unbind and close views are found
        // inside it and wired once here.
        unbindDialog = new MaterialDialog.g(this)
                .J(R.layout.dialog_to_unbind_gps_equip, false)
                .m();
        TextView tvUnbind = (TextView) unbindDialog.findViewById(R.id.tv_unbind);
        TextView tvClose = (TextView) unbindDialog.findViewById(R.id.tv_close);

        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts first, then the confirmation closes; the separate loading
                // dialog covers the wait.
                unbindGps();
                unbindDialog.dismiss();

            }
        });
        tvClose.setOnClickListener(v -> unbindDialog.dismiss());


    }

    @OnClick({R.id.btnUnBind, R.id.ivInvoice, R.id.ivFront, R.id.ivSide, R.id.ivACloseUp,})
    public void onViewClicked(View view) {
        // All five @OnClick ids arrive here through the binding class and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.btnUnBind:
                if (unbindDialog != null) {
                    unbindDialog.show();
                }
                break;
            case R.id.ivFront:
                PreviewBuilder.a(this)
                        .h(new ImgPreviewInfo(frontImageUrl))
                        .c(0)
                        .m(true)
                        .l(R.color.xui_config_color_main_theme)
                        .o(PreviewBuilder.IndicatorType.Number)
                        .p();
                break;
            case R.id.ivSide:
                // Returns early for an empty path, the same case in which I() left the slot
                // INVISIBLE.
                if (TextUtils.isEmpty(carBean.getLateralImage())) {
                    return;
                } else {
                    PreviewBuilder.a(this)
                            .h(new ImgPreviewInfo(sideImageUrl))
                            .c(0)
                            .m(true)
                            .l(R.color.xui_config_color_main_theme)
                            .o(PreviewBuilder.IndicatorType.Number)
                            .p();
                }
                break;
            case R.id.ivACloseUp:
                if (TextUtils.isEmpty(carBean.getCloseUpImage())) {
                    return;
                } else {
                    PreviewBuilder.a(this)
                            .h(new ImgPreviewInfo(closeUpImageUrl))
                            .c(0)
                            .m(true)
                            .l(R.color.xui_config_color_main_theme)
                            .o(PreviewBuilder.IndicatorType.Number)
                            .p();
                }
                break;
            case R.id.ivInvoice:
                if (TextUtils.isEmpty(carBean.getInvoice())) {
                    return;
                } else {
                    PreviewBuilder.a(this)
                            .h(new ImgPreviewInfo(invoiceImageUrl))
                            .c(0)
                            .m(true)
                            .l(R.color.xui_config_color_main_theme)
                            .o(PreviewBuilder.IndicatorType.Number)
                            .p();
                }
                break;
            default:
                break;
        }
    }
    /**
     *解绑设备
     */
    private void unbindGps(){
        // The GPS number and the vehicle id text are sent as form fields, and the reply is read as
        // a raw string.
        RxHttp.postForm(Url.UNBIND_GPS)
                .add("gpsNum", gpsNum)
                .add("vehicleId", vehicleId)
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLifecycleHelper.bindLifecycle(MyEBikeDetailActivity.this))
                .e(response -> {
                    // Dismissed before parsing so the dialog closes even if the JSON or its "code"
                    // field is bad.
                    loadingDialog.dismiss();
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // Code 0: toast, post the String "unBindGps" for any String subscriber, then
                    // finish(); otherwise show the server's "msg".
                    if (code == 0) {

                        ToastHelper.showShortToastText("设备解绑成功");
                        EventBus.getDefault().post("unBindGps");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, throwable -> {
                    // Any request error closes the loading dialog and shows a fixed failure
                    // message without leaving the screen.
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("设备解绑失败");
                });
    }
}
