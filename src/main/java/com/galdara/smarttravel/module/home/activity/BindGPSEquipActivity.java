/*
 * Lets the user attach a GPS device number to a vehicle passed in by the caller, and submits the
 * pairing to the server. I(...) reads the vehicle record from the "dataBean" extra, fills the
 * read-only text views and prepares the loading dialog. The bind button runs onViewClicked, which
 * checks the entered number and hands it to bindGpsDevice. That method posts the form and shows
 * the dialog while the request runs. On a zero response code it broadcasts "bindGps" over EventBus
 * and closes the screen.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class BindGPSEquipActivity extends FastTitleActivity {
    @BindView(R.id.etEquipNum)
    public EditText etEquipNum;
    @BindView(R.id.tvBikeBrand)
    public TextView tvBikeBrand;
    @BindView(R.id.tvBikeType)
    public TextView tvBikeType;
    @BindView(R.id.tvBikeNum)
    public TextView tvBikeNum;
    @BindView(R.id.tvBikeBelongsTo)
    public TextView tvBikeBelongsTo;
    @BindView(R.id.btnBind)
    public Button btnBind;
    public ECarBean.RecordsBean carRecord;
    public String vehicleId;
    public e loadingDialog;

    @Override
    public int B() {
        return R.layout.activity_bind_car_equip;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("绑定非机动车");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The caller must put a serializable ECarBean.RecordsBean under "dataBean". Without it
        // carRecord is null and the next line throws.
        carRecord = (ECarBean.RecordsBean) getIntent().getSerializableExtra("dataBean");
        vehicleId = carRecord.getId() + "";
        // TextUtils.isEmpty covers both null and "", so a missing brand shows 未知 instead of an
        // empty field.
        if (!TextUtils.isEmpty(carRecord.getBrand())) {
            tvBikeBrand.setText(carRecord.getBrand());
        } else {
            tvBikeBrand.setText("未知");
        }
        tvBikeNum.setText(carRecord.getFrameNum());
        tvBikeType.setText(carRecord.getCarTypeName());
        tvBikeBelongsTo.setText(carRecord.getUseAddress());

        // Built once here and reused for every bind attempt through show() and dismiss().
        loadingDialog = n_2.l(b_4, "添加中...");
    }

    @OnClick(R.id.btnBind)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBind:
                // The input is trimmed, so a number made only of spaces counts as empty and is
                // rejected before any request.
                String equipNum = etEquipNum.getText().toString().trim();
                if (TextUtils.isEmpty(equipNum)) {
                    ToastHelper.showShortToastText("请添加设备编号");
                    return;
                }
                bindGpsDevice(equipNum);
                break;
        }
    }

    /**
     * Sends gpsNum, vehicleId and the residentId stored under "userId" as a form post. The reply
     * is read as raw text and parsed here, so the body's code field, not the HTTP status alone,
     * decides success.
     */
    private void bindGpsDevice(String gpsNum) {
        RxHttp.postForm(Url.BING_GPS)
                .add("gpsNum", gpsNum)
                .add("vehicleId", vehicleId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    // Dismissed before parsing in the success branch and first in the error
                    // branch, so the dialog is closed before any reply is examined.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 counts as success. For example, code 1 shows the server's msg
                    // text and keeps the screen open for another try.
                    if (jsonObject.getInt("code") == 0) {
                        // Other screens are notified with the plain string "bindGps", so a
                        // subscriber must accept String events and compare against this exact
                        // value.
                        EventBus.getDefault().post("bindGps");
                        ToastHelper.showShortToastText("设备绑定成功");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, t -> {
                    loadingDialog.dismiss();
                    // A network or request failure gets a generic message, since no server msg is
                    // available in this branch.
                    ToastHelper.showShortToastText("设备绑定失败，请稍后重试");
                });
    }
}
