/*
 * Shows a list of sort options in item_shop_type_small, each backed by a SortItem whose selected
 * flag sets the text style. The list is supplied at construction. Whoever handles clicks must
 * change selected on the items and refresh the adapter, because the style is applied only when
 * convert binds a row.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

import java.util.List;

/**
 * 风格排序adapter
 */
public class CommunityStyleSortAdapter extends BaseQuickAdapter<CommunityStyleSortAdapter.SortItem, BaseViewHolder> {

    public CommunityStyleSortAdapter(@Nullable List<SortItem> data) {
        super(R.layout.item_shop_type_small, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SortItem item) {
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setText(item.getName());
        // Selected items are made activated and bold, and others are reset to not activated and
        // normal weight; both states must be set because row views are recycled.
        if (item.isSelected()) {
            tvType.setActivated(true);
            tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvType.setActivated(false);
            tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    /**
     * One sort option: a display name, a code value and a mutable selection flag that starts out
     * false.
     */
    public static class SortItem {
        public String name;
        public String code;
        public boolean selected;

        /**
         * The second argument is stored as code, and selected is left at its default of false.
         */
        public SortItem(String name, String value) {
            this.name = name;
            this.code = value;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
