/*
 * Binds each GoodsDeviceBean to an item_shop_video row, showing the device name and showing the
 * selection check box only for selected items.
 */
package com.galdara.smarttravel.bean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

public class ShopGoodsVideoAdapter extends BaseQuickAdapter<GoodsDeviceBean, BaseViewHolder> {
    public ShopGoodsVideoAdapter() {
        super(R.layout.item_shop_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodsDeviceBean item) {
        TextView tvVideoName = baseViewHolder.getView(R.id.tv_video_name);
        AppCompatCheckBox iv = baseViewHolder.getView(R.id.iv_select);
        tvVideoName.setText(item.getDeviceName());
        // Both branches set visibility because rows are recycled, and a reused row would otherwise
        // keep its old state. INVISIBLE rather than GONE keeps the check box's space, so the name
        // does not shift.
        if (item.isSelected()) {
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.INVISIBLE);
        }


    }
}
