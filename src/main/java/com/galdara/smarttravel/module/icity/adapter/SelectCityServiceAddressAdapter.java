/*
 * Binds each CityServiceAddressBean item as an entry in the item_shop_type_big list that shows the
 * item's name, with the selected entry marked as activated and bold.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;

public class SelectCityServiceAddressAdapter extends BaseQuickAdapter<CityServiceAddressBean.Item, BaseViewHolder> {

    public SelectCityServiceAddressAdapter() {
        super(R.layout.item_shop_type_big);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityServiceAddressBean.Item item) {
        TextView tv = helper.getView(R.id.tv_type);
        tv.setText(item.getName());
        // Both branches set the activated state and the typeface, so a recycled view never keeps
        // the style of its last item. convert only reflects isSelect; a selection change appears
        // only after the item is bound again.
        if (item.isSelect()) {
            tv.setActivated(true);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setActivated(false);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
