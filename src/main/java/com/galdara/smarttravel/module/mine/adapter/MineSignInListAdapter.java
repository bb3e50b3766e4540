/*
 * Binds each sign-in day into an item_mine_sign_in_list row: a signed-in day gets the highlighted
 * background, selected icon and white score text, the rest the grey style, and the date label
 * becomes 今天 when it matches the current date string.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.MineSingInListBean;

import app.util.DateUtils;
import lib.kit.utils.common.ResourceUtils;

/**
 * @description: 签到列表
 * @packageName: com.galdara.smarttravel.module.mine.adapter
 */
public class MineSignInListAdapter extends BaseQuickAdapter<MineSingInListBean, BaseViewHolder> {

    public MineSignInListAdapter() {
        super(R.layout.item_mine_sign_in_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineSingInListBean item) {

        // Formatted once per bound row; the label below shows 今天 only when this string is
        // non-empty and contains the record date, otherwise the record date itself.
        String nowDate = DateUtils.formatDateWithTime(System.currentTimeMillis(),false);
        // The icon checks the raw getRecodeDate against 今天 rather than the computed label, so a
        // date that matches today but is not literally 今天 keeps the unselected icon until the day
        // is signed in.
        helper.setBackgroundRes(R.id.ll_sign_in, item.isSignIn() ? R.drawable.bg_ffc_cor_5 : R.drawable.bg_f7_cor_5)
                .setImageResource(R.id.iv_icon,item.isSignIn() || (TextUtils.equals("今天",item.getRecodeDate())) ? R.mipmap.icon_main_mine_page_sign_in_select : R.mipmap.icon_main_mine_page_sign_in_unselect )
                .setTextColor(R.id.tv_sign_in_score, item.isSignIn() ? ResourceUtils.getResources().getColor(R.color.color_ffffff) : ResourceUtils.getResources().getColor(R.color.color_A6A6A6))
                .setText(R.id.tv_sign_in_score,"+" + item.getNum())
                .setText(R.id.tv_sign_in_date,((TextUtils.isEmpty(nowDate)) || (!nowDate.contains(item.getRecodeDate()))) ? item.getRecodeDate() : "今天");
    }

}
