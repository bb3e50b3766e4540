/*
 * Raises the count in the quantity TextView by one per click, parsing the trimmed text and writing
 * the sum back, with no upper limit checked here.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity1;

/**
 * 加法按钮点击监听器
 */
public class GoodsQuantityIncreaseListener implements View.OnClickListener {
    private final GoodsDetailActivity1 activity;
    private final TextView quantityView;

    public GoodsQuantityIncreaseListener(GoodsDetailActivity1 activity, TextView quantityView) {
        this.activity = activity;
        this.quantityView = quantityView;
    }

    @Override
    public void onClick(View v) {
        String shopNum = quantityView.getText().toString().trim();
        // For example "4" becomes "5"; the text must hold an integer for valueOf to parse it.
        int newShopNum = Integer.valueOf(shopNum) + 1;
        quantityView.setText(newShopNum + "");
    }
}
