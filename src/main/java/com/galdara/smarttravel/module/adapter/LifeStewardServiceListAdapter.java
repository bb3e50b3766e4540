/*
 * Binds a service listing row with title, introduction, price and a provider line, and uses Glide
 * to load a provider avatar and a cover picture.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LifeStewardServiceListBean;
import com.galdara.smarttravel.rxconfig.Url;

public class LifeStewardServiceListAdapter extends BaseQuickAdapter<LifeStewardServiceListBean.ListDTO, BaseViewHolder> {

    public LifeStewardServiceListAdapter() {
        super(R.layout.item_life_steward_service);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LifeStewardServiceListBean.ListDTO item) {
        String imageUrl = item.getPropagationImage();
        // The propagation image field holds comma-separated URLs, and only split[0] is shown. For
        // example, "a.jpg,b.jpg" shows a.jpg, and a value with no comma is used whole.
        String[] split = imageUrl.split(",");
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getIntroduce())
                .setText(R.id.tv_price, "" + item.getPrice())
                .setText(R.id.tv_name, item.getName() + " 为您服务");

        Context context = helper.itemView.getContext();
        // The avatar path is prefixed with Url.imageIp. The cover URL on the next line is used as
        // given.
        Glide.with(context).load(Url.imageIp + item.getAvatar()).into((ImageView) helper.getView(R.id.riv_photo));
        Glide.with(context).load(split[0]).into((ImageView) helper.getView(R.id.iv_pic));

    }
}
