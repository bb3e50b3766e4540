/*
 * Binds each MineHouseBean to an item_house_list4 row. The row shows the yard, the room and the
 * raw relation code. An icon and a default-house caption come from defaultX. A status label is
 * colored per audit status through i.c with a color resource id.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;

import m.s.d.h.i;

public class MyHouseListAdapter4  extends BaseQuickAdapter<MineHouseBean, BaseViewHolder> {


    public MyHouseListAdapter4() {
        super(R.layout.item_house_list4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineHouseBean item) {

        String yard_name = item.getYard_name();
        String house_name = item.getRoom();
        helper.setText(R.id.tv_yard_name,yard_name)
                .setText(R.id.tv_house_name,house_name)
                .setText(R.id.tv_relation,item.getRelation_househole());

        TextView tv_house_staus = helper.getView(R.id.tv_house_staus);
        TextView tv_house_default = helper.getView(R.id.tv_house_default);
        TextView tv_relation = helper.getView(R.id.tv_relation);
        ImageView iv_icon = helper.getView(R.id.iv_icon);

        // Both branches set the icon and the caption, so a recycled row never keeps the previous
        // item's default marker; defaultX must be non-null.
        if ((item.getDefaultX()).equals("1")) { // 默认房屋
            iv_icon.setImageResource(R.mipmap.icon_current_house);
            tv_house_default.setText("默认房屋");
        } else {
            iv_icon.setImageResource(R.mipmap.icon_house_new);
            tv_house_default.setText("");
        }



        // Passed items use color_59C158, and the pending statuses and "shsb" all use color_E3B246.
        // Any other status, or a null one, leaves the label as it was last set (null throws before
        // that).
        switch (item.getAuditstatus()){

            case "audited": // 审核通过
                tv_house_staus.setText("审核通过");
                tv_house_staus.setTextColor(i.c(R.color.color_59C158));
                break;
            case "auditing": // 审核中
                tv_house_staus.setText("审核中");
                tv_house_staus.setTextColor(i.c(R.color.color_E3B246));

                break;
            case "audit": // 审核中
                tv_house_staus.setText("审核中");
                tv_house_staus.setTextColor(i.c(R.color.color_E3B246));
                break;


            case "shsb":  // 审核失败
                tv_house_staus.setText("审核未通过");
                tv_house_staus.setTextColor(i.c(R.color.color_E3B246));

                break;
        }


    }
}
