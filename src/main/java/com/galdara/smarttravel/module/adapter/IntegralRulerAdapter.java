/*
 * Lists point history records with the operation name, time and a signed point amount.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserIntegralDetailListBean;

public class IntegralRulerAdapter extends BaseQuickAdapter<UserIntegralDetailListBean.RecordsBean, BaseViewHolder> {

    public IntegralRulerAdapter() {
        super(R.layout.item_my_integral_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserIntegralDetailListBean.RecordsBean item) {
        // Positive amounts get an explicit plus, so 5 shows "+5"; zero shows "0" and negatives
        // keep their own minus, as in "-3". Concatenating with "" ensures setText receives a
        // String rather than an int that would be read as a resource id.
        helper.setText(R.id.tv_name, item.getOperationName())
                .setText(R.id.tv_time, item.getOperateTime())
                .setText(R.id.tv_num, item.getIntegralNum() > 0 ? "+" + item.getIntegralNum() : item.getIntegralNum() + "");
    }
}
