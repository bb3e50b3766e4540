/*
 * Binds eight views of PersonHomePageActivity by id from a root view, and unbind sets them back to
 * null. No click listeners are attached, so unbind has only fields to clear and can succeed once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PersonHomePageActivity_ViewBinding implements Unbinder {
    public PersonHomePageActivity target;

    @UiThread
    public PersonHomePageActivity_ViewBinding(PersonHomePageActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonHomePageActivity_ViewBinding(PersonHomePageActivity target, View source) {
        this.target = target;

        target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'rivAvatar'", RadiusImageView.class);
        // The field names differ from the ids: tablayout comes from R.id.stLayout as a
        // SlidingTabLayout, and viewpager from R.id.vp_contentFastLib. The layout must contain
        // these ids with these types.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tvTrueName'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonHomePageActivity target = this.target;
        // A second call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivAvatar = null;
        target.tablayout = null;
        target.viewpager = null;
        target.tvNickName = null;
        target.tvTrueName = null;
        target.tvPhoneNum = null;
        target.tvAddress = null;
        target.tvIntegralNum = null;
    }
}
