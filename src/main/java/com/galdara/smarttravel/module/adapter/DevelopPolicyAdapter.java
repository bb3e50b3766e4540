/*
 * A multi-type list of policy items: the constructor hands the data to BaseMultiItemQuickAdapter,
 * and convert binds no fields to any row.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.bean.DevelopPolicyBean;

import java.util.List;

public class DevelopPolicyAdapter extends BaseMultiItemQuickAdapter<DevelopPolicyBean, BaseViewHolder> {

    public DevelopPolicyAdapter(List<DevelopPolicyBean> data) {
        super(data);
    }

    /**
     * The body is empty, so no field of a DevelopPolicyBean is written to its row.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, DevelopPolicyBean item) {
    }
}
