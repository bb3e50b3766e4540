package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeEquipBean;
import com.galdara.smarttravel.bean.EditDeviceNameEvent;
import com.galdara.smarttravel.bean.QuickNameBean;
import com.galdara.smarttravel.module.adapter.QuickNameAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Renames a safety device from 我的安防设备: the device arrives as the "safeEquipBean" Parcelable.
 * The name is typed in or built from a quick name, and EditDeviceNameEvent is posted once the
 * server answers with code 0, so the device list reloads.
 */
public class EditSafeEquipNameActivity extends FastTitleActivity {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.rv_names)
    public RecyclerView rvNames;
    @BindView(R.id.sb_save)
    public SuperButton sbSave;

    /**
     * deviceId, currentDeviceName and newDeviceName come from the bean's deviceId, deviceName and
     * nwDeviceName; userId comes from SPUtils key "appUserId".
     */
    public String userId,deviceId,newDeviceName,currentDeviceName;
    public QuickNameAdapter quickNameAdapter;

    @Override
    public int B() {
        return R.layout.activity_safe_equipment_edit;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        SafeEquipBean safeEquipBean = intent.getParcelableExtra("safeEquipBean");
        if (safeEquipBean != null) {
            deviceId = safeEquipBean.getDeviceId();
            currentDeviceName = safeEquipBean.getDeviceName();
            newDeviceName = safeEquipBean.getNwDeviceName();
        }
        userId = SPUtils.getInstance().getString("appUserId");
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.arrays_quick_name));
        List<QuickNameBean> list = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            QuickNameBean bean = new QuickNameBean();
            bean.setQuickName(stringList.get(i));
            list.add(bean);
        }

        // The field starts with newDeviceName; quick names are built from currentDeviceName.
        etName.setText(newDeviceName);

        // Three columns; orientation 1 is vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4,3,1,false);
        rvNames.setLayoutManager(layoutManager);
        quickNameAdapter = new QuickNameAdapter();
        quickNameAdapter.replaceData(list);
        rvNames.setAdapter(quickNameAdapter);
        quickNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every item is cleared and only the one at position is marked,
                // then the list is set again so the grid redraws.
                List<QuickNameBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    QuickNameBean quickNameBean = data.get(i);
                    quickNameBean.setSelectStatus(false);
                    if (i == position) {
                        quickNameBean.setSelectStatus(true);
                        String quickName = quickNameBean.getQuickName();
                        // "默认" restores the plain current name; any other quick name becomes a
                        // prefix, e.g. "客厅" with current name "摄像头" gives "客厅的摄像头".
                        if (quickName.equals("默认")){
                            etName.setText(currentDeviceName);
                        }else {
                            etName.setText(quickName+"的"+currentDeviceName);
                        }
                    }
                }
                adapter.replaceData(data);
            }
        });

        sbSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed before the empty check, so input of only spaces counts as empty.
                String devName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(devName)){
                    ToastUtils.showShortToastText("设备名称不能为空");
                }else{
                    submitDeviceName(devName);
                }
            }
        });
    }

    private void submitDeviceName(String devName) {
        RxHttp.postJson(Url.SET_DEVICE_NAME)
                .add("userId", userId)
                .add("deviceId",deviceId)
                .add("deviceName", devName)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // Only code 0 shows success, posts the event and closes the screen; any other
                    // code leaves the screen open.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0){
                        ToastUtils.showShortToastText("修改成功!");
                        EventBus.getDefault().post(new EditDeviceNameEvent());
                        finish();
                    }
                },throwable -> {
                    ToastUtils.showShortToastText("修改失败");
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("编辑");
    }
}
