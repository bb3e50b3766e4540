/*
 * Binds the entries of a comment's detail view with nickname, raw time, content and avatar. It
 * reuses the comment-list row layout and hides that layout's reply counter.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantCommentDetailBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MerchantsCommentsDetailAdapter extends BaseQuickAdapter<MerchantCommentDetailBean, BaseViewHolder> {
    public MerchantsCommentsDetailAdapter() {
        // Sharing item_merchants_comments means tv_comment_num is present in every row and is
        // hidden below.
        super(R.layout.item_merchants_comments);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantCommentDetailBean item) {
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getCommentContent());

        RadiusImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_comment_num = helper.getView(R.id.tv_comment_num);
        // The avatar is loaded from Url.imageIp plus the friend photo path, with no placeholder
        // given.
        PictureLoader.loadImage(Url.imageIp + item.getFriendsPhoto(), iv_header);
        // The counter is hidden on every bind, and no click listener is registered on it here.
        tv_comment_num.setVisibility(View.GONE);
    }
}
