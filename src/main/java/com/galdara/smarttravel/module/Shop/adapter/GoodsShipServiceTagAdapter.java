/*
 * Feeds tags to a xuexiang flow layout, each ProductShipServiceBean becoming an
 * adapter_item_special item showing its name. newViewHolder returns the tv_tag TextView itself as
 * the holder, and convert then sets its text.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 商品配送服务标签
 */
public class GoodsShipServiceTagAdapter extends BaseTagAdapter<ProductShipServiceBean, TextView> {
    public GoodsShipServiceTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView viewHolder, ProductShipServiceBean item, int i) {
        viewHolder.setText(item.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_special;
    }

    @Override
    public TextView newViewHolder(View view) {
        // findViewById yields null if the layout lacks tv_tag, and convert would then fail on that
        // null holder.
        return view.findViewById(R.id.tv_tag);
    }
}
