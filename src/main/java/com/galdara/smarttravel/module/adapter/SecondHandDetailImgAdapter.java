/*
 * Shows each string in its list as one image in item_second_hand_img. The string goes to
 * ImageLoadUtils.load exactly as given, with no Url.imageIp prefix added.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

import m.common.app.base.image.ImageLoadUtils;

public class SecondHandDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SecondHandDetailImgAdapter() {
        super(R.layout.item_second_hand_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView view = holder.getView(R.id.iv_pic);
        ImageLoadUtils.load(item, view);
    }
}
