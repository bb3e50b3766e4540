/*
 * Binds detail-page comment rows to item_detail_comment_list, showing the user name, the content,
 * the reply count, the formatted time and an avatar. Clicks on the comment-count area and on the
 * avatar go through the child-click listener, told apart by view id.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DetailCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.DateUtils;
import m.common.app.base.image.ImageLoadUtils;

public class DetailCommentListAdapter extends BaseQuickAdapter<DetailCommentListBean.RowsDTO, BaseViewHolder> {
    public DetailCommentListAdapter() {
        super(R.layout.item_detail_comment_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DetailCommentListBean.RowsDTO item) {
        holder.addOnClickListener(R.id.ll_comment_num, R.id.iv_header);
        String createTime = item.getCreateTime();
        holder.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getParentCount() + "")
                .setText(R.id.tv_time, DateUtils.format(createTime));

        ImageView ivHeader = holder.getView(R.id.iv_header);
        // The avatar path is joined to Url.imageIp, with the default header mipmap as the
        // fallback.
        ImageLoadUtils.loadHeader(Url.imageIp + item.getAvatar(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
