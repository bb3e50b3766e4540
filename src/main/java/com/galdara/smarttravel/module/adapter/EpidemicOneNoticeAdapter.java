/*
 * Binds notices in a timeline layout of its own, with each notice's title and creation time. Upper
 * and lower connector lines are hidden on the first and last rows so that the line spans only
 * between notices.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicNoticeBean;

public class EpidemicOneNoticeAdapter extends BaseQuickAdapter<EpidemicNoticeBean.RecordsBean, BaseViewHolder> {
    public EpidemicOneNoticeAdapter() {
        super(R.layout.item_one_epidemic_notice);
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
        // The last index is one less than the count the bound adapter reports. Example: 4 rows
        // give index 3, so only row 3 hides its lower line.
        int position = helper.getBindingAdapterPosition();
        int itemCount = helper.getBindingAdapter().getItemCount() - 1;


        // Each branch sets visibility explicitly because rows are recycled; a row reused from an
        // end position would otherwise keep a hidden line. INVISIBLE keeps the line's space.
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
