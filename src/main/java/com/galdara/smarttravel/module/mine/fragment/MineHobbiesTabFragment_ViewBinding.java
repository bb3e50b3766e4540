/*
 * Binds the tab fragment's tab layout, pager and image view from the inflated source view to its
 * fields, and clears those fields again on unbind.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.AutoHeightViewPager;

public class MineHobbiesTabFragment_ViewBinding implements Unbinder {
  public MineHobbiesTabFragment target;

  @UiThread
  public MineHobbiesTabFragment_ViewBinding(MineHobbiesTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has a different type, and
    // the message names the field.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoHeightViewPager.class);
    target.aivTalk = Utils.findRequiredViewAsType(source, R.id.aivTalk, "field 'aivTalk'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHobbiesTabFragment target = this.target;
    // Because target is set to null after the first call, a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fragment fields hits null.
    target.stLayout = null;
    target.viewPager = null;
    target.aivTalk = null;
  }
}
