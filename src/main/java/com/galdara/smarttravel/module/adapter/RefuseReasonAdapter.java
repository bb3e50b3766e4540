/*
 * Lists refusal records with their source, operator, reason and time; the source code picks
 * between a platform-refusal label and a householder-refusal label.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RefuseReasonBean;

public class RefuseReasonAdapter extends BaseQuickAdapter<RefuseReasonBean, BaseViewHolder> {

    public RefuseReasonAdapter() {
        super(R.layout.item_refuse_reason);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RefuseReasonBean item) {
        // Calling equals on the constant keeps a null source safe from exceptions; null and any
        // code other than "pt" get the householder label.
        if ("pt".equals(item.getAuditSource())) {
            helper.setText(R.id.tvType, "平台拒绝");
        } else {
            helper.setText(R.id.tvType, "户主拒绝");
        }
        helper.setText(R.id.tvOperator, "操作人：" + item.getAuditUser());
        helper.setText(R.id.tvReason, item.getRefuseReason());
        helper.setText(R.id.tvOperatorTime, item.getAuditTime());
    }
}
