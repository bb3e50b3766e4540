/*
 * Shows one month of points per row: the month, the income total and the spending total. A nested
 * list below them holds that month's detailed records, drawn by ItemPointPillAdapter.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PointPillBean;

public class PointPillAdapter extends BaseQuickAdapter<PointPillBean.RecordsBean, BaseViewHolder> {

    public PointPillAdapter() {
        super(R.layout.item_point_pill);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PointPillBean.RecordsBean item) {


        helper.setText(R.id.tvMonth, item.getMonths())
                .setText(R.id.tvTotalScore, item.getIncomeTotal())
                .setText(R.id.tvSpendScore, item.getConsumTotal());

        // A new LinearLayoutManager and inner adapter are created on every bind, so a recycled row
        // never shows the previous month's records.
        RecyclerView recyclerView = helper.getView(R.id.rvScoreStatus);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ItemPointPillAdapter itemPointPillAdapter = new ItemPointPillAdapter();
        // The data is loaded before setAdapter, so the inner list draws the month's records on its
        // first layout.
        itemPointPillAdapter.replaceData(item.getData());
        recyclerView.setAdapter(itemPointPillAdapter);

    }
}
