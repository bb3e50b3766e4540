/*
 * Binds each MineHouseBean to an item_house_list row showing the yard name, the yard name's first
 * character, the room and a status label. Only the status view is registered for child clicks.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;

public class MyHouseListAdapter  extends BaseQuickAdapter<MineHouseBean, BaseViewHolder> {


    public Context context;
    public MyHouseListAdapter(Context context) {
        super(R.layout.item_house_list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineHouseBean item) {

        String yard_name = item.getYard_name();
        // Same badge rule as MyHouseAdapter: the first character of the name, or a space when the
        // name is null or empty.
        String yard_firstStr = TextUtils.isEmpty(yard_name) ? " " : yard_name.substring(0, 1);
        String house_name = item.getRoom();
        helper.setText(R.id.tv_yard_name,yard_name)
                .setText(R.id.tv_yard_first_str,yard_firstStr) // 园区名首字
                .setText(R.id.tv_house_name,house_name) // 房屋名字
                .addOnClickListener(R.id.tv_house_staus);

        TextView tv_house_staus = helper.getView(R.id.tv_house_staus);

        // Only the label text changes here, with no button coloring. A null status throws, and an
        // unmatched status keeps the previous label on a recycled row.
        switch (item.getAuditstatus()){

            case "audited": // 审核成功
                // defaultX must be non-null; "1" marks the default house.
                tv_house_staus.setText((item.getDefaultX()).equals("1") ?"默认房屋" :"审核成功");

            break;
            case "auditing": // 审核中
                tv_house_staus.setText("审核中...");

            break;
            case "audit": // 审核中
                tv_house_staus.setText("审核中...");

            break;

            case "shsb":  // 审核失败

                tv_house_staus.setText("审核未通过");

                break;
        }


    }
}
