package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthRoomBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Tag chips for the house-authentication identities; each shows the dictionary label.
 */
public class FlowTagAdapter extends BaseTagAdapter<AuthRoomBean, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView viewHolder, AuthRoomBean item, int position) {
        viewHolder.setText(item.getDict_label());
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
