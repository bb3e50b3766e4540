/*
 * Binds each flash-sale time slot to a tab showing its description, with an underline only under
 * the selected slot.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FlashSaleTimeBean;

public class ShopSecondTimeTypeAdapter extends BaseQuickAdapter<FlashSaleTimeBean, BaseViewHolder> {


    public ShopSecondTimeTypeAdapter() {
        super(R.layout.item_shop_second_time_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlashSaleTimeBean bean) {
        // setVisible hides the underline as INVISIBLE rather than GONE, so the tab keeps the same
        // height whether or not it is selected.
        helper.setText(R.id.tv_department_name, bean.getDictDescribe())
                .setVisible(R.id.tv_department_line,bean.isSelect());

    }


}
