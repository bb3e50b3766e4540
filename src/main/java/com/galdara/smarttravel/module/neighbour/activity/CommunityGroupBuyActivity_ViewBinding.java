/*
 * Binds each view field of a CommunityGroupBuyActivity by id from a source view and routes taps on
 * iv_change_shop_type to its onViewClick. The constructor fills the target's fields and keeps the
 * tappable view. unbind() must come after the constructor: it clears every field again, detaches
 * the listener, and may run only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class CommunityGroupBuyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    public CommunityGroupBuyActivity target;

    /**
     * Held separately because unbind() nulls target.mChangeShopType but still needs the view in
     * order to remove its click listener.
     */
    public View changeShopTypeView;

    @UiThread
    public CommunityGroupBuyActivity_ViewBinding(CommunityGroupBuyActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityGroupBuyActivity_ViewBinding(final CommunityGroupBuyActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or, for the typed
        // lookups, if the view is of the wrong class.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.aivGoBack = Utils.findRequiredViewAsType(source, R.id.aivGoBack, "field 'aivGoBack'", AppCompatImageView.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llOrders = Utils.findRequiredViewAsType(source, R.id.ll_orders, "field 'llOrders'", LinearLayout.class);
        target.atTitle = Utils.findRequiredViewAsType(source, R.id.at_title, "field 'atTitle'", AppCompatTextView.class);
        View view;
        // The same view is cast into the field and also kept in the local variable, so that the
        // listener can be set on it.
        target.mChangeShopType = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClick'"), R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
        changeShopTypeView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // so a burst of rapid taps toggles the list mode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityGroupBuyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.aivGoBack = null;
        target.stLayout = null;
        target.viewPager = null;
        target.btnSearch = null;
        target.etSearch = null;
        target.llOrders = null;
        target.atTitle = null;
        target.mChangeShopType = null;

        changeShopTypeView.setOnClickListener(null);
        changeShopTypeView = null;

    }
}
