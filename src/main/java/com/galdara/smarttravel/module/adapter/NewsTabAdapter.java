/*
 * Feeds item_news_tab views to a flow-layout tag adapter. The tv_tag TextView inside each inflated
 * view acts as the holder, and its text is set to the channel name.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class NewsTabAdapter extends BaseTagAdapter<TabChannelBean, TextView> {
    public NewsTabAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView holder, TabChannelBean item, int position) {
        holder.setText(item.getName());
    }

    @Override
    public TextView newViewHolder(View itemView) {
        // The holder is the TextView itself, so convert can call setText on it directly.
        return itemView.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_tab;
    }
}
