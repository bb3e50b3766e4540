/*
 * Binds article records into item_safe_knowledge. Each row shows the title, the source centre
 * name, the date part of the creation time and a thumbnail with a placeholder.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewArticleBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.common.app.base.image.ImageLoadUtils;

public class SafeKnowledgeItemAdapter extends BaseQuickAdapter<NewArticleBean.RecordsBean, BaseViewHolder> {

    public SafeKnowledgeItemAdapter() {
        super(R.layout.item_safe_knowledge);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewArticleBean.RecordsBean item) {
        // Keeps only the text before the first space, which drops a trailing time part. A value
        // with no space is shown whole.
        String[] split = item.getCreated().split(" ");
        String time = split[0];
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvFrom, item.getCenterName())
                .setText(R.id.tvTime, time);
        // The thumbnail path is joined onto Url.imageIp, and placeholder2 is handed to the loader
        // along with the target view.
        ImageLoadUtils.loadWithPlaceholder(Url.imageIp + item.getThumbnail(), ((ImageView) holder.getView(R.id.ivPic)),
                R.mipmap.picture_icon_placeholder2);
    }
}
