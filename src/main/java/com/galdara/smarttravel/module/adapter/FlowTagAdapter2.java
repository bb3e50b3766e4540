package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Plain text tag chips; each tag shows its string as is.
 */
public class FlowTagAdapter2 extends BaseTagAdapter<String, TextView> {

    public FlowTagAdapter2(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView viewHolder, String item, int position) {
        viewHolder.setText(item);
    }

    @Override
    public TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_tag;
    }
}
