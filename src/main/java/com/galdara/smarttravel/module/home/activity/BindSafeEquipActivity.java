/*
 * Collects a room and a device ID and posts them to the bind-device endpoint, returning RESULT_OK
 * with extra "data" set to 1 when the server answers code 0. The room comes either from the
 * launching intent ("roomId", "yardId", "houseName") or from the house picker started with request
 * code 666. Both paths write the same roomId, yardId and houseName fields, which the bind requests
 * and the equipment-list request then read. Tapping a list row flips the selected flag on that
 * row's bean.
 */
package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.module.adapter.BindSafeEquipsListAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class BindSafeEquipActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.ll_house_select)
    public LinearLayout llHouseSelect;
    @BindView(R.id.tv_house_name)
    public TextView tvHouseName;
    @BindView(R.id.aetDeviceID)
    public AppCompatEditText aetDeviceID;
    @BindView(R.id.aetIMEI)
    public AppCompatEditText aetIMEI;
    /**
     * Read from the "id" extra. It is 0 when the extra is absent, and bindDevice then sends 1 in
     * its place.
     */
    public int deviceType;
    public BindSafeEquipsListAdapter equipsAdapter;
    /**
     * 0 means no room has been chosen yet. The bind button and the list request both check for it
     * before doing anything.
     */
    public int roomId;
    public String houseName;
    public int yardId;

    @OnClick({R.id.ll_house_select, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_house_select:
                // Request code 666 must match the check in onActivityResult, or the picked house
                // is ignored.
                startActivityForResult(new Intent(this, BindEquipSelectHouseActivity.class), 666);
                break;
            case R.id.btn_bind:
                // The room is validated before the device ID, so only the first missing input is
                // reported. The IMEI is never checked and may be sent as an empty string.
                if (roomId == 0) {
                    ToastHelper.showShortToastText("请选择房屋！");
                    return;
                }

                // TextUtils.isEmpty only rejects a zero-length string, so a device ID made only of
                // spaces passes.
                if (TextUtils.isEmpty(aetDeviceID.getEditableText().toString())) {
                    ToastHelper.showShortToastText("请输入设备ID");
                    return;
                }

                bindDevice();
                break;
            default:
                break;
        }
    }

    private void bindDevice() {
        // Builds a JSON body. For example, a deviceType of 0 is sent as 1, while a deviceType of 3
        // is sent unchanged. deviceCheck is always 0, and appUserId is read from default
        // SharedPreferences.
        RxHttpJsonParam bind = RxHttp.postJson(Url.BIND_DEVICE)
                .add("roomId", roomId)
                .add("deviceType", deviceType == 0 ? 1 : deviceType)
                .add("deviceCheck", 0)
                .add("deviceId", aetDeviceID.getEditableText().toString())
                .add("imei", aetIMEI.getEditableText().toString())
                .add("appUserId", SPUtils.getInstance().getString("appUserId"));
        // observeOn comes before the subscriber, so setResult, finish and the toasts all run on
        // the Android main thread.
        bind.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws a JSONException if the response has no "code" field.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("data", 1);
                        // The result must be set before finish() so the caller receives RESULT_OK
                        // with "data" set to 1.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        ToastHelper.showShortToastText(JsonUtils.getString(jsonObject, "msg"));
                    }
                }, (OnError) BindSafeEquipActivity::showError);

    }

    /**
     * 绑定设备
     */
    private void bindSafeEquips(String deviceIds) {
        // Form post with the room, yard, name and comma-free deviceIds string as given. There is
        // no observeOn here, unlike bindDevice.
        RxHttp.postForm(Url.BIND_SAFE_EQUIP)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("roomId", roomId)
                .add("yardId", yardId)
                .add("roomName", houseName)
                .add("deviceIds", deviceIds)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Code 0 shows a success toast and closes the screen. Any other code shows a
                    // fixed failure toast rather than the server's msg.
                    if (code == 0) {
                        ToastHelper.showShortToastText("添加成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("添加失败！");
                    }
                }, throwable -> {

                });
    }

    /**
     * Only "id" is passed, so roomId and yardId start at 0 and houseName is null until the user
     * picks a house.
     */
    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, BindSafeEquipActivity.class)
                .putExtra("id", id));
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        deviceType = intent.getIntExtra("id", 0);
        roomId = intent.getIntExtra("roomId", 0);
        yardId = intent.getIntExtra("yardId", 0);
        houseName = intent.getStringExtra("houseName");
        // If houseName is null, the label is shown empty.
        tvHouseName.setText(houseName);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("添加设备");
    }

    @Override
    public int B() {
        return R.layout.activity_bind_safe_equip;
    }

    // Loads the equipment that can still be bound to the selected room
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // With no room chosen there is nothing to query, so the list is left as it is.
        if (roomId == 0) {
            return;
        }
        RxHttp.get(Url.baseSystemUrl + Url.GET_CAN_BIND_SAFE_EQUIPS)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("roomId", roomId)
                .asResponseList(SafeEquipBean.class)
                .to(RxLife.v(this))
                .e(equipBeans -> {
                    // The whole adapter list is replaced, which drops any selection flags set by
                    // earlier taps.
                    equipsAdapter.replaceData(equipBeans);
                }, throwable -> {

                });
    }

    public static void showError(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required: a cancelled picker or another request code leaves the current
        // room untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 666) {
            houseName = data.getStringExtra("house");
            // A missing "id" resets roomId to 0, which blocks binding again.
            roomId = data.getIntExtra("id", 0);
            yardId = data.getIntExtra("yardId", 0);
            tvHouseName.setText(houseName);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is taken from the adapter's own data, so the toggle persists until that data is
        // replaced. notifyDataSetChanged then redraws every row.
        SafeEquipBean equipBean = (SafeEquipBean) adapter.getData().get(position);
        equipBean.setSelected(!equipBean.isSelected());
        adapter.notifyDataSetChanged();
    }
}
