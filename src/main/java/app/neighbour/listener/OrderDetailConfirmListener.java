/*
 * Confirm button of an order dialog: the type fixed at construction picks the action, 1 calling
 * callCancelOrder and any other value callApplyRefund.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;

import v.a.a.h;

/**
 * 对话框确认按钮监听器
 */
public class OrderDetailConfirmListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final int type;
    private final h dialog;

    public OrderDetailConfirmListener(OrderDetailActivity activity, int type, h dialog) {
        this.activity = activity;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            OrderDetailActivity.callCancelOrder(activity);
        } else {
            OrderDetailActivity.callApplyRefund(activity);
        }
        // j() on the dialog runs after the chosen action, in both branches.
        dialog.j();
    }
}
