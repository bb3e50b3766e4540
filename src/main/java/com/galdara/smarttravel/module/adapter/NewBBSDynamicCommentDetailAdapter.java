/*
 * Binds reply rows under a comment: name, the raw comment date string without formatting, the
 * reply text, and an avatar in a rounded image view.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewBBSDynamicCommentBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class NewBBSDynamicCommentDetailAdapter extends BaseQuickAdapter<NewBBSDynamicCommentBean.RecordsDTO, BaseViewHolder> {
    public NewBBSDynamicCommentDetailAdapter() {
        super(R.layout.item_bbs_comment_reply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewBBSDynamicCommentBean.RecordsDTO item) {
        helper.setText(R.id.tv_name, item.getCommentNickName())
                .setText(R.id.tv_time, item.getCommentDate())
                .setText(R.id.tv_content, item.getCommentDetails());

        RadiusImageView iv_header = helper.getView(R.id.iv_header);

        // No check on the path's form is made here; Url.imageIp is prepended to whatever the item
        // returns.
        a.g(Url.imageIp+item.getCommentHeadPicture(), iv_header
        );
    }
}
