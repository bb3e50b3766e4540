/*
 * Binds comment rows for a dynamic: commenter name, text, reply count, formatted time, like count,
 * a liked or unliked icon, and the commenter's avatar.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewBBSDynamicCommentBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import app.util.TimeUtils;

public class NewBBSDynamicCommentAdapter extends BaseQuickAdapter<NewBBSDynamicCommentBean.RecordsDTO, BaseViewHolder> {
    public NewBBSDynamicCommentAdapter() {
        super(R.layout.item_bbs_article_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewBBSDynamicCommentBean.RecordsDTO item) {

        // Reply count, avatar and praise area are registered as child clicks, so taps on them go
        // to the adapter's item-child listener rather than the row click.
        helper.addOnClickListener(R.id.tv_comment_num, R.id.iv_header,R.id.llPraise);
        String time = item.getCommentDate();
        helper.setText(R.id.tv_name, item.getCommentNickName())
                .setText(R.id.tv_content, item.getCommentDetails())
                .setText(R.id.tv_comment_num, "" + item.getCommentTotalStr())
                .setText(R.id.tv_time, TimeUtils.formatTime(time))
                .setText(R.id.atvPraise, String.valueOf(item.getLikeTotal()));

        AppCompatImageView aivPraise = helper.getView(R.id.aivPraise);

        // Both branches set the icon explicitly because a recycled row may still show the previous
        // comment's state.
        if(item.getWhetherLike()){
            aivPraise.setImageResource(R.mipmap.icon_like6);
        }else {
            aivPraise.setImageResource(R.mipmap.icon_unlike6);

        }

        ImageView imageView = (ImageView) helper.getView(R.id.iv_header);

        // The avatar path is always prefixed with Url.imageIp, with icon_default_header_new passed
        // alongside it.
        a.e(Url.imageIp+item.getCommentHeadPicture(), imageView, R.mipmap.icon_default_header_new);


    }
}
