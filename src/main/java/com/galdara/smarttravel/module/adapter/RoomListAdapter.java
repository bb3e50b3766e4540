/*
 * Shows rooms as a list of single-line titles, filling tvTitle in the shared item_title layout
 * with each RoomListBean's room number.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RoomListBean;

/**
 * 房间列表adapter
 *
 */
public class RoomListAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {

    /**
     * Only the row layout is fixed here; no data list is passed in.
     */
    public RoomListAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RoomListBean homeMenuBean) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(homeMenuBean.getRoomNum());
    }
}
