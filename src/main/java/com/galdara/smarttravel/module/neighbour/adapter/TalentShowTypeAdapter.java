/*
 * Binds talent-show categories to small type chips that show the selected state through view
 * activation and bold text.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.TalentShowTypeListBean;

public class TalentShowTypeAdapter extends BaseQuickAdapter<TalentShowTypeListBean.Item, BaseViewHolder> {


    public TalentShowTypeAdapter() {
        super(R.layout.item_shop_type_small);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalentShowTypeListBean.Item bean) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(bean.getDictLabel());
        // setActivated switches any activated-state selector in the layout's drawables or colours.
        // The else branch has to reset both activation and typeface, because a recycled view keeps
        // the previous row's state.
        if (bean.isSelect()) {
            textView.setActivated(true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setActivated(false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
