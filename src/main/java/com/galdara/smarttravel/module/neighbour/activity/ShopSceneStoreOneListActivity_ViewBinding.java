/*
 * Looks up the seven views that ShopSceneStoreOneListActivity declares with @BindView and assigns
 * them to its fields; unbind sets the same fields back to null and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.AutoHeightViewPager;

public class ShopSceneStoreOneListActivity_ViewBinding  implements Unbinder {

    public ShopSceneStoreOneListActivity target;

    @UiThread
    public ShopSceneStoreOneListActivity_ViewBinding(ShopSceneStoreOneListActivity target) {
        // Searches from the window's decor view, so any id in the activity's content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSceneStoreOneListActivity_ViewBinding(ShopSceneStoreOneListActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when an id is missing or the view has a
        // different type, naming the field from the description string.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_guidance, "field 'rvShopList'", RecyclerView.class);
        target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", AutoHeightViewPager.class);
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSceneStoreOneListActivity target = this.target;
        // Clearing target first means a second unbind finds null and throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.rvShopList = null;
        target.rvDepartment = null;
        target.llEmpty = null;
        target.stLayout = null;
        target.viewpager = null;
        target.fl_container = null;

    }
}
