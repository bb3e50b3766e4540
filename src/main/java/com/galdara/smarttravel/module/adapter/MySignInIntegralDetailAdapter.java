/*
 * Lists sign-in point records with remark, operation time and a signed amount.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SignInIntegralListBean;

public class MySignInIntegralDetailAdapter extends BaseQuickAdapter<SignInIntegralListBean.RecordsBean, BaseViewHolder> {
    public MySignInIntegralDetailAdapter() {
        super(R.layout.item_my_integral_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInIntegralListBean.RecordsBean recordsBean) {
        // Positive amounts get an explicit plus, so 5 shows "+5". Zero shows "0", and negatives
        // already carry their minus, such as "-3".
        holder.setText(R.id.tv_name,recordsBean.getRemark())
                .setText(R.id.tv_time,recordsBean.getOperateTime())
                .setText(R.id.tv_num,recordsBean.getIntegralNum() > 0 ? "+" + recordsBean.getIntegralNum() : recordsBean.getIntegralNum()+"");
    }
}
