/*
 * Binds hot-topic records into item_new_hot_topic rows and adds a numbered rank badge whose
 * background depends on the row's bound position. The fragment passed to the constructor is kept
 * in a public field, and convert never reads it.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewHotTopicListBean;

public class NewHotTopicAdapter extends BaseQuickAdapter<NewHotTopicListBean.RecordsBean, BaseViewHolder> {
    /**
     * Kept for outside callers; nothing in this class reads it.
     */
    public Fragment hotTopicFragment;

    public NewHotTopicAdapter(Fragment hotTopicFragment) {
        super(R.layout.item_new_hot_topic);
        this.hotTopicFragment = hotTopicFragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewHotTopicListBean.RecordsBean item) {

        // The rank comes from the bound position, not from any field of the record, so the first
        // row always shows 1 whatever the data order.
        int position = helper.getBindingAdapterPosition();
        // The five leading spaces belong to the title string, so a topic "X" is shown as "
        // #X#".
        helper.setText(R.id.tv_title, "     #" + item.getTopicName() + "#")
                .setText(R.id.tv_content, item.getIntroduction())
                .setText(R.id.tv_num, "已更新" + item.getDynamicNum() + "条");
        TextView rankView = helper.getView(R.id.tv_rank);
        rankView.setText((position + 1) + "");
        // Positions 0, 1 and 2 each get their own badge background, and every later position
        // shares bg_hot_4, so position 5 shows "6" on bg_hot_4.
        switch (position) {
            case 0:
                rankView.setBackgroundResource(R.drawable.bg_hot_1);
                break;
            case 1:
                rankView.setBackgroundResource(R.drawable.bg_hot_2);
                break;
            case 2:
                rankView.setBackgroundResource(R.drawable.bg_hot_3);
                break;
            default:
                rankView.setBackgroundResource(R.drawable.bg_hot_4);
                break;
        }
    }
}
