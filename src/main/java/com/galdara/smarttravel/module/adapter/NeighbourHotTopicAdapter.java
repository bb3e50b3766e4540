/*
 * Binds hot-topic rows: the topic name wrapped in # marks, an update-count line, and a cover image
 * whose path is always prefixed with Url.imageIp.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class NeighbourHotTopicAdapter extends BaseQuickAdapter<NewHotTopicListBean.RecordsBean, BaseViewHolder> {

    public NeighbourHotTopicAdapter() {
        super(R.layout.item_neighbour_hot_topic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewHotTopicListBean.RecordsBean item) {

        ImageView iv_pic = holder.getView(R.id.iv_pic);
        // For a topic named Travel with 12 dynamics, the row reads "#Travel#" and "已更新12动态".
        holder.setText(R.id.tv_name,"#"+item.getTopicName()+"#")
                .setText(R.id.tv_num,"已更新" + item.getDynamicNum() + "动态");


        a.g(
                Url.imageIp + item.getCover(), iv_pic
        );

    }


}
