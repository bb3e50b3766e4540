/*
 * Binds the same comment layout as the list adapter for a detail screen. Only the avatar is
 * registered as a click target, and the reply count view is hidden on every bind.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondHandCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.common.app.base.image.ImageLoadUtils;
import app.util.DateUtils;

public class SecondHandCommentDetailAdapter extends BaseQuickAdapter<SecondHandCommentListBean, BaseViewHolder> {

    public SecondHandCommentDetailAdapter() {
        super(R.layout.item_bbs_article_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondHandCommentListBean item) {
        holder.addOnClickListener(R.id.iv_header);
        // Hidden on each bind, so no row of this adapter shows the count view, recycled or not.
        holder.setVisible(R.id.tv_comment_num, false);

        String time = item.getCreateTime();

        holder.setText(R.id.tv_name, item.getCreateName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, DateUtils.formatTime(time));

        ImageView ivHeader = holder.getView(R.id.iv_header);
        // The avatar path is joined onto Url.imageIp, and icon_default_header_new is the resource
        // passed as its default.
        ImageLoadUtils.loadHeader(Url.imageIp + item.getCreateHeadImg(),
                ivHeader, R.mipmap.icon_default_header_new);
    }
}
