/*
 * Binds each leave-message record to a row with nickname, creation time, message text and an
 * avatar.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyLeaveMsgBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class MyLeaveMsgAdapter  extends BaseQuickAdapter<MyLeaveMsgBean.RecordsBean, BaseViewHolder> {




    public MyLeaveMsgAdapter() {
        super(R.layout.item_my_leave_msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, MyLeaveMsgBean.RecordsBean item) {
        viewHolder.setText(R.id.tv_name,item.getNickName())
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_msg_cont,item.getMessage());

        RadiusImageView iv_header = viewHolder.getView(R.id.iv_header);

        String photo = item.getFriendsPhoto();
        // A null or empty photo path sets the default header directly. Otherwise the path is
        // appended to Url.imageIp and passed to a.e together with the same default resource, so
        // every row has an avatar either way.
        if (TextUtils.isEmpty(photo)) {
            iv_header.setImageResource(R.mipmap.icon_default_header_new);
        } else {
            a.e(Url.imageIp + photo, iv_header, R.mipmap.icon_default_header_new);
        }
    }
}
