/*
 * Shows post images from relative path strings. Each path is prefixed with Url.imageIp and passed
 * to a.g for the iv_event_img view.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.m.a;

/**
 * @Description: 帖子图片的适配器
 */
public class PostingImgRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    /**
     * The row layout is chosen by the caller, so any layout passed in must contain iv_event_img.
     * The list may be passed as null.
     */
    public PostingImgRecycleAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The item is a relative path, so the image address is Url.imageIp followed by that path.
        ImageView iv_event_img = helper.getView(R.id.iv_event_img);
        //网络图片加载
        a.g(Url.imageIp + item, iv_event_img);
    }
}
