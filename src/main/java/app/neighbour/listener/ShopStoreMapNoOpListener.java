/*
 * Click handler with an empty onClick, so a view given this listener reacts to taps with no
 * action.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ShopStoreMapActivity;

/**
 * 空点击事件处理器
 */
public class ShopStoreMapNoOpListener implements View.OnClickListener {
    private final ShopStoreMapActivity activity;

    public ShopStoreMapNoOpListener(ShopStoreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 空实现
    }
}
