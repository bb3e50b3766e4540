/*
 * Binds merchant comment rows with nickname, raw create time, content and reply count. The reply
 * count is clickable through the adapter.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantCommentsBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MerchantsCommentsAdapter extends BaseQuickAdapter<MerchantCommentsBean.RecordsBean, BaseViewHolder> {
    public MerchantsCommentsAdapter() {
        super(R.layout.item_merchants_comments);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantCommentsBean.RecordsBean item) {
        // Taps on the reply counter reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_comment_num);
        // Unlike MerchantActiveCommentAdapter, the create time is shown without formatting. The
        // reply count is made text by appending "".
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getCommentContent())
                .setText(R.id.tv_comment_num, item.getReplyCount() + "");

        RadiusImageView iv_header = helper.getView(R.id.iv_header);
        // The avatar is set to the default header drawable on every bind, and no user photo is
        // loaded.
        iv_header.setImageResource(R.mipmap.icon_default_header_new);
    }
}
