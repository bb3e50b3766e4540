/*
 * Binds menu entries, each with a name and an icon resource, into item_my_home7 rows, and one
 * shared selected value colors all the names.
 */
package com.galdara.smarttravel.module.myhome.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;

public class MyHome7Adapter extends BaseQuickAdapter<MyHomeMenusBean, BaseViewHolder> {

    /**
     * type is taken from the constructor; selected defaults to 0 and applies to every row rather
     * than to one position.
     */
    public int type, selected;

    public MyHome7Adapter(int type) {
        super(R.layout.item_my_home7);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyHomeMenusBean item) {
        AppCompatImageView aivMenu = holder.getView(R.id.aivMenu);
        AppCompatTextView atvMenuName = holder.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getName());
        // Not per item: selected equal to 0 paints every name color_333333, and any other value
        // paints every name color_666666.
        atvMenuName.setTextColor(selected == 0 ?mContext.getResources().getColor(R.color.color_333333) : mContext.getResources().getColor(R.color.color_666666));
        aivMenu.setImageResource(item.getIcon());
    }

    /**
     * Only stores the value; visible rows change color only after they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}
