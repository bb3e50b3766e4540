/*
 * Fills each comment row with the nickname, content, formatted time and avatar. It also registers
 * the reply-count area and the avatar for child clicks, so the host's child click listener
 * receives those taps.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;
import app.util.TimeFormatUtils;

public class ICityNewsCommentListAdapter extends BaseQuickAdapter<ICityNewsCommentListBean.RecordsDTO, BaseViewHolder> {

    public ICityNewsCommentListAdapter() {
        super(R.layout.item_detail_comment_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityNewsCommentListBean.RecordsDTO item) {
        // Both ids are registered for child clicks, but ll_comment_num is hidden just below, so
        // while it stays hidden only the avatar can be tapped.
        helper.addOnClickListener(R.id.ll_comment_num, R.id.iv_header);
        // setVisible(false) sets INVISIBLE rather than GONE, so these three views still take up
        // their space in the row.
        helper.setVisible(R.id.tv_comment_num, false);
        helper.setVisible(R.id.tv_comment, false);
        helper.setVisible(R.id.ll_comment_num, false);
        String time = item.getCreated();
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeFormatUtils.formatCommentTime(time));

        ImageView aIvHeader = helper.getView(R.id.iv_header);
        // The avatar URL is Url.imageIp plus the stored photo path, with the default header icon
        // as placeholder.
        ImageLoader.loadImageWithPlaceholder(Url.imageIp + item.getFriendsPhoto(), aIvHeader, R.mipmap.icon_default_header_new);
    }

}
