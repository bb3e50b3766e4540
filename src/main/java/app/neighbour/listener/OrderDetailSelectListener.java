/*
 * Payment-mode toggle: a click clears the activated state of previousView, sets it on
 * selectedView, and writes mode 5 into the activity's shared paymentMode field, which
 * OrderDetailSubmitListener later reads when requesting payment.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.ImageView;

import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;

/**
 * 支付方式选择监听器
 */
public class OrderDetailSelectListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final ImageView previousView;
    private final ImageView selectedView;

    public OrderDetailSelectListener(OrderDetailActivity activity, ImageView previousView, ImageView selectedView) {
        this.activity = activity;
        this.previousView = previousView;
        this.selectedView = selectedView;
    }

    @Override
    public void onClick(View v) {
        previousView.setActivated(false);
        selectedView.setActivated(true);
        // The value is fixed per listener class; OrderPaymentSelectListener writes 2 into the same
        // field.
        activity.paymentMode = 5;
    }
}
