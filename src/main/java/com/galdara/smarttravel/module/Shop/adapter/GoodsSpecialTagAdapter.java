/*
 * Builds tags for SKU values in the same adapter_item_special layout. The tv_tag TextView acts
 * directly as the holder, and each tag shows the value from getSkuValue.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class GoodsSpecialTagAdapter extends BaseTagAdapter<SkuValue, TextView> {
    public GoodsSpecialTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView viewHolder, SkuValue item, int i) {
        // The position argument i is not used, so a tag's text depends only on its item.
        viewHolder.setText(item.getSkuValue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_special;
    }

    @Override
    public TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }
}
