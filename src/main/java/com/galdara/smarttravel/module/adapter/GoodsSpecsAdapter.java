/*
 * Feeds a flow-layout tag list with the SKU entries of a seckill product. Each tag inflates
 * adapter_item_special, uses its tv_tag TextView as the holder, and shows the entry's SKU value as
 * its text.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FlashSaleDetailBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * @desc 商品规格Adapter
 */
public class GoodsSpecsAdapter extends BaseTagAdapter<FlashSaleDetailBean.CereShopSeckillDetailListDTO, TextView> {
    public GoodsSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView tvTag, FlashSaleDetailBean.CereShopSeckillDetailListDTO tagsBean, int position) {
        tvTag.setText(tagsBean.getSkuValue());
    }

    @Override
    public TextView newViewHolder(View view) {
        // The holder is the TextView itself, so convert receives the view it writes into directly.
        return view.findViewById(R.id.tv_tag);
    }


    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_special;
    }
}
