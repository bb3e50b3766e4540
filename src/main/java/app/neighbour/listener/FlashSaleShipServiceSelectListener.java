/*
 * Implements FlowTagLayout.e for the ship-service tags of FlashSaleDetailActivity. Callback a
 * looks up the tag at the given position in the layout's adapter and copies that item's value and
 * name into the activity through its static setters.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

public class FlashSaleShipServiceSelectListener implements FlowTagLayout.e {

    private final FlashSaleDetailActivity activity;

    public FlashSaleShipServiceSelectListener(FlashSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        //获取配送方式adapter
        GoodsShipServiceTagAdapter mServiceTagAdapter = (GoodsShipServiceTagAdapter) parent.getAdapter();
        // The cast above throws ClassCastException unless the adapter is a
        // GoodsShipServiceTagAdapter. Only position is used here; selectedList is not read.
        ProductShipServiceBean item = mServiceTagAdapter.getItem(position);
        FlashSaleDetailActivity.setShipServiceValue(activity, item.getValue());
        FlashSaleDetailActivity.setShipServiceName(activity, item.getName());
    }
}
