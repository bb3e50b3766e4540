package com.galdara.smarttravel.module.Shop.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shipping service tags in a single-choice tag layout, as the goods screens set them up. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShipServiceTagAdapterTest {

    private static ProductShipServiceBean service(String name, int value) {
        ProductShipServiceBean bean = new ProductShipServiceBean();
        bean.name = name;
        bean.value = value;
        return bean;
    }

    @Test
    public void showsEachServiceNameAndHandsBackTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowTagLayout layout = new FlowTagLayout(activity);
        GoodsShipServiceTagAdapter adapter = new GoodsShipServiceTagAdapter(activity);
        List<Object> picked = new ArrayList<>();
        layout.q(adapter).E(1).w((parent, position, selected) -> {
            picked.add(parent.getAdapter().getItem(position));
            picked.add(selected);
        });
        adapter.addTags(Arrays.asList(service("快递", 1), service("自提", 2)));

        assertEquals(2, layout.getChildCount());
        assertEquals("快递", ((TextView) layout.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("自提", ((TextView) layout.getChildAt(1).findViewById(R.id.tv_tag)).getText().toString());

        layout.getChildAt(1).performClick();
        assertEquals("自提", ((ProductShipServiceBean) picked.get(0)).getName());
        assertEquals(Arrays.asList(1), picked.get(1));
        assertTrue(layout.getChildAt(1).isSelected());
        assertFalse(layout.getChildAt(0).isSelected());
    }
}
