/*
 * Supplies goods-spec tags to a XUI flow layout. Each tag uses the adapter_item_tag layout, the
 * TextView with id tv_tag serves as the holder, and convert writes the bean's getSkuValue into it.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.GoodsSpecsBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class GoodsSpecsAdapter extends BaseTagAdapter<GoodsSpecsBean, TextView> {

    public GoodsSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView holder, GoodsSpecsBean data, int position) {
        holder.setText(data.getSkuValue());
    }

    @Override
    public TextView newViewHolder(View view) {
        // The TextView itself is the holder, so adapter_item_tag has to contain a TextView with id
        // tv_tag.
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_tag;
    }
}
