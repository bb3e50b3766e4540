/*
 * Click handler whose only action is calling j() on the dialog supplied at construction, with no
 * order call before it, unlike the confirm and submit listeners.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;

import v.a.a.h;

/**
 * 取消Dialog对话框监听器
 */
public class OrderDetailDismissListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final h dialog;

    public OrderDetailDismissListener(OrderDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
    }
}
