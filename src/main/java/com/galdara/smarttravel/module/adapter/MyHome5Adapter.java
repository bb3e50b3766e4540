/*
 * Binds menu cells with an icon and a name. The layoutType fixed at construction chooses between a
 * larger and a smaller size for every cell.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;

import m.s.d.h.DensityUtils;

public class MyHome5Adapter extends BaseQuickAdapter<MyHomeMenusBean, BaseViewHolder> {
    /**
     * A value of 1 gives 55 dp icons and size-14 text; any other value gives 41 dp icons and
     * size-12 text.
     */
    public int layoutType;

    public MyHome5Adapter(int layoutType) {
        super(R.layout.item_my_home5);
        this.layoutType = layoutType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyHomeMenusBean item) {
        AppCompatImageView imageView = helper.getView(R.id.aivMenu);
        TextView textView = helper.getView(R.id.atvMenuName);
        // Edits the view's existing LayoutParams, then assigns them back with setLayoutParams so
        // the new size is laid out. Both branches set width, height and text size, so a recycled
        // cell never keeps the other mode's values.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutType == 1) {
            layoutParams.height = DensityUtils.dp2px(55f);
            layoutParams.width = DensityUtils.dp2px(55f);
            textView.setTextSize(14);
        } else {
            layoutParams.height = DensityUtils.dp2px(41f);
            layoutParams.width = DensityUtils.dp2px(41f);
            textView.setTextSize(12);
        }
        imageView.setLayoutParams(layoutParams);

        textView.setText(item.getName());
        // getIcon must return a drawable resource id, since it goes to setImageResource.
        imageView.setImageResource(item.getIcon());
    }
}
