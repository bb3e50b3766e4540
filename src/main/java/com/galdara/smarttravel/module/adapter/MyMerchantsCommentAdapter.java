/*
 * Binds each merchant comment record to a row with commenter name, time, text, shop name and
 * address. It loads two images through a.h and shows a new-reply marker when unread replies exist.
 * Taps on the shop area go to the adapter's child-click listener through cl_store.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyMerchantsCommentBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class MyMerchantsCommentAdapter  extends BaseQuickAdapter<MyMerchantsCommentBean.RecordsBean, BaseViewHolder> {




    public MyMerchantsCommentAdapter() {
        super(R.layout.item_merchant_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyMerchantsCommentBean.RecordsBean item) {
        helper.addOnClickListener(R.id.cl_store);
        helper.setText(R.id.tv_name,item.getNickName())
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_content,item.getCommentContent())
                .setText(R.id.tv_store_name,item.getShopName())
                .setText(R.id.tv_store_address,item.getShopAllName());
        RadiusImageView ri_header = helper.getView(R.id.iv_header);

        ImageView iv_photo = helper.getView(R.id.iv_photo);


        // Both paths are prefixed with Url.imageIp and passed to a.h with the same placeholder.
        // Unlike MyLeaveMsgAdapter, there is no empty check, so an empty path still goes through
        // a.h as the bare prefix.
        a.h(Url.imageIp + item.getFriendsPhoto(), ri_header, R.mipmap.picture_icon_placeholder2);
        a.h(Url.imageIp + item.getShopImageAddr(), iv_photo, R.mipmap.picture_icon_placeholder2);

        TextView tv_new_reply = helper.getView(R.id.tv_new_reply);
        // Any count above zero shows the marker, and zero or below hides it. Both branches set
        // visibility, so recycled rows never keep a stale marker.
        if(item.getUnReadCount()>0){
            tv_new_reply.setVisibility(View.VISIBLE);
        }else {
            tv_new_reply.setVisibility(View.GONE);
        }
    }
}
