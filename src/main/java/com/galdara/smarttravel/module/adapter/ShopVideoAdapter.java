/*
 * Lists shop video devices by name. A check mark is shown on each item whose selected flag is set.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopVideoListBean;

public class ShopVideoAdapter extends BaseQuickAdapter<ShopVideoListBean.ListDTO, BaseViewHolder> {

    public ShopVideoAdapter() {
        super(R.layout.item_shop_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopVideoListBean.ListDTO item) {
        TextView tvName = helper.getView(R.id.tv_video_name);
        AppCompatCheckBox ivCheck = helper.getView(R.id.iv_select);
        tvName.setText(item.getDeviceName());

        // INVISIBLE keeps the check box's space in the layout, so the device name does not move
        // when selection changes.
        if (item.isSelected()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.INVISIBLE);
        }
    }
}
