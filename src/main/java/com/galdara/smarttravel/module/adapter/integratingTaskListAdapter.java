/*
 * Binds each IntegratingTaskBean to a row inflated from integrating_task_item_layout. The title
 * and the score go into two text views, and the picture is loaded with Glide into my_image.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegratingTaskBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

public class integratingTaskListAdapter extends BaseQuickAdapter<IntegratingTaskBean, BaseViewHolder> {

    public integratingTaskListAdapter(@Nullable List<IntegratingTaskBean> data) {
        super(R.layout.integrating_task_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntegratingTaskBean item) {
        // Registers do_the_task as a clickable child, so taps on it reach the adapter's
        // child-click listener rather than the row's item click.
        helper.addOnClickListener(R.id.do_the_task);

        helper.setText(R.id.m_title, item.getTaskTitle())
                .setText(R.id.m_points, String.valueOf(item.getScore()));

        ImageView imageView = helper.getView(R.id.my_image);
        // Plain string concatenation: a null picture path becomes the text "null" appended to
        // Url.imageIp.
        Glide.with(helper.itemView).load(Url.imageIp + item.getPicUrl()).into(imageView);
    }
}
