/*
 * Feeds group-buy SKU entries to a tag adapter from the xui flow layout. Each entry becomes a tag:
 * newViewHolder finds the tv_tag text view and convert puts the SKU value into it.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.GroupBuyDetailBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class GroupBuyGoodsSpecsAdapter extends BaseTagAdapter<GroupBuyDetailBean.ShopGroupWorkDetailsDTO, TextView> {

    public GroupBuyGoodsSpecsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView holder, GroupBuyDetailBean.ShopGroupWorkDetailsDTO shopGroupWorkDetailsDTO, int position) {
        holder.setText(shopGroupWorkDetailsDTO.getSkuValue());
    }

    @Override
    public TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        // Only the layout differs from the detail specs adapter. Whatever layout is named here
        // must contain a TextView with id tv_tag, or findViewById returns null and convert fails.
        return R.layout.adapter_item_special;
    }
}
