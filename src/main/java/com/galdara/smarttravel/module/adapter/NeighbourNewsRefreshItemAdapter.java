/*
 * Binds article rows with title and the raw creation string, and shows a thumbnail only when the
 * item has one, hiding the image view otherwise.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.OtherBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class NeighbourNewsRefreshItemAdapter extends BaseQuickAdapter<OtherBean.RecordsBean, BaseViewHolder> {
    public NeighbourNewsRefreshItemAdapter() {
        super(R.layout.item_post);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OtherBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreated());

        String thumbnail = item.getThumbnail();
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        if(TextUtils.isEmpty(thumbnail)){
            iv_pic.setVisibility(View.GONE);
        }else{
            iv_pic.setVisibility(View.VISIBLE);
            // The thumbnail field may hold several comma-separated paths. Only the first is
            // loaded, always with Url.imageIp prepended, e.g. "a.jpg,b.jpg" loads Url.imageIp +
            // "a.jpg".
            String[] splits = thumbnail.split(",");
            a.g(
                 Url.imageIp+splits[0], iv_pic
         );
        }



    }
}
