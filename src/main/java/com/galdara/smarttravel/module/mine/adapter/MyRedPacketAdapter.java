/*
 * Fills item_my_red_packet rows with a red packet's name, validity period, amount and status text,
 * each taken straight from the record.
 */
package com.galdara.smarttravel.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyRedPacketListBean;

/**
 * 我的红包列表
 */
public class MyRedPacketAdapter extends BaseQuickAdapter<MyRedPacketListBean.RecordsBean, BaseViewHolder> {

    public MyRedPacketAdapter() {
        super(R.layout.item_my_red_packet);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyRedPacketListBean.RecordsBean item) {
        // The period is start and end joined by a hyphen; the amount is concatenated with an empty
        // string so it is passed as text, not as a string resource id.
        helper.setText(R.id.tv_red_name,item.getName())
                .setText(R.id.tv_red_time,item.getStartTime()+"-"+item.getEndTime())
                .setText(R.id.tv_red_money,item.getRedPacket()+"")
                .setText(R.id.tv_use_red,item.getStatusText());
    }
}
