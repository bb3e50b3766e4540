/*
 * Binds a comment row with user name, content, reply count, time and avatar; the count view and
 * the avatar are child click targets for the host's child click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalentShowCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class TalentShowCommentAdapter extends BaseQuickAdapter<TalentShowCommentListBean.RowsDTO, BaseViewHolder> {
    public TalentShowCommentAdapter(){
        super(R.layout.item_show_comment);

    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, TalentShowCommentListBean.RowsDTO item) {
        helper.addOnClickListener(R.id.tv_comment_num, R.id.iv_header);
        // The empty-string concatenation turns getCount() into a String, so the text overload of
        // setText is used.
        helper.setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_comment_num,""+item.getCount())
                .setText(R.id.tv_time,item.getCreateTime()+" ");

        ImageView iv_header = helper.getView(R.id.iv_header);
        // The avatar path is appended to Url.imageIp, and icon_default_header_new is passed along
        // with the view.
        a.e(Url.imageIp + item.getAvatar(), iv_header, R.mipmap.icon_default_header_new);
    }
}
