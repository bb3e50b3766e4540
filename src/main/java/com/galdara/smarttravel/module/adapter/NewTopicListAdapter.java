/*
 * Reuses the hot-topic item layout for a plain topic list. The rank badge and tv_hot are hidden,
 * and each row shows only the title, the introduction and the update count. The fragment passed in
 * is stored publicly and not read here.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewHotTopicListBean;

public class NewTopicListAdapter extends BaseQuickAdapter<NewHotTopicListBean.RecordsBean, BaseViewHolder> {
    public Fragment topicListFragment;

    public NewTopicListAdapter(Fragment topicListFragment) {
        super(R.layout.item_new_hot_topic);
        this.topicListFragment = topicListFragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewHotTopicListBean.RecordsBean item) {
        TextView rankView = helper.getView(R.id.tv_rank);
        TextView tvHot = helper.getView(R.id.tv_hot);
        // Both views are hidden on every bind, so no row ever shows a rank, unlike the hot-topic
        // adapter, which uses the same layout.
        rankView.setVisibility(View.GONE);
        tvHot.setVisibility(View.GONE);
        // The title has no leading padding here, so "X" becomes "#X#". The count reads "已更新" +
        // dynamicNum + "条".
        helper.setText(R.id.tv_title, "#" + item.getTopicName() + "#")
                .setText(R.id.tv_content, item.getIntroduction())
                .setText(R.id.tv_num, "已更新" + item.getDynamicNum() + "条");

    }
}
