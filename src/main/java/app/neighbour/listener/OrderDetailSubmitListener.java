/*
 * Submit button of the payment dialog: it passes whatever paymentMode the selection listeners last
 * stored on the activity to callRequestPay, and only then calls j() on the dialog.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;

import v.a.a.h;

/**
 * Dialog对话框提交监听器
 */
public class OrderDetailSubmitListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final h dialog;

    public OrderDetailSubmitListener(OrderDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        OrderDetailActivity.callRequestPay(activity, activity.paymentMode);
        dialog.j();
    }
}
