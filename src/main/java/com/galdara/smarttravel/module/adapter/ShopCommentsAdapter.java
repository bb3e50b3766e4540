/*
 * Binds shop comments to rows with a name, a time, the comment text, a reply count and a header
 * image. Taps on the reply count reach the adapter's item child click listener.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShopCommentsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class ShopCommentsAdapter extends BaseQuickAdapter<ShopCommentsBean.ListDTO, BaseViewHolder> {

    public ShopCommentsAdapter() {
        super(R.layout.item_merchants_comments);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopCommentsBean.ListDTO item) {
        // The reply count view is registered for child clicks, so the hosting screen can react
        // when the count is tapped.
        helper.addOnClickListener(R.id.tv_comment_num);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getComment())
                .setText(R.id.tv_comment_num, "" + item.getShopCommentReplies().size());
        RadiusImageView imageView = helper.getView(R.id.iv_header);
        // The head image path is prefixed with Url.imageIp and passed together with the view to
        // a.g.
        a.g(Url.imageIp + item.getHeadImage(), imageView);
    }
}
