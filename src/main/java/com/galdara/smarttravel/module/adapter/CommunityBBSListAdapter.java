/*
 * Binds forum post rows to item_community_bbs_list, showing the post text as the title and a
 * comment count.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;

/**
 * 社区论坛帖子列表adapter
 */
public class CommunityBBSListAdapter extends BaseQuickAdapter<TalkCircleBean.RecordsDTO, BaseViewHolder> {

    public CommunityBBSListAdapter() {
        super(R.layout.item_community_bbs_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalkCircleBean.RecordsDTO item) {
        String content = item.getContent();
        // Posts with null or empty content fall back to the fixed label meaning shared picture, so
        // the title view always gets text.
        if (TextUtils.isEmpty(content)) {
            helper.setText(R.id.tv_title, "分享图片");
        } else {
            helper.setText(R.id.tv_title, content);
        }

        // The count is shown exactly as the string the bean returns, with no formatting here.
        helper.setText(R.id.tv_comment_num, item.getCommentTotalStr());

    }
}
