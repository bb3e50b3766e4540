/*
 * Renders plate names as tags in a XUI flow layout. The holder for each tag is just the TextView
 * with id tv_tag inside the layout named by getLayoutId.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PlateBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class PostFlowTagAdapter extends BaseTagAdapter<PlateBean, TextView> {

    public PostFlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView viewHolder, PlateBean item, int position) {
        viewHolder.setText(item.getPlateName());
    }

    @Override
    public TextView newViewHolder(View view) {
        // The layout from getLayoutId must contain tv_tag, or this returns null and convert fails
        // on setText.
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_tag;
    }
}
