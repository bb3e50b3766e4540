/*
 * Binds notices as a vertical timeline, showing each notice's title and creation time. Connector
 * lines above and below each row's marker are hidden at the two ends, so the line starts at the
 * first row and stops at the last.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicNoticeBean;

public class EpidemicNoticeAdapter extends BaseQuickAdapter<EpidemicNoticeBean.RecordsBean, BaseViewHolder> {
    public EpidemicNoticeAdapter() {
        super(R.layout.item_epidemic_notice);
    }

    /**
     * //每个Adapter都有这个方法，第一个参数是BaseQuickAdapter里定义的通用ViewHolder封装。第二个参数就是在实例化Adapter里定义的泛型
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, EpidemicNoticeBean.RecordsBean item) {
        View v_line = helper.getView(R.id.v_line);
        View v_line0 = helper.getView(R.id.v_line0);
        helper.setText(R.id.tv_content, item.getNoticeTitle())
                .setText(R.id.tv_time, item.getCreateTime());
        // itemCount holds the last index, not the size. Example: with 3 rows, the last index is 2;
        // row 0 hides its upper line, row 2 hides its lower line, and row 1 shows both.
        int position = helper.getBindingAdapterPosition();
        int itemCount = helper.getBindingAdapter().getItemCount() - 1;

        // INVISIBLE rather than GONE keeps the line's space, so markers stay aligned across rows.
        // With a single row, position 0 is both first and last and both lines are hidden.
        if (position == 0) {
            //第一个隐藏
            v_line0.setVisibility(View.INVISIBLE);
        } else {
            v_line0.setVisibility(View.VISIBLE);
        }
        if (position == itemCount) {
            //最后一个
            //如果是最后一个
            v_line.setVisibility(View.INVISIBLE);

        } else {
            v_line.setVisibility(View.VISIBLE);

        }
    }
}
