/*
 * Refreshes the group-buy purchase panel when a spec tag is chosen: the tapped
 * ShopGroupWorkDetailsDTO sets the activity's sku id, resets quantity and stored stock count, and
 * rewrites the stock label, buy button text and price label passed to the constructor.
 */
package app.neighbour.listener;

import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.module.Shop.bean.GroupBuyDetailBean;
import com.galdara.smarttravel.module.adapter.GroupBuyGoodsSpecsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * 商品规格选择点击事件处理器
 */
public class GroupBuySpecSelectListener implements FlowTagLayout.e {

    private final GroupBuyDetailActivity activity;
    private final TextView quantityView;
    private final TextView stockView;
    private final RadiusTextView buyButton;
    private final TextView priceView;

    public GroupBuySpecSelectListener(GroupBuyDetailActivity activity, TextView quantityView, TextView stockView, RadiusTextView buyButton, TextView priceView) {
        this.activity = activity;
        this.quantityView = quantityView;
        this.stockView = stockView;
        this.buyButton = buyButton;
        this.priceView = priceView;
    }

    // 商品规格选择点击事件处理器
    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        final GroupBuyGoodsSpecsAdapter groupBuyGoodsSpecsAdapter = (GroupBuyGoodsSpecsAdapter) parent.getAdapter();
        GroupBuyDetailBean.ShopGroupWorkDetailsDTO goodsSpecialBean = groupBuyGoodsSpecsAdapter.getItem(position);

        GroupBuyDetailActivity.setSkuId(activity, goodsSpecialBean.getSkuId());
        // With stock on hand the quantity starts at 1 and that unit is taken off the stored count,
        // e.g. stock 5 shows quantity 1 and stock 4; with stock 0 both stay 0.
        if (goodsSpecialBean.getStockNumber() > 0) {
            quantityView.setText("1");
            GroupBuyDetailActivity.setStockCount(activity, goodsSpecialBean.getStockNumber() - 1);
        } else {
            quantityView.setText("0");
            GroupBuyDetailActivity.setStockCount(activity, goodsSpecialBean.getStockNumber());
        }

        // The label reads back the value just stored, so it shows stock left after the preselected
        // unit, not the raw stock number.
        stockView.setText("库存" + GroupBuyDetailActivity.getStockCount(activity));
        // Sold-out text is chosen only when the raw stock number is exactly zero, not the reduced
        // count.
        if (goodsSpecialBean.getStockNumber() == 0) {
            buyButton.setText("商品售罄");
        } else {
            buyButton.setText("购买");
        }
        priceView.setText(goodsSpecialBean.getPrice() + "元");
    }
}
