/*
 * Cancel-button handler for a dialog on the store map screen; a click does nothing but call j() on
 * the dialog handed to the constructor.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ShopStoreMapActivity;

import v.a.a.h;

/**
 * 关闭对话框点击事件处理器
 */
public class ShopStoreMapCancelListener implements View.OnClickListener {
    private final ShopStoreMapActivity activity;
    private final h dialog;

    public ShopStoreMapCancelListener(ShopStoreMapActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
    }
}
