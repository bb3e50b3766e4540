package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FlashSaleDetailBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Spec chips of a flash sale product; each chip shows the sku value.
 */
public class FlashSaleDetailSpecsAdapter extends BaseTagAdapter<FlashSaleDetailBean.CereShopSeckillDetailListDTO, TextView> {

    public FlashSaleDetailSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView holder, FlashSaleDetailBean.CereShopSeckillDetailListDTO item, int position) {
        holder.setText(item.getSkuValue());
    }

    @Override
    public TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_tag2;
    }
}
