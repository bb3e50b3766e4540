/*
 * Selecting this option activates selectedView, deactivates otherView and stores mode 2 in the
 * activity's paymentMode, the field OrderDetailSubmitListener passes on; as
 * OrderDetailSelectListener writes 5 there, the last click decides the mode.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.ImageView;

import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;

/**
 * 支付方式选择监听器
 */
public class OrderPaymentSelectListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final ImageView selectedView;
    private final ImageView otherView;

    public OrderPaymentSelectListener(OrderDetailActivity activity, ImageView selectedView, ImageView otherView) {
        this.activity = activity;
        this.selectedView = selectedView;
        this.otherView = otherView;
    }

    @Override
    public void onClick(View v) {
        selectedView.setActivated(true);
        otherView.setActivated(false);
        activity.paymentMode = 2;
    }
}
