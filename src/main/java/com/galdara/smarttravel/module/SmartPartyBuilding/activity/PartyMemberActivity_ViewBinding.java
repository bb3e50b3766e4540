/*
 * Finds the member activity's tab layout and pager under a source view, by default the window's
 * decor view, and clears them on unbind. Both lookups are required, so a layout missing either id
 * fails at binding time. A second unbind throws.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class PartyMemberActivity_ViewBinding implements Unbinder {
    public PartyMemberActivity target;

    @UiThread
    public PartyMemberActivity_ViewBinding(PartyMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyMemberActivity_ViewBinding(PartyMemberActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyMemberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so any later unbind call lands in the throw above.
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}
