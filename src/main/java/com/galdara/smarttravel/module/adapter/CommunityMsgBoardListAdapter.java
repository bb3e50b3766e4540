/*
 * Binds message-board rows to item_community_board_msg with the title, the contact name and the
 * message time. The status icon is marked activated when the reply status is 1.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewLeaveMsgBean;

/**
 * 社区留言板列表adapter
 */
public class CommunityMsgBoardListAdapter extends BaseQuickAdapter<NewLeaveMsgBean.RecordsBean, BaseViewHolder> {

    public CommunityMsgBoardListAdapter() {
        super(R.layout.item_community_board_msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewLeaveMsgBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_nick_name, item.getContactName())
                .setText(R.id.tv_time, item.getMessageTime());


        ImageView ivStatus = helper.getView(R.id.iv_status);
        int status = item.getReplyStatus();
        // Status 0 clears the activated state and 1 sets it; any other value leaves the view's
        // activated state as the last bind left it.
        switch (status) {
            case 0:
                ivStatus.setActivated(false);
                break;
            case 1:
                ivStatus.setActivated(true);
                break;
        }

    }
}
