/*
 * Lists the users the current user follows, with a nickname, a follow-time line, an avatar and a
 * cancel-follow button reported as a child click.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class UserFocusAdapter extends BaseQuickAdapter<UserFocusBean.RecordsBean, BaseViewHolder> {

    public UserFocusAdapter() {
        super(R.layout.item_user_focus);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserFocusBean.RecordsBean item) {

        helper.addOnClickListener(R.id.tv_cancel_focus);

        // The time text is the createTime value followed by a fixed suffix, so an empty createTime
        // still shows the suffix.
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime() + " 关注了对方");

        RadiusImageView ivHeader = helper.getView(R.id.iv_header);
        // The stored photo path is joined to Url.imageIp unconditionally, with no http check, and
        // the default header resource is passed as the fallback image.
        ImageLoader.loadImage(Url.imageIp + item.getFriendsPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
