/*
 * Binds the form views of PostSecondProductActivity to its fields and routes clicks on the
 * visibility row and the submit button to onViewClicked. unbind clears the fields and removes both
 * click listeners, and it may run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PostSecondProductActivity_ViewBinding implements Unbinder {
  public PostSecondProductActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  public View llVisibleView;
  public View btnSubmitView;

  @UiThread
  public PostSecondProductActivity_ViewBinding(PostSecondProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostSecondProductActivity_ViewBinding(PostSecondProductActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.tvVisible = Utils.findRequiredViewAsType(source, R.id.tv_visible, "field 'tvVisible'", TextView.class);
    // The view is looked up first and then cast, so the same reference can be both stored in the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_visible, "field 'llVisible' and method 'onViewClicked'");
    target.llVisible = Utils.castView(view, R.id.ll_visible, "field 'llVisible'", LinearLayout.class);
    llVisibleView = view;
    // The debouncing listener drops rapid repeat taps; onViewClicked then switches on the view id
    // to tell the row from the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSecondProductActivity target = this.target;
    // The target is cleared first, so a second unbind throws rather than touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.recyclerView = null;
    target.tvVisible = null;
    target.llVisible = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer call back into the finished activity.
    llVisibleView.setOnClickListener(null);
    llVisibleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
