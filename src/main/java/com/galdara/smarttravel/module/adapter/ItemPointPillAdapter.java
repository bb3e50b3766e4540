/*
 * Shows point records with a label chosen from the score type, plus the time and a signed value.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PointPillBean;

public class ItemPointPillAdapter extends BaseQuickAdapter<PointPillBean.RecordsBean.DataBean, BaseViewHolder> {
    public ItemPointPillAdapter() {
        super(R.layout.item_child_point_pill);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PointPillBean.RecordsBean.DataBean item) {
        // Each of the five known type keys maps to a fixed label. Any other key leaves tvPointName
        // as it was, so a recycled holder keeps the previous row's label. getScoreType must not
        // return null, since switching on a null String throws NullPointerException.
        switch (item.getScoreType()) {
            case "addNews":
                helper.setText(R.id.tvPointName, "新增新闻成功");
                break;
            case "addArticle":
                helper.setText(R.id.tvPointName, "发帖成功");
                break;
            case "addEvent":
                helper.setText(R.id.tvPointName, "上报事件成功");
                break;
            case "replyArticle":
                helper.setText(R.id.tvPointName, "回帖成功");
                break;
            case "sign":
                helper.setText(R.id.tvPointName, "签到成功");
                break;
        }
        // Positive values get a leading plus, so 3 shows "+3"; zero and negatives go through
        // String.valueOf unchanged.
        helper.setText(R.id.tvPointTime, item.getCreatedate())
                .setText(R.id.tvPointStatus, item.getScoreValue() > 0 ? "+" + item.getScoreValue() : String.valueOf(item.getScoreValue()));
    }
}
