/*
 * Feeds group-buy SKU entries to a tag adapter from the xui flow layout. getLayoutId names the tag
 * layout, newViewHolder takes that layout's tv_tag text view as the holder, and convert writes
 * each entry's SKU value into it.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.GroupBuyDetailBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class GroupBuyDetailSpecsAdapter extends BaseTagAdapter<GroupBuyDetailBean.ShopGroupWorkDetailsDTO, TextView> {

    public GroupBuyDetailSpecsAdapter(Context context) {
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
        return R.layout.adapter_item_tag2;
    }
}
