/*
 * Records the delivery-service option picked in a FlowTagLayout: the adapter item at the tapped
 * position supplies a value and a name, both written into the GroupBuyDetailActivity through its
 * static setters.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.Shop.adapter.GoodsShipServiceTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * 送货服务单选框选择事件处理器
 */
public class GroupBuyShipServiceSelectListener implements FlowTagLayout.e {

    private final GroupBuyDetailActivity activity;

    public GroupBuyShipServiceSelectListener(GroupBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        final GoodsShipServiceTagAdapter goodsSpecialTagAdapter = (GoodsShipServiceTagAdapter) parent.getAdapter();
        ProductShipServiceBean goodsSpecialBean = goodsSpecialTagAdapter.getItem(position);
        // Only position is used and selectedList is ignored, so the latest tap decides both
        // fields, and value and name always come from the same item.
        GroupBuyDetailActivity.setShipServiceValue(activity, goodsSpecialBean.getValue());
        GroupBuyDetailActivity.setShipServiceName(activity, goodsSpecialBean.getName());
    }
}
