/*
 * Binds each ChangeAreaBean to an item_city_area_title row with its name. The row whose id is
 * "-999" gets a distinct text colour and a visible underline. Every other row gets a plain colour
 * with the underline removed from layout.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;

import m.s.d.h.i;

import org.jetbrains.annotations.NotNull;

public class ChangeAreaTitleAdapter extends BaseQuickAdapter<ChangeAreaBean, BaseViewHolder> {

    public ChangeAreaTitleAdapter() {
        super(R.layout.item_city_area_title);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, ChangeAreaBean item) {
        helper.setText(R.id.tv_area_name, item.getName());
        TextView textView = helper.getView(R.id.tv_area_name);
        View view = helper.getView(R.id.v_underline);
        // equals is called on the bean's id, so a null id throws. GONE rather than INVISIBLE means
        // unmarked rows reserve no space for the underline. Both branches run so reused rows lose
        // a stale mark.
        if (item.getId().equals("-999")) { //选中颜色值
            textView.setTextColor(i.c(R.color.color_1875ff));
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(i.c(R.color.color_333333));
            view.setVisibility(View.GONE);
        }
    }
}
