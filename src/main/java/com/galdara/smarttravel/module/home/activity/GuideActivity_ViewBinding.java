/*
 * Connects GuideActivity's pager and enter button to views found in a source view, and wires the
 * button's debounced click to onViewClicked. The one-argument constructor searches the activity's
 * decor view. unbind clears the fields and the listener; a second call throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View sbEnterView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    // findRequiredView throws if sb_enter is absent. The view is kept in sbEnterView so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sb_enter, "field 'sbEnter' and method 'onViewClicked'");
    target.sbEnter = Utils.castView(view, R.id.sb_enter, "field 'sbEnter'", SuperButton.class);
    sbEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails on the check
    // above.
    this.target = null;

    target.vpGuide = null;
    target.sbEnter = null;

    sbEnterView.setOnClickListener(null);
    sbEnterView = null;
  }
}
