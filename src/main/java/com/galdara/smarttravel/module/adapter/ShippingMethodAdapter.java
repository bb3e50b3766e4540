/*
 * Supplies string tags to an XUI flow layout. Each tag inflates adapter_item_special, its tv_tag
 * TextView serves as the holder, and convert sets the string on it.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class ShippingMethodAdapter extends BaseTagAdapter<String, TextView> {

    public ShippingMethodAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView holder, String item, int position) {
        holder.setText(item);
    }

    @Override
    public TextView newViewHolder(View view) {
        // The holder is the TextView itself, so convert can set the text on it directly without
        // another lookup.
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_special;
    }

}
