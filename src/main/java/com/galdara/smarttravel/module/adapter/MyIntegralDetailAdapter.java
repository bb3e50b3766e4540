/*
 * Binds each integral record to a row with its operation name, time and signed point change.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserIntegralDetailListBean;

public class MyIntegralDetailAdapter  extends BaseQuickAdapter<UserIntegralDetailListBean.RecordsBean, BaseViewHolder> {


    public MyIntegralDetailAdapter() {
        super(R.layout.item_my_integral_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserIntegralDetailListBean.RecordsBean item) {


        helper.setText(R.id.tv_name,item.getOperationName())
        .setText(R.id.tv_time,item.getOperateTime())
        .setText(R.id.tv_num,item.getIntegralNum()>0?"+"+item.getIntegralNum():item.getIntegralNum()+"");


    }
}
