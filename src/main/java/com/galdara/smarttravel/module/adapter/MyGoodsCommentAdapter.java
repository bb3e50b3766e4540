/*
 * Binds the user's goods comments: nickname, time, comment text, goods name, delivery, price,
 * avatar, goods image and a new-reply marker. cl_goods is registered so taps reach the adapter's
 * child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyGoodsCommentBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class MyGoodsCommentAdapter extends BaseQuickAdapter<MyGoodsCommentBean.RecordsBean, BaseViewHolder> {

    public MyGoodsCommentAdapter() {
        super(R.layout.item_goods_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyGoodsCommentBean.RecordsBean item) {
        helper.addOnClickListener(R.id.cl_goods);
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getCommentContent())
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_ship, item.getDelivery())
                .setText(R.id.tv_price, item.getGoodsPrice());
        RadiusImageView iv_header = helper.getView(R.id.iv_header);
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // Both image paths are always prefixed with Url.imageIp, with no check for absolute URLs,
        // and both use the same placeholder.
        ImageLoader.loadImage(Url.imageIp + item.getFriendsPhoto(), iv_header,
                R.mipmap.picture_icon_placeholder2);
        ImageLoader.loadImage(Url.imageIp + item.getImageAddress(),
                iv_photo, R.mipmap.picture_icon_placeholder2);
        TextView newReply = helper.getView(R.id.tv_new_reply);
        // The marker shows only for a positive unread count. Zero or a negative count hides it,
        // and it is set on every bind, so recycled rows are reset.
        if (item.getUnReadCount() > 0) {
            newReply.setVisibility(View.VISIBLE);
        } else {
            newReply.setVisibility(View.GONE);
        }
    }
}
