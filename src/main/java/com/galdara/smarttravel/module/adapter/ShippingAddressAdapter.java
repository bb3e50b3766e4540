/*
 * Binds shipping addresses to rows with an edit icon, a default tag, a bottom marker and text
 * fields. A mode field can be set from outside. Taps on the edit icon reach the adapter's item
 * child click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShippingAddressBean;

public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean, BaseViewHolder> {

    /**
     * Set through setMode. Changing it does not rebind any rows, so callers must refresh the list
     * themselves before it shows.
     */
    public int mode = 0;

    public ShippingAddressAdapter() {
        super(R.layout.item_user_shipping_address);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShippingAddressBean item) {
//      编辑图标在任何模式下都显示
        if (mode == 0) {
            helper.setVisible(R.id.iv_edit_address, true);
        } else {
            helper.setVisible(R.id.iv_edit_address, true);
        }
        // Taps on iv_edit_address go to the OnItemChildClickListener set on this adapter, together
        // with the row position.
        helper.addOnClickListener(R.id.iv_edit_address);

//      默认收货地址tag
        TextView tvTag = helper.getView(R.id.tv_address_tag);
        // isDefault 0 shows the tag. Any other value hides it with GONE, so the tag takes no
        // space.
        if (item.getIsDefault() == 0) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }

//      最后一项添加底纹
        View bottom = helper.getView(R.id.v_bottom);
        // isLastItem is read from the bean and not worked out from the position here. Whoever
        // builds the list must set it on exactly the item that should show v_bottom.
        if (item.isLastItem()) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }

//      赋值
        helper.setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_address_detail, item.getDetailAddress())
                .setText(R.id.tv_name_phone, item.getName() + "  " + item.getPhone());

    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
