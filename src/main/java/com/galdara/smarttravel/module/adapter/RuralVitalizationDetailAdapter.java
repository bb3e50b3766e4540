/*
 * Renders a detail page as a sequence of rows of two kinds. A type 1 row puts the item's content
 * into a text view, and a type 2 row passes the same content field to a.t().i with an image view.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondDetailBean;

import java.util.List;

import m.s.d.i.i.a;

public class RuralVitalizationDetailAdapter extends BaseMultiItemQuickAdapter<SecondDetailBean, BaseViewHolder> {

    public RuralVitalizationDetailAdapter(List<SecondDetailBean> data) {
        super(data);
        addItemType(1, R.layout.item_type_text);
        addItemType(2, R.layout.item_type_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SecondDetailBean secondDetailBean) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                baseViewHolder.setText(R.id.atvDetailText, secondDetailBean.getContent());
                break;
            case 2:
                // The content string is passed unchanged, with no Url.imageIp prepended, unlike
                // the rural list adapter.
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivDetailImage)), secondDetailBean.getContent());
                break;
        }
    }
}
