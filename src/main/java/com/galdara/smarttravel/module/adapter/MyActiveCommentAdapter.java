/*
 * Binds each comment record to a row showing the commenter's name, the time, the comment text and
 * the related activity's synopsis. It loads the avatar and activity photo by prefixing their
 * stored paths with the shared image host. A new-reply marker appears when unread replies exist.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyActiveCommentBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class MyActiveCommentAdapter extends BaseQuickAdapter<MyActiveCommentBean.RecordsBean, BaseViewHolder> {

    public MyActiveCommentAdapter() {
        super(R.layout.item_active_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyActiveCommentBean.RecordsBean item) {
        // Registers the activity area as a child click target, so the list's child-click listener
        // receives taps on it together with this row's position.
        helper.addOnClickListener(R.id.cl_active);
        helper.setText(R.id.tv_name, item.getNickName())
        .setText(R.id.tv_time, item.getCreateTime())
        .setText(R.id.tv_content, item.getCommentContent())
        .setText(R.id.tv_active_name, item.getSynopsis())
        ;
        RadiusImageView iv_header = helper.getView(R.id.iv_header);
        ImageLoader.loadImage(Url.imageIp + item.getFriendsPhoto(), iv_header, R.mipmap.picture_icon_placeholder2);
        RadiusImageView iv_active = helper.getView(R.id.iv_active);
        ImageLoader.loadImage(Url.imageIp + item.getActivityPhoto(), iv_active, R.mipmap.picture_icon_placeholder2);
        TextView tv_new_reply = helper.getView(R.id.tv_new_reply);
        // Visibility is set on both branches because rows are reused. An unread count of 0 or
        // below hides the marker, and any positive count shows it.
        if(item.getUnReadCount() > 0){
            tv_new_reply.setVisibility(View.VISIBLE);
        }else{
            tv_new_reply.setVisibility(View.GONE);
        }


    }
}
