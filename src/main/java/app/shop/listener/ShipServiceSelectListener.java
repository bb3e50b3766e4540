/*
 * Given a FlowTagLayout and a position, takes the ProductShipServiceBean at that position from its
 * adapter and stores its value and name on the goods detail activity. GoodsBuyNowClickListener
 * reads these two values when it builds the order bundle.
 */
package app.shop.listener;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity;
import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

public class ShipServiceSelectListener implements FlowTagLayout.e {

    public ShipServiceSelectListener(ShopGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        // The layout's adapter must be a GoodsShipServiceTagAdapter, or the cast throws
        // ClassCastException.
        GoodsShipServiceTagAdapter specialAdapter =
                (GoodsShipServiceTagAdapter) parent.getAdapter();
        ProductShipServiceBean ship = specialAdapter.getItem(position);
        ShopGoodsDetailActivity.setShipServiceValue(activity, ship.getValue());
        ShopGoodsDetailActivity.setShipServiceName(activity, ship.getName());
    }

    public final ShopGoodsDetailActivity activity;

}
