/*
 * Binds wanted-order records into news-style rows with a title, creation date, creator name and
 * picture.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.WantedOrderBean;
import com.galdara.smarttravel.rxconfig.Url;

public class WantedOrderItemAdapter extends BaseQuickAdapter<WantedOrderBean.RecordsBean, BaseViewHolder> {

    public WantedOrderItemAdapter() {
        super(R.layout.item_wanted_order);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WantedOrderBean.RecordsBean item) {
        // split(" ")[0] keeps only the part before the first space, so a value like "yyyy-MM-dd
        // HH:mm:ss" shows just its date, and a value with no space is shown whole.
        helper.setText(R.id.tvNewsTitle, item.getTitle())
                .setText(R.id.tvNewsTime, item.getCreateTime().split(" ")[0])
                .setText(R.id.tvNewsCon, item.getCreateUserName());

        // The photo path is appended to Url.imageIp, with picture_icon_placeholder2 passed as the
        // placeholder.
        ImageLoader.loadImageWithPlaceholder(Url.imageIp + item.getWantedPhoto(), (ImageView) helper.getView(R.id.ivNews), R.mipmap.picture_icon_placeholder2);
    }


}
