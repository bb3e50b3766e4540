/*
 * Binds a two-level device list. Each outer row is a category holding its own nested RecyclerView
 * of devices, headed by the category name and an add-device control. Inner rows show a device id
 * and room name. They also let the user open the device's website, or unbind the device after a
 * confirmation dialog that posts a delete request. Either result posts a fixed string on EventBus.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EquipmentManagementBean;
import com.galdara.smarttravel.module.home.activity.BindSafeEquipActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.e.c;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class EquipmentManagementListAdapter extends BaseQuickAdapter<EquipmentManagementBean, BaseViewHolder> {
    public EquipmentManagementListAdapter(@Nullable List<EquipmentManagementBean> data) {
        super(R.layout.layout_equipment_management_outerlayer_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EquipmentManagementBean item) {
        RecyclerView mRec = helper.getView(R.id.mRec);
        // A new inner adapter, layout manager and header are built on every bind. Because each
        // adapter is fresh, its header is added once, and rebinding a recycled row does not stack
        // extra headers.
        BaseQuickAdapter<EquipmentManagementBean.DevicesDTO, BaseViewHolder> mAdapter = new DeviceAdapter(item.getDevices());
        mRec.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        mRec.setAdapter(mAdapter);

        // Inflating with a null parent means the header's root layout parameters from XML are not
        // applied.
        View headView = View.inflate(helper.itemView.getContext(), R.layout.layout_equipment_management_head_view, null);
        TextView tv_title = headView.findViewById(R.id.tv_title);
        tv_title.setText(item.getCategoryName());

        View addDevice = headView.findViewById(R.id.addDevice);
        // Passes the category id so the bind screen knows which category the new device belongs
        // to; the row's own context starts it.
        addDevice.setOnClickListener(v -> {
            BindSafeEquipActivity.start(helper.itemView.getContext(), item.getId());
        });

        // Added after setAdapter; the adapter's header support then shows it above the device
        // rows.
        mAdapter.addHeaderView(headView);
    }

    /**
     * Binds one device per row inside a category. The details button opens the device's website,
     * and the unbind control asks for confirmation before deleting the device on the server.
     */
    public static class DeviceAdapter extends BaseQuickAdapter<EquipmentManagementBean.DevicesDTO, BaseViewHolder> {
        public DeviceAdapter(@Nullable List<EquipmentManagementBean.DevicesDTO> data) {
            super(R.layout.layout_equipment_management_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, EquipmentManagementBean.DevicesDTO item) {
            TextView deviceId = helper.getView(R.id.deviceId);
            TextView deviceAddress = helper.getView(R.id.deviceAddress);
            Button details = helper.getView(R.id.details);
            TextView untie = helper.getView(R.id.untie);
            deviceId.setText(item.getDeviceId());
            deviceAddress.setText(item.getRoomName());
            // Listeners are set on every bind, replacing any set when the holder showed another
            // device, so each click acts on the item currently bound.
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MallWebViewActivity.startWithUrl(mContext, item.getWebsite());
                }
            });
            // The dialog offers "是" and "否". The "是" lambda dismisses the dialog and sends the
            // delete request, and the "否" lambda only dismisses it.
            untie.setOnClickListener(v -> {
                new MaterialDialog.g(mContext)
                        .C("确定要解绑该设备吗？")
                        .Z0("是").B0(c.k().getColor(R.color.color_999999))
                        .T0(c.k().getColor(R.color.color_1875ff))
                        .S0((dialog, which) -> {
                            dialog.dismiss();
                            // Sends the device id as JSON to Url.DEVICE_DELETE. The call's
                            // lifetime is tied to the untie view through RxLife.
                            RxHttp.postJson(Url.DEVICE_DELETE)
                                    .add("deviceId", item.getDeviceId())
                                    .asResponseList(EquipmentManagementBean.class)
                                    .to(RxLife.t(untie))
                                    .e(response -> {
                                        EventBus.getDefault().post("刷新设备列表");
                                    }, throwable -> {
                                        EventBus.getDefault().post("刷新设备列表");
                                    });
                        })
                        .H0("否")
                        .Q0((dialog, which) -> {
                            dialog.dismiss();
                        }).f1();
            });
        }
    }
}
