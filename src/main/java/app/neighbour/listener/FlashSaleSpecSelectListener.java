/*
 * Applies a chosen spec from a GoodsSpecsAdapter-backed tag layout to FlashSaleDetailActivity. It
 * stores the SKU id and an adjusted stock count in the activity, then rewrites the quantity text,
 * the stock label, the buy button and the price. The activity's state string decides which price
 * is shown and whether the button text changes.
 */
package app.neighbour.listener;

import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.bean.FlashSaleDetailBean;
import com.galdara.smarttravel.module.adapter.GoodsSpecsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.text.DecimalFormat;
import java.util.List;

public class FlashSaleSpecSelectListener implements FlowTagLayout.e {
    private final FlashSaleDetailActivity activity;
    private final TextView stockTextView;
    private final TextView numberTextView;
    private final RadiusTextView buyButton;
    private final TextView priceTextView;
    public FlashSaleSpecSelectListener(FlashSaleDetailActivity activity, TextView stockTextView,
                                       TextView numberTextView, RadiusTextView buyButton, TextView priceTextView) {
        this.activity = activity;
        this.stockTextView = stockTextView;
        this.numberTextView = numberTextView;
        this.buyButton = buyButton;
        this.priceTextView = priceTextView;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        GoodsSpecsAdapter goodsSpecsAdapter = (GoodsSpecsAdapter) parent.getAdapter();
        FlashSaleDetailBean.CereShopSeckillDetailListDTO item = goodsSpecsAdapter.getItem(position);
        FlashSaleDetailActivity.setSkuId(activity, item.getSkuId());
        // A spec that has stock presets the quantity to 1 and stores one less as stock. For
        // example, number 5 gives "1" and stock 4, while number 0 gives "0" and stock 0.
        if (item.getNumber().intValue() > 0) {
            stockTextView.setText("1");
            FlashSaleDetailActivity.setStock(activity, item.getNumber().intValue() - 1);
        } else {
            stockTextView.setText("0");
            FlashSaleDetailActivity.setStock(activity, item.getNumber());
        }
        // This label shows the stored stock after that adjustment, so a spec with 5 units reads as
        // 4.
        numberTextView.setText("库存" + FlashSaleDetailActivity.getStock(activity));
        String state = FlashSaleDetailActivity.getState(activity);
        // In the "on" state the button shows the sold-out text when number is 0 and the buy text
        // otherwise, and the plain seckill price is shown. In any other state the button keeps its
        // current text.
        if (state.equals("on")) {
            if (item.getNumber().intValue() == 0) {
                buyButton.setText("商品售罄");
            } else {
                buyButton.setText("购买");
            }
            priceTextView.setText(item.getSeckillPrice() + "元");
        } else {
            // In the other states the price shown is down price plus seckill price, formatted to
            // two decimals. For example, 3.5 + 10 displays as "13.50元".
            double amountTwo = item.getDownPrice() + item.getSeckillPrice();
            DecimalFormat df = new DecimalFormat("0.00");
            String formatAmountTwo = df.format(amountTwo);
            priceTextView.setText(formatAmountTwo + "元");
        }
    }
}
