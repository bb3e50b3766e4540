package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.m.a;

/**
 * Des: 事件详情图片列表. Each row shows one picture path; paths without a scheme are loaded from
 * Url.imageIp.
 */
public class EventImgRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public EventImgRecycleAdapter(Context context, int layoutId, List<String> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = findImage(helper);
        String url = item.startsWith("http") ? item : Url.imageIp + item;
        a.h(url, imageView, R.mipmap.picture_icon_placeholder);
    }

    /**
     * The row's picture view. The row layout is a plain container, so the image view is added to
     * it once and reused when the row is bound again.
     */
    private ImageView findImage(BaseViewHolder helper) {
        ViewGroup root = (ViewGroup) helper.itemView;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ImageView) {
                return (ImageView) root.getChildAt(i);
            }
        }
        ImageView imageView = new ImageView(root.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100));
        params.setMargins(SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4));
        root.addView(imageView, params);
        return imageView;
    }
}
