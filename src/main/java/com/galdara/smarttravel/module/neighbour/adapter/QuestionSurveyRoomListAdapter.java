/*
 * Binds each house record to a row showing yard name, house, a status icon and a check mark, and
 * lets the caller find the checked row. The check state lives in each bean, so whoever toggles
 * isCheck must refresh the adapter before the check icons change.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.QuestionMineHouseBean;

public class QuestionSurveyRoomListAdapter extends BaseQuickAdapter<QuestionMineHouseBean, BaseViewHolder> {


    public QuestionSurveyRoomListAdapter() {
        super(R.layout.item_question_survey_room);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionMineHouseBean item) {
        helper.setText(R.id.tv_yard_name, item.getYardName())
                .setText(R.id.tv_yard_room, item.getHouse());
        ImageView imageView = helper.getView(R.id.tv_yard_status);
        // Only a state of exactly 1 shows the ready icon; every other value, including 0 or a
        // negative number, shows the unready one.
        if (item.getState() != 1) {
            imageView.setImageResource(R.mipmap.icon_main_neighbour_page_auth_question_room_unready);
        } else {
            imageView.setImageResource(R.mipmap.icon_main_neighbour_page_auth_question_room_ready);
        }
        ImageView check = helper.getView(R.id.check_room);
        if (item.isCheck()) {
            check.setImageResource(R.mipmap.icon_main_neighbour_page_auth_question_room_check);
        } else {
            check.setImageResource(R.mipmap.icon_main_neighbour_page_auth_question_room_uncheck);
        }
    }

    /**
     * Scans the adapter's data list from the start and returns the first bean marked checked. It
     * returns null when the list is null, empty or has no checked bean; if several are checked,
     * the earliest one wins.
     */
    public QuestionMineHouseBean getCheckedItem() {
        if (mData == null || mData.size() == 0)
            return null;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                return mData.get(i);
            }
        }
        return null;

    }

}
