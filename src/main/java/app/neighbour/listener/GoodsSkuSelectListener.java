/*
 * Keeps the activity's chosen SKU in step with the tag picked in a FlowTagLayout: the tapped
 * SkuValue's value code is stored first, then that code is looked up in the ProductSkus map to
 * store the matching sku id.
 */
package app.neighbour.listener;

import com.galdara.smarttravel.module.Shop.adapter.GoodsSpecialTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity1;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * 商品属性单选切换监听器
 */
public class GoodsSkuSelectListener implements FlowTagLayout.e {

    private final GoodsDetailActivity1 activity;
    private final ProductSkus skus;

    public GoodsSkuSelectListener(GoodsDetailActivity1 activity, ProductSkus productSkus) {
        this.activity = activity;
        this.skus = productSkus;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        // The cast assumes the layout's adapter is a GoodsSpecialTagAdapter; only position is used
        // to pick the item, selectedList is ignored.
        final GoodsSpecialTagAdapter goodsSpecialTagAdapter = (GoodsSpecialTagAdapter) parent.getAdapter();
        SkuValue goodsSpecialBean = goodsSpecialTagAdapter.getItem(position);
        // Order matters: the lookup on the next line reads this code back through getSkuCode, so
        // it has to be stored first.
        GoodsDetailActivity1.setSkuCode(activity, goodsSpecialBean.getValueCode());
        Sku skuBean = skus.getMap().get(GoodsDetailActivity1.getSkuCode(activity));
        GoodsDetailActivity1.setSkuId(activity, skuBean.getSkuId());
    }
}
