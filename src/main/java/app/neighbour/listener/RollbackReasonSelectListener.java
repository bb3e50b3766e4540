/*
 * Single-choice handling for the rollback-reason list: a tap on an item's iv_select child marks
 * that reason selected and every other one unselected, then refreshes the adapter held in the
 * field.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.RollbackReasonAdapter;
import com.galdara.smarttravel.module.Shop.bean.RollBackReasonBean;
import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;

import java.util.ArrayList;

/**
 * 回滚原因单选框选择监听器
 */
public class RollbackReasonSelectListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final OrderDetailActivity activity;
    private final RollbackReasonAdapter adapter;

    public RollbackReasonSelectListener(OrderDetailActivity activity, RollbackReasonAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.iv_select) {
            ArrayList<RollBackReasonBean> rollBackReasonList = (ArrayList<RollBackReasonBean>) adapter.getData();
            for (int i = 0; i < rollBackReasonList.size(); i++) {
                // Setting each flag from i == position clears the old choice in the same pass,
                // e.g. position 2 of 4 leaves only item 2 selected; the cast requires getData() to
                // be an ArrayList.
                rollBackReasonList.get(i).setSelect(i == position);
            }
            // this.adapter is the constructor's RollbackReasonAdapter, not the adapter parameter
            // that supplied the data.
            this.adapter.notifyDataSetChanged();
        }
    }
}
