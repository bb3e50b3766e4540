/*
 * Handles a tap in the shipping-service tag list. It looks up the tapped ProductShipServiceBean
 * through the layout's adapter and stores its value and name on the detail activity. It then shows
 * or hides the pickup-address row according to that value.
 */
package app.shop.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

public class ShipServiceSelectListener2 implements FlowTagLayout.e {
    public final ShopGoodsDetailActivity1 activity;
    public final LinearLayout layout;
    public final ProductSkus skus;
    public final TextView view;

    public ShipServiceSelectListener2(ShopGoodsDetailActivity1 activity, LinearLayout layout, ProductSkus skus, TextView tv) {
        this.activity = activity;
        this.layout = layout;
        this.skus = skus;
        this.view = tv;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        // The cast requires the FlowTagLayout to hold a GoodsShipServiceTagAdapter; any other
        // adapter type throws ClassCastException.
        GoodsShipServiceTagAdapter adapter = (GoodsShipServiceTagAdapter) parent.getAdapter();
        ProductShipServiceBean item = adapter.getItem(position);
        ShopGoodsDetailActivity1.setShipServiceValue(activity, item.getValue());
        ShopGoodsDetailActivity1.setShipServiceName(activity, item.getName());

        // The value is read back from the activity after being set. A value of 0 hides the row, 1
        // shows it, and any other value leaves the row's visibility unchanged.
        if (ShopGoodsDetailActivity1.getShipServiceValue(activity) == 0) {
            layout.setVisibility(View.GONE);
        } else if (ShopGoodsDetailActivity1.getShipServiceValue(activity) == 1) {
            layout.setVisibility(View.VISIBLE);
            ProductSkus.ShopAddressBean bean = skus.getShopAdress();
            // If the SKU has no shop address, the row is shown with whatever text it already had.
            if (bean != null) {
                view.setText("自提点："+bean.getShopAdress());
            }
        }
    }
}
