/*
 * Binds each comment record to item_mien_comment, filling in nickname, content, creation time and
 * avatar. The reply count tv_comment_num is always set to "0" rather than read from the record.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityMienCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

/**
 * <pre>
 * 社区风采评论列表
 * </pre>
 */
public class MienCommentAdapter extends BaseQuickAdapter<CommunityMienCommentListBean.RecordsDTO, BaseViewHolder> {

    public MienCommentAdapter() {
        super(R.layout.item_mien_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityMienCommentListBean.RecordsDTO item) {
        // Both ids are registered as child clicks, so taps on the count or the avatar reach the
        // adapter's item-child listener and the host decides what they do.
        helper.addOnClickListener(R.id.tv_comment_num, R.id.iv_header);
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, "0")
                .setText(R.id.tv_time, item.getCreateTime());
        ImageView imageView = helper.getView(R.id.iv_header);
        // The avatar URL is Url.imageIp plus the photo path, with icon_default_header_new passed
        // as the fallback image.
        ImageLoader.displayWithDefault(Url.imageIp + item.getPhoto(), imageView, R.mipmap.icon_default_header_new);
    }
}
