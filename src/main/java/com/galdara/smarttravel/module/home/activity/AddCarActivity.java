package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CarBasicInfoBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.home.listener.AddCarDialogCallback;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 添加机动车: plate, colours, type, GPS number, model, brand and up to four photos. The photos are
 * uploaded first, then the car is saved.
 */
public class AddCarActivity extends FastTitleActivity {

    @BindView(R.id.etCarNum)
    public EditText etCarNum;
    @BindView(R.id.etCarColor)
    public TextView etCarColor;
    @BindView(R.id.mCarType)
    public TextView mCarType;
    @BindView(R.id.mCarNumColor)
    public TextView mCarNumColor;
    @BindView(R.id.etInputNum)
    public EditText etInputNum;
    @BindView(R.id.etModel)
    public EditText etModel;
    @BindView(R.id.etCarBrand)
    public EditText etCarBrand;
    @BindView(R.id.ivOne)
    public ImageView ivOne;
    @BindView(R.id.ivTwo)
    public ImageView ivTwo;
    @BindView(R.id.ivThree)
    public ImageView ivThree;
    @BindView(R.id.ivFour)
    public ImageView ivFour;
    @BindView(R.id.et)
    public EditText et;

    public PicturePicker imagePicker;
    /**
     * Local paths of the picked photos, by slot (front, side, close-up, invoice). Only the front
     * photo is required.
     */
    public String[] imagePaths = new String[4];
    /**
     * Uploaded urls by slot; photos never picked are sent as "".
     */
    public String[] imageUrls = {"", "", "", ""};
    private String carColorValue;
    private String carTypeValue;
    private String plateColorValue;

    public static void setCarColorValue(AddCarActivity activity, String value) {
        activity.carColorValue = value;
    }

    public static void setCarTypeValue(AddCarActivity activity, String value) {
        activity.carTypeValue = value;
    }

    public static void setPlateColorValue(AddCarActivity activity, String value) {
        activity.plateColorValue = value;
    }

    @Override
    public int B() {
        return R.layout.activity_add_car;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("添加机动车")
                .I0("提交")
                .F0(v -> submit());
    }

    @Override
    public void I(Bundle savedInstanceState) {
        imagePicker = new PicturePicker(b_4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go back to the picker, which calls the callback of that photo slot.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.etCarColor, R.id.mCarType, R.id.mCarNumColor, R.id.ivOne, R.id.ivTwo, R.id.ivThree, R.id.ivFour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etCarColor://车身颜色
                et.requestFocus();
                showDictDialog("vehicle_color", "选择车身颜色", true, false);
                break;
            case R.id.mCarType://车辆类型
                et.requestFocus();
                showDictDialog("vehicle_type", "选择车辆类型", false, true);
                break;
            case R.id.mCarNumColor://车牌颜色
                et.requestFocus();
                showDictDialog("plate_color", "选择车牌颜色", false, false);
                break;
            case R.id.ivOne:
                pickImage(0, ivOne);
                break;
            case R.id.ivTwo:
                pickImage(1, ivTwo);
                break;
            case R.id.ivThree:
                pickImage(2, ivThree);
                break;
            case R.id.ivFour:
                pickImage(3, ivFour);
                break;
        }
    }

    private void pickImage(int slot, ImageView imageView) {
        imagePicker.pickSingleImage(1000 + slot, (result, imgPaths) -> {
            imagePaths[slot] = imgPaths.get(0).getCompressPath();
            a.g(imagePaths[slot], imageView);
        });
    }

    private void showDictDialog(String type, String title, boolean colorMode, boolean typeMode) {
        RxHttp.get(Url.GET_CAR_BASIC_INFO)
                .add("dictType", type)
                .asResponseList(CarBasicInfoBean.class)
                .to(RxLife.<List<CarBasicInfoBean>>v(this))
                .d(dictList -> new MaterialDialog.g(b_4)
                        .l1(title)
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .f0(dictList)
                        .j0(0, new AddCarDialogCallback(this, colorMode, dictList, typeMode))
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)
                        .f1());
    }

    private void submit() {
        // Checks run in order; the first gap shows a toast and stops.
        if (TextUtils.isEmpty(etCarNum.getText().toString().trim())) {
            ToastHelper.showShortToastText("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(carTypeValue)) {
            ToastHelper.showShortToastText("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(imagePaths[0])) {
            ToastHelper.showShortToastText("请添加车辆正面照片");
            return;
        }
        uploadImages();
    }

    /**
     * All picked photos go in one request; url i of the answer belongs to slots[i].
     */
    private void uploadImages() {
        List<File> files = new ArrayList<>();
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < imagePaths.length; i++) {
            if (!TextUtils.isEmpty(imagePaths[i])) {
                files.add(new File(imagePaths[i]));
                slots.add(i);
            }
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.<List<String>>v(this))
                .e(urls -> {
                    for (int i = 0; i < slots.size() && i < urls.size(); i++) {
                        imageUrls[slots.get(i)] = urls.get(i);
                    }
                    submitCar();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void submitCar() {
        RxHttp.postForm(Url.ADD_CAR)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("plateNum", etCarNum.getText().toString().trim())
                .add("carColor", carColorValue)
                .add("carType", carTypeValue)
                .add("plateColor", plateColorValue)
                .add("gpsNum", etInputNum.getText().toString().trim())
                .add("model", etModel.getText().toString().trim())
                .add("brand", etCarBrand.getText().toString().trim())
                .add("image", imageUrls[0])
                .add("lateralImage", imageUrls[1])
                .add("closeUpImage", imageUrls[2])
                .add("invoice", imageUrls[3])
                .asString()
                .to(RxLife.<String>v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 0 saved the car: the "addCar" event refreshes the car list before
                    // this screen closes. Any other code keeps the form open.
                    if (jsonObject.getInt("code") == 0) {
                        EventBus.getDefault().post("addCar");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }
}
