/*
 * Binds each message record to a row with its title, a time line and a reply-status label colored
 * through i.c.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewLeaveMsgBean;

import m.s.d.h.i;

public class MyLeaveMsgListAdapter  extends BaseQuickAdapter<NewLeaveMsgBean.RecordsBean, BaseViewHolder> {




    public MyLeaveMsgListAdapter() {
        super(R.layout.item_my_leave_msg_new);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, NewLeaveMsgBean.RecordsBean item) {
        viewHolder.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,"发布时间："+item.getMessageTime());

        TextView tv_status =  viewHolder.getView(R.id.tv_status);

        // 0 shows the not-replied label in color_FF791C and 1 shows the replied label in
        // color_FF1C1C. Any other value leaves the label from the row's previous binding.
        switch (item.getReplyStatus()){
            case 0:
                tv_status.setText("未回复");
                tv_status.setTextColor(i.c(R.color.color_FF791C));
                break;
            case 1:
                tv_status.setText("已回复");
                tv_status.setTextColor(i.c(R.color.color_FF1C1C));
                break;
        }

    }
}
