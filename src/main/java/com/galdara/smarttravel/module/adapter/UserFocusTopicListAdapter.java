/*
 * Lists topics the user follows, reusing the hot-topic item layout with its rank and heat views
 * hidden.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserFocusTopicBean;

public class UserFocusTopicListAdapter extends BaseQuickAdapter<UserFocusTopicBean, BaseViewHolder> {

    public UserFocusTopicListAdapter() {
        super(R.layout.item_new_hot_topic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserFocusTopicBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvHot = helper.getView(R.id.tv_hot);
        // These views belong to the shared hot-topic layout; they are hidden on every bind because
        // this list has no ranking.
        tvRank.setVisibility(View.GONE);
        tvHot.setVisibility(View.GONE);

        // The topic name is wrapped in hash marks, e.g. "Travel" shows as "#Travel#", and a
        // dynamicNum of 12 yields the update-count text "已更新12条".
        helper.setText(R.id.tv_title, "#" + item.getTopicName() + "#")
                .setText(R.id.tv_content, item.getIntroduction())
                .setText(R.id.tv_num, "已更新" + item.getDynamicNum() + "条");
    }
}
