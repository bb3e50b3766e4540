/*
 * Binds one vehicle record per list row: a default-car marker, a type icon, an online or offline
 * state button, the plate number and the device binding area. convert picks the icon from the
 * motor type and the state from the online flag, and it sends every state change through setState.
 * Clicks on the more button and on the bind prompt are registered as child clicks, so the hosting
 * screen handles them through the adapter's child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ECarAdapter extends BaseQuickAdapter<ECarBean.RecordsBean, BaseViewHolder> {
    public Context context;

    public ECarAdapter(Context context) {
        super(R.layout.item_ecar);
        this.context = context;
    }
    /**
     * Resolves the color resource and applies it both to the button (through R, then setUseShape)
     * and to its text, so the two always match; msg is shown as given.
     */
    private void setState(SuperButton tv, String msg, int res) {
        tv.setText(msg);
        tv.R(ContextCompat.getColor(mContext, res)).setUseShape();
        tv.setTextColor(ContextCompat.getColor(mContext, res));

    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ECarBean.RecordsBean item) {
        SuperButton tvState = helper.getView(R.id.sbDeviceState);
        ConstraintLayout ctLayout = helper.getView(R.id.ctLayout);
        TextView tvDeviceNum = helper.getView(R.id.tvDeviceNum);
        // 1默认 0 不是默认
        helper.setText(R.id.isDefaultCar, item.getIsDefault().equals("1") ? "(默认)" : "");

        // Only motor types "0" and "1" are handled; any other value leaves the logo and state
        // button as the recycled row last showed them. In both branches an online flag of exactly
        // "0" shows offline in red, and every other value shows online in green.
        if ("0".equals(item.getMotorType())) {
            ((ImageView) helper.getView(R.id.rivLogo)).setImageResource(R.mipmap.ic_car);
            if (item.getIsOnline().equals("0")) {
                setState(tvState, "离线", R.color.color_red);
            } else {
                setState(tvState, "在线", R.color.color_19fa28);
            }

        } else if ("1".equals(item.getMotorType())) {

            ((ImageView) helper.getView(R.id.rivLogo)).setImageResource(R.mipmap.ic_e_bike);
            if (item.getIsOnline().equals("0")) {
                setState(tvState, "离线", R.color.color_red);
            } else {
                setState(tvState, "在线", R.color.color_19fa28);
            }
        }

        // An empty or null plate number still shows the label, with nothing after it.
        helper.setText(R.id.tvCarNum, "车牌号：" + (!TextUtils.isEmpty(item.getPlateNum()) ? item.getPlateNum() : ""))
                .addOnClickListener(R.id.ivMore);
        // Both branches set the text, the bind prompt and the device layout, so a recycled row
        // never keeps the other branch's state.
        if (TextUtils.isEmpty(item.getGpsNum())) {
            tvDeviceNum.setText("未绑定设备，");
            helper.setVisible(R.id.tvToBind, true)
                    .addOnClickListener(R.id.tvToBind);
            ctLayout.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.tvToBind, false);
            tvDeviceNum.setText("设备号：" + item.getGpsNum());
            ctLayout.setVisibility(View.VISIBLE);
        }

    }
}
