package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthRoomBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag chips for the identity types of a room (户主, 家人, 租客...). Shows dict_label; the tag the
 * FlowTagLayout marks as selected is read back through getSelectedItem.
 */
public class FlowTagAdapter extends BaseTagAdapter<AuthRoomBean, TextView> {

    /**
     * The holder shown at each position, so the selection the layout set on the views can be
     * read back.
     */
    public List<TextView> holders = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(TextView viewHolder, AuthRoomBean item, int position) {
        viewHolder.setText(item.getDict_label());
        while (holders.size() <= position) {
            holders.add(null);
        }
        holders.set(position, viewHolder);
    }

    @Override
    public TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_tag;
    }

    /**
     * The item whose tag is selected, or null when none is.
     */
    public AuthRoomBean getSelectedItem() {
        for (int i = 0; i < holders.size() && i < getCount(); i++) {
            TextView holder = holders.get(i);
            if (holder != null && holder.isSelected()) {
                return getItem(i);
            }
        }
        return null;
    }
}
