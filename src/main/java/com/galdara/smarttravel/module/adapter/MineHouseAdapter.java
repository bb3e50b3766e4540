/*
 * Shows the user's houses in item_mine_house, each with a selection checkbox and a status label.
 * The label text depends on the audit status and, once audited, on whether the house is the
 * default. The label is visible only on the checked row. Taps on the checkbox, the name and the
 * label are all passed to the host as child clicks, so selection changes are handled outside this
 * adapter.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;

public class MineHouseAdapter extends BaseQuickAdapter<MineHouseBean, BaseViewHolder> {
    public MineHouseAdapter() {
        super(R.layout.item_mine_house);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineHouseBean item) {
        // Three child-click ids let the host tell a checkbox tap, a name tap and a set-default tap
        // apart through the view id it receives.
        helper.setText(R.id.tvHouseName,item.getHouse())
                .addOnClickListener(R.id.cbSelect)
                .addOnClickListener(R.id.tvHouseName)
                .addOnClickListener(R.id.tvDefault);

        TextView auditstatusText= (TextView) helper.getView(R.id.tvDefault);
        switch (item.getAuditstatus()){
            //是否审核 shsb审核未通过  audited 审核成功   auditing 审核中
            case "shsb":
                auditstatusText.setText("审核未通过");
                break;
            case "audited":
                // The label is enabled only for audited houses. The text set here is replaced on
                // the next line, which shows 默认 when getDefaultX equals "1" and 设置默认 otherwise.
                auditstatusText.setText("设置默认");
                auditstatusText.setEnabled(true);
                helper.setText(R.id.tvDefault,item.getDefaultX().equals("1")? "默认":"设置默认");
                break;
            case "auditing":
                auditstatusText.setText("审核中...");
                break;
        }

        CheckBox cbSelect= (CheckBox) helper.getView(R.id.cbSelect);
        // Checkbox state comes from the bean's isCheck flag, so the host must update the bean and
        // rebind to move the selection. INVISIBLE keeps the label's space, so the row layout does
        // not shift when selection changes.
        if(item.isCheck()){
            cbSelect.setChecked(true);
            helper.getView(R.id.tvDefault).setVisibility(View.VISIBLE);
        }else{
            cbSelect.setChecked(false);
            helper.getView(R.id.tvDefault).setVisibility(View.INVISIBLE);
        }
    }
}
