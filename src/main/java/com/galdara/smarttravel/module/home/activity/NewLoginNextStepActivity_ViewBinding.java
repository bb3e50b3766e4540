/*
 * Copies the three views that NewLoginNextStepActivity declares with @BindView into its fields,
 * looking each one up by id under a root view. unbind() sets those fields back to null and drops
 * the target, and a second unbind() throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class NewLoginNextStepActivity_ViewBinding implements Unbinder {
  public NewLoginNextStepActivity target;

  @UiThread
  public NewLoginNextStepActivity_ViewBinding(NewLoginNextStepActivity target) {
    // Uses the window decor view as the search root, so the content layout must already be set
    // when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginNextStepActivity_ViewBinding(NewLoginNextStepActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not a
    // SlidingTabLayout; the quoted text names the field in that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginNextStepActivity target = this.target;
    // A cleared target means unbind already ran once, so a repeat call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titleBarView = null;
  }
}
