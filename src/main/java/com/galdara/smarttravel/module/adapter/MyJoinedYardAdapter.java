/*
 * Binds each MyVolunteerYardBean to a row showing the yard name and a level badge picked from six
 * drawable resources by the bean's star value.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyVolunteerYardBean;

import org.jetbrains.annotations.NotNull;

public class MyJoinedYardAdapter extends BaseQuickAdapter<MyVolunteerYardBean, BaseViewHolder> {

    public MyJoinedYardAdapter() {
        super(R.layout.item_my_joined_yard);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, MyVolunteerYardBean item) {
        TextView tv_yard = helper.getView(R.id.tv_yard);
        ImageView iv_level = helper.getView(R.id.iv_level);

        // The yard name is set before the badge, independent of the star value.
        tv_yard.setText(item.getYardName());

        // Only values 1 to 6 set a badge image; any other value clears the badge.
        switch (item.getStarName()){
            case 1:
                iv_level.setImageResource(R.mipmap.icon_volunteer_level_1);
                break;
            case 2:
                iv_level.setImageResource(R.mipmap.icon_volunteer_level_2);
                break;
            case 3:
                iv_level.setImageResource(R.mipmap.icon_volunteer_level_3);
                break;
            case 4:
                iv_level.setImageResource(R.mipmap.icon_volunteer_level_4);
                break;
            case 5:
                iv_level.setImageResource(R.mipmap.icon_volunteer_level_5);
                break;
            case 6:
                iv_level.setImageResource(R.mipmap.icon_volunteer_level_6);
                break;
            default:
                // Clearing the drawable is needed because rows are recycled; without it, a yard
                // with no valid level would show the previous row's badge.
                iv_level.setImageDrawable(null);
                break;

        }
    }
}
