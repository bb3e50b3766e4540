/*
 * Binds the tab strip, pager and search field of RuralGoodsListActivity to its fields, and unbind
 * nulls them again along with the stored target.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class RuralGoodsListActivity_ViewBinding implements Unbinder {
    public RuralGoodsListActivity target;

    @UiThread
    public RuralGoodsListActivity_ViewBinding(RuralGoodsListActivity target) {
        // The decor view root means every id is looked up across the activity's whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuralGoodsListActivity_ViewBinding(RuralGoodsListActivity target, View source) {
        this.target = target;

        // A missing or mistyped view makes construction fail with an exception naming the field.
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuralGoodsListActivity target = this.target;
        // Unbinding is one-shot: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stLayout = null;
        target.viewPager = null;
        target.etSearch = null;
    }
}
