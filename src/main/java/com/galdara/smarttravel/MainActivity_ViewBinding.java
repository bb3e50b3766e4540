/*
 * Butter Knife Unbinder for MainActivity. It fills mTabLayout with the required CommonTabLayout
 * found under R.id.tabLayout_commonFastLib, searching the decor view unless another source is
 * given. unbind() clears the field and throws when called a second time.
 */
package com.galdara.smarttravel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_commonFastLib, "field 'mTabLayout'", CommonTabLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;

    }
}
